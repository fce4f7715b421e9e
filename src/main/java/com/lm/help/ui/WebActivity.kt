package com.lm.help.ui

import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.lm.common.extensions.createWebView

/**
 * Shows the page given in the extra "url" (ARouter path "/web/WebActivity").
 */
class WebActivity : AppCompatActivity() {
    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = FrameLayout(this)
        setContentView(layout)
        webView = layout.createWebView()
        // A missing url leaves the page blank.
        intent.getStringExtra("url")?.let { webView?.loadUrl(it) }
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
