/*
 * Binds OfferBean items into rows showing a status label, a title and a view count, and registers
 * three text views as clickable through the base adapter's addClick. getState turns the status
 * code into a string resource, and status "3" hides the state-change control.
 */
package com.lm.home.ui.adapter

import android.view.View
import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.common.extensions.setHtmlTxt
import com.lm.home.R
import com.lm.home.bean.OfferBean
import com.lm.home.databinding.AdapterOfferListBinding

class OfferListAdapter :BaseBindingRecyclerAdapter<AdapterOfferListBinding,OfferBean>(){

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_offer_list

    }

    override fun onBindItem(
        holder: BaseViewHolder,
        binding: AdapterOfferListBinding,
        item: OfferBean,
        position: Int
    ) {
        binding.run {
            stateTv.text =getState(item.status)
            nameTv.text =item.title
            viewTv.setHtmlTxt(String.format(mContext.getString(R.string.txt_manager_view),item.view))
            // Rows are recycled, so both branches set visibility; without the else, a reused row
            // would keep the hidden controls.
            if (item.status == "3"){
                changeStateTv.visibility = View.GONE
                line2.visibility =View.GONE
            }else{
                changeStateTv.visibility = View.VISIBLE
                line2.visibility =View.VISIBLE
            }
            addClick(holder,changeStateTv)
            addClick(holder,changeTv)
            addClick(holder,referTv)



        }
    }
    /**
     * Codes outside 0 to 3 are returned unchanged as their own label; for example, "5" shows as 5.
     */
    private  fun getState(state:String): String{
        var txt =state
        when(state){
            "0"->{
                txt =mContext.getString(R.string.txt_manager_state1)
            }
            "1"->{
                txt =mContext.getString(R.string.txt_manager_state2)
            }
            "2"->{
                txt =mContext.getString(R.string.txt_manager_state3)
            }
            "3"->{
                txt =mContext.getString(R.string.txt_manager_state4)
            }

        }
        return txt
    }
}
