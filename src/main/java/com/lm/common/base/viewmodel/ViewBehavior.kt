package com.lm.common.base.viewmodel

/**
 * 抽取了view的一些常用行为
 */
interface ViewBehavior {

    //通用页面行为
    /**
     * 显示或关闭加载状态
     * @param isShow 是否显示
     */
    fun showLoadingUI(isShow: Boolean)

    /**
     * 显示或关闭空页面
     * @param isShow 是否显示
     */
    fun showEmptyUI(isShow: Boolean)

    /**
     * 显示toast
     * @param msg 内容 Any:String||Int
     */
    fun showToast(msg: Any?)

    /**
     * 显示选择提示页面
     * @param msg 内容 Any:String||Int
     */
    fun showToastDialog(msg: Any?)

    /**
     * 页面间跳转
     */
    fun navigate(page: Any)

    /**
     * 返回上一级页面
     * @param arg 需要传递的参数
     */
    fun backPress(arg: Any?)

    /**
     * 关闭页面
     * @param arg 需要传递的参数
     */
    fun finishPage(arg: Any?)

}
