// Test helper: runs the stand-in for the app's backend (com.lm.backend.BackendServer) inside the
// test JVM and points the app at it through the lm.api.url setting that ApiClient reads.
package com.lm.testing

import com.lm.backend.BackendServer

object TestBackend {
    private var running: BackendServer? = null

    /** The running stand-in, started on first use; its state is reachable as server.state. */
    val server: BackendServer
        get() = start()

    /**
     * Starts the stand-in once, on a free port, and sets lm.api.url to its URL; later calls return
     * the same server. Call it before the application starts (e.g. in a @BeforeClass), since
     * ApiClient keeps the first base URL it builds its client with.
     */
    @JvmStatic
    @Synchronized
    fun start(): BackendServer {
        val s = running ?: BackendServer.start(0).also { running = it }
        System.setProperty("lm.api.url", s.url())
        return s
    }

    /** The last SMS code the stand-in sent to this phone (it also prints it to its log), or null. */
    @JvmStatic
    fun lastSmsCode(phone: String): String? = server.state.lastSms(phone)
}
