// Stand-in for ARouter (com.alibaba:arouter-api). The served AAR needs route tables generated at
// build time and the support library, neither of which exists here, so this small router resolves
// a path "/module/ClassName" to the app's manifest activity with that simple class name.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static Context context;

    private ARouter() {
    }

    public static void init(Application application) {
        context = application;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The application context given to init, used to start the routed activity. */
    public static Context getContext() {
        return context;
    }
}
