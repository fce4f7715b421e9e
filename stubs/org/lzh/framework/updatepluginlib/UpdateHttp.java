// Stand-in for the update library org.lzh.framework.updatepluginlib (UpdatePlugin 2.x API), a
// JitPack library that is not served here: the plain HTTP client (OkHttp) of the check and the
// download. The check is a plain GET of the configured url, without the app's own interceptors.
package org.lzh.framework.updatepluginlib;

import okhttp3.OkHttpClient;

final class UpdateHttp {
    private static OkHttpClient client;

    private UpdateHttp() {
    }

    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
