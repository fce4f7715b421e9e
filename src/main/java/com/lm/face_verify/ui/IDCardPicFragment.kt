/*
 * Offers the photo route to verification, where the user picks a single ID card image and submits
 * it through IDCardPicViewModel. Picked media reach addPic and are passed to the view model, whose
 * path LiveData then draws the image into the ID card view. Tapping that image previews the first
 * picked photo, but only after checkPic returns true.
 */
package com.lm.face_verify.ui

import androidx.navigation.fragment.findNavController
import com.lm.common.extensions.setImagePath
import com.lm.common.extensions.singleClick
import com.lm.face_verify.R
import com.lm.face_verify.databinding.FragmentIdCardPicBinding
import com.lm.face_verify.viewmodel.IDCardPicViewModel
import com.lm.help.base.BasePicFragment
import com.luck.picture.lib.entity.LocalMedia

/**
 * 上传身份证照片
 */
class IDCardPicFragment : BasePicFragment<FragmentIdCardPicBinding, IDCardPicViewModel>() {

    override fun initViewModel() = IDCardPicViewModel()

    override fun loadContentView() = R.layout.fragment_id_card_pic

    override fun lazyLoad() {
        super.lazyLoad()
        initData()
        addClick()
    }

    private fun initData() {
        //选择照片的个数
        selectPicNum = 1
    }

    private fun addClick() {
        viewModel.path.observeNonNull { mBinding.idcardIv.setImagePath(it) }
        mBinding.uploadBtn.singleClick { openPhoto() }
        mBinding.verifyBtn.singleClick { viewModel.verify() }
        // Pops back instead of navigating, because the input fragment pushed this screen through
        // its navigation action.
        mBinding.toggleBtn.singleClick { findNavController().popBackStack() }
        mBinding.idcardIv.singleClick {
            if (viewModel.checkPic()){
                previewPic(viewModel.pathList.value!![0])
            }
        }
    }

    override fun addPic(result: java.util.ArrayList<LocalMedia>) {
        viewModel.addPic(result)
    }
}
