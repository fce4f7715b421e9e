package com.lm.home.bean

/**
 * @function: banner实体类 📶
 */
data class BannerListBean(var banner:List<BannerBean>)
