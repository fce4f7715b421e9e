package com.lm.help.base

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.base.picture.SimplePictureSelector
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.help.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Base for screens that pick pictures into an AdapterImgSelect grid. Tapping the add tile calls
 * openPhoto, which asks for permissions, and the launcher result opens the picker through
 * selectPic. Picked media goes to the subclass's addPic. The permission launcher is registered in
 * onCreate, and initRecycler must run before the adapter is used. pictureSelector is assigned only
 * in selectPic, so previewPic relies on a picker having been built.
 */
abstract class BasePicFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseAppBVMFragment<B, VM>() {
    lateinit var adapter: AdapterImgSelect
    lateinit var pictureSelector: SimplePictureSelector
    /**
     * Passed to the picker as the selection limit; the grid's own limit is fixed at nine.
     */
    var selectPicNum = 9
    private var mPermission: ActivityResultLauncher<Array<String>>? = null

    /**
     * Sent to the picker's crop setting.
     */
    var circleCrop = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // registerForActivityResult has to be called before the fragment is started, which is why
        // the launcher is created here rather than on tap.
        super.onCreate(savedInstanceState)
        // Only open the picker when every requested permission was granted
        mPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionMap ->
            val filter = permissionMap.filter {
                return@filter it.value
            }
            // Counts granted entries against requested ones: with three permissions asked and two
            // granted, 2 != 3, so the toast is shown.
            if (filter.keys.size == permissionMap.size)
                selectPic()
            else
                showToast(getString(R.string.error_permission_denied))

        }
    }

    open fun initRecycler(recyclerView: RecyclerView) {
        adapter = AdapterImgSelect()
        // Three columns, so a full grid of nine pictures is three rows.
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        recyclerView.adapter = adapter
        // An empty list makes getItemCount return 1, so only the add tile shows at first.
        adapter.refreshItems(ArrayList())
        adapter.setOnAddPicClickListener(object : AdapterImgSelect.OnAddPicClickListener {
            override fun onAddPicClick() {
                openPhoto()
            }
        })
        adapter.setOnItemChildClickListener { _, items, _, position ->
            val localMediaList = ArrayList<LocalMedia>()
            // Copied into an ArrayList because previewPic takes that type.
            items.forEach {
                localMediaList.add(it)
            }
            previewPic(localMediaList, position)
        }
        adapter.openDrag(recyclerView)
    }

    open fun openPhoto() {
        // Camera and storage are requested together; one denial shows the toast and the picker
        // stays closed. From Android 13 the storage permissions are never granted, and pictures
        // are read with READ_MEDIA_IMAGES instead.
        mPermission?.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
            else arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        )
    }

    open fun selectPic() {
        val builder = SimplePictureSelector.Builder(requireActivity())
            .setNum(selectPicNum)
            .setEnableCrop(circleCrop)
            .isPhoto(true)
            .setOnResultCallback(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result, like a cancel, leaves the grid unchanged.
                    if (result != null) {
                        addPic(result)
                    }
                }

                override fun onCancel() {

                }
            })
        // Subclasses that never call initRecycler can still pick. Otherwise the current pictures
        // are passed as the selection media.
        if (::adapter.isInitialized) {
            builder.setSelectionMedia(adapter.items)
        }
        pictureSelector = builder.build()
        pictureSelector.startImageAction()
    }

    /**
     * The subclass decides how the returned media is merged into the adapter.
     */
    abstract fun addPic(result: ArrayList<LocalMedia>)

    /**
     * Wraps one picture in a one-item list and previews it at index 0.
     */
    open fun previewPic(localMedia: LocalMedia) {
        val list = ArrayList<LocalMedia>()
        list.add(localMedia)
        previewPic(list, 0)
    }

    open fun previewPic(localMediaList: ArrayList<LocalMedia>, position: Int) {
        pictureSelector.previewActivityPic(localMediaList, position)
    }
}
