/*
 * Builds one banner carousel page: createView inflates the layout and keeps its image view, which
 * UpdateUI later fills from a BannerBean and wires to post a BannerClickEvent on the default
 * EventBus.
 */
package com.lm.home.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bigkoo.convenientbanner.holder.Holder
import com.lm.common.extensions.setImagePath
import com.lm.common.extensions.singleClick
import com.lm.home.R
import com.lm.home.bean.BannerBean
import com.lm.home.event.BannerClickEvent
import org.greenrobot.eventbus.EventBus

class BannerHolder : Holder<BannerBean> {

    private var bannerIv: ImageView? = null

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.adpater_banner, null)
        bannerIv = view.findViewById(R.id.banner_img)
        return view
    }

    /**
     * With null data nothing changes, so the page keeps any earlier image and click handler.
     */
    override fun UpdateUI(context: Context, position: Int, data: BannerBean?) {
        if (data != null) {
            bannerIv?.setImagePath(data.pic,20)
            bannerIv?.singleClick {
                EventBus.getDefault().post(BannerClickEvent(data))
            }
        }
    }

}
