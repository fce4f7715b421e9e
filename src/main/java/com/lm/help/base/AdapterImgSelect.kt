/*
 * Binds a drag-enabled grid of picked pictures, holding at most nine, with an "add picture" tile
 * after the last picture while there is room. getItemCount reports one extra slot below the limit,
 * and getItemViewType marks that slot as the camera type. onBindItem gives that tile the add icon
 * and sends taps to the registered listener. Picture rows get a delete button that removes the
 * item and rebinds the rows after it.
 */
package com.lm.help.base

import android.view.View
import com.lm.common.base.adpater.BaseDragHolderAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.common.extensions.setImagePath
import com.lm.help.R
import com.lm.help.databinding.AdapterImageBinding
import com.luck.picture.lib.entity.LocalMedia

class AdapterImgSelect : BaseDragHolderAdapter<AdapterImageBinding, LocalMedia>() {
    private val selectMax = 9

    private var picClickListener: OnAddPicClickListener? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_image
    }

    override fun onBindItem(
        holder: BaseViewHolder,
        binding: AdapterImageBinding,
        item: List<LocalMedia>,
        position: Int
    ) {
        // The add slot has no backing item, so it must be handled before items[position] is read
        // below.
        if (getItemViewType(position) == TYPE_CAMERA){
            binding.img.setImageResource(R.drawable.icon_pic_add)
            binding.img.setOnClickListener {
                picClickListener?.onAddPicClick()
            }
            // INVISIBLE rather than GONE keeps the button's space, so the add tile lays out like
            // the picture tiles.
            binding.deleteBtn.visibility = View.INVISIBLE
        }else{
            binding.deleteBtn.visibility = View.VISIBLE
            binding.deleteBtn.setOnClickListener {
                // The holder's position at tap time: a drag moves rows without binding them
                // again, so the bind-time position may name another picture.
                delete(holder.bindingAdapterPosition)
            }
            // Safe to index here: only position == items.size is the add slot, so this position is
            // below items.size.
            val localMedia = item[position]
            val path = LocalPicTools.getPicPath(localMedia)
            binding.img.setImagePath(path)
            holder.addClick(binding.img)
        }
    }

    private fun delete(position: Int) {
        try {
            // bindingAdapterPosition is -1 (NO_POSITION) when the holder has no adapter position.
            // The size check drops a tap on a row that is already gone.
            if (position!=-1 && items.size > position) {
                items.removeAt(position)
                notifyItemRemoved(position)
                // Rebinds the rows from the removed one on.
                notifyItemRangeChanged(position,items.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With 4 pictures this returns 5, the fifth being the add tile; with 9 it returns 9 and the
     * add tile disappears.
     */
    override fun getItemCount(): Int {
        return if (items.size < selectMax) {
            items.size + 1
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else TYPE_PICTURE
    }

    // The slot after the last picture is the "add picture" item
    private fun isShowAddItem(position: Int): Boolean {
        val size = items.size
        return position == size
    }


    fun setOnAddPicClickListener(listener: OnAddPicClickListener) {
        picClickListener =  listener
    }

    interface OnAddPicClickListener {
        fun onAddPicClick()
    }
}
