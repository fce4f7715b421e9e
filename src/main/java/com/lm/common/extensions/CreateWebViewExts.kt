/*
 * Creates a full-width, content-height WebView inside this FrameLayout and enables JavaScript, DOM
 * storage, wide-viewport fitting and automatic image loading. It keeps link clicks inside the same
 * view, then adds the view as a child and returns it for the caller to load.
 */
package com.lm.common.extensions

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

fun <T : FrameLayout> T.createWebView(): WebView {
    val webView = WebView(context)
    webView.layoutParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val settings = webView.settings
    //启用DOM存储
    settings.domStorageEnabled = true
    //设置适应屏幕，webview自适应
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true

    settings.javaScriptEnabled = true
    //自动加载图片
    settings.loadsImagesAutomatically = true
    //链接在当前webview内打开
    webView.webViewClient = object : WebViewClient() {
        // Returning true after loading the url here keeps navigation in this WebView. A null url
        // returns false so the WebView handles it itself.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (url == null) false else {
                view?.loadUrl(url)
                true
            }
        }
    }

    webView.webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
        }
    }
    addView(webView)
    return webView
}
