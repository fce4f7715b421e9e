/*
 * Feeds a list of up to three chosen area names, followed by one trailing "add more" button row
 * while fewer than three are chosen. The row type depends only on whether the position equals the
 * list size. The host reacts to the button through OnBtnClickListener and removes areas with
 * delete.
 */
package com.lm.personnel.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.lm.common.base.adpater.BaseBindingHolderAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.personnel.R
import com.lm.personnel.databinding.AdapterUrgentAreaBinding

class UrgentAreaAdapter : BaseBindingHolderAdapter<AdapterUrgentAreaBinding, String>() {

     /**
      * Fixed at 0; TYPE_AREA is derived from it once at construction, so it is 1.
      */
     var TYPE_BUTTON: Int = 0
         private set

    /**
     * 最多可选的个数
     */
    val selectMax = 3

    private var btnClickListener: OnBtnClickListener? = null


    /**
     *地区项的view类型
     */
    val TYPE_AREA = TYPE_BUTTON + 1

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_urgent_area
    }

    override fun onBindItem(
        holder: BaseViewHolder,
        binding: AdapterUrgentAreaBinding,
        item: List<String>,
        position: Int
    ) {
        
        // The button row forwards clicks to the registered listener, and a click does nothing if
        // no listener was set.
        if (getItemViewType(position) == TYPE_BUTTON) {
            binding.areaTv.setOnClickListener {
                btnClickListener?.onClick()
            }
            binding.areaTv.setText(mContext.getString(R.string.txt_add_more))
            binding.areaTv.setBackgroundResource(R.drawable.shape_r5_teal)
            binding.areaTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.deleteBtn.visibility = View.INVISIBLE

        } else {
            // Indexing items by position works because the button row always sits after every
            // area.
            binding.areaTv.setText(item[position])
            binding.areaTv.setBackgroundResource(R.drawable.shape_r5_theme_dim)
            binding.areaTv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color))
            binding.deleteBtn.visibility = View.VISIBLE

            addClick(holder, binding.deleteBtn)
        }
    }

    fun delete(position: Int) {
        try {
            // -1 is RecyclerView's no-position value, for example from a holder that is no longer
            // bound; positions at or past the end are also skipped.
            if(position == -1){
                return
            }
            if (this.items.size > position) {
                this.items.removeAt(position)
                notifyItemRemoved(position)
                // Rebinding the rows after the removed one refreshes their item[position] text and
                // moves the button row to the new end.
                notifyItemRangeChanged(position, this.items.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // Example: 2 areas give 3 rows with the button at position 2; 3 areas give 3 rows and no
        // button.
        return if(items.size < selectMax){
            items.size + 1
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_BUTTON
        } else {
            TYPE_AREA
        }
    }

    private fun isShowAddItem(position: Int): Boolean {
        val size = items.size
        return position == size
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        this.btnClickListener = listener
    }

    interface OnBtnClickListener {
        fun onClick()
    }
}
