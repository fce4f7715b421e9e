// Stand-in for the update library org.lzh.framework.updatepluginlib (UpdatePlugin 2.x API), a
// JitPack library that is not served here. Only what the app uses; see UpdateBuilder for the flow.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.creator.DialogCreator;
import org.lzh.framework.updatepluginlib.creator.DownloadCreator;
import org.lzh.framework.updatepluginlib.creator.InstallCreator;
import org.lzh.framework.updatepluginlib.model.UpdateParser;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

import java.lang.ref.WeakReference;

/**
 * The one configuration. It finds the running Application and follows its resumed activity, on
 * which the dialogs are shown.
 */
public final class UpdateConfig {
    private static UpdateConfig config;

    private Application application;
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    private String url;
    private UpdateParser jsonParser;
    private UpdateCheckCB checkCB;
    private UpdateDownloadCB downloadCB;
    private UpdateStrategy strategy;
    private DialogCreator updateDialogCreator;
    private DownloadCreator downloadDialogCreator;
    private InstallCreator installDialogCreator;

    private UpdateConfig() {
    }

    public static synchronized UpdateConfig getConfig() {
        if (config == null) {
            config = new UpdateConfig();
        }
        config.attach();
        return config;
    }

    /** Follows the running Application; a new one (Robolectric starts one per test) is followed anew. */
    private void attach() {
        Application current;
        try {
            current = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running Application", e);
        }
        if (current == null || current == application) {
            return;
        }
        application = current;
        topActivity = new WeakReference<>(null);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity.get() == activity) {
                    topActivity = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public UpdateConfig url(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig jsonParser(UpdateParser jsonParser) {
        this.jsonParser = jsonParser;
        return this;
    }

    public UpdateConfig checkCB(UpdateCheckCB checkCB) {
        this.checkCB = checkCB;
        return this;
    }

    public UpdateConfig downloadCB(UpdateDownloadCB downloadCB) {
        this.downloadCB = downloadCB;
        return this;
    }

    public UpdateConfig strategy(UpdateStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public UpdateConfig updateDialogCreator(DialogCreator creator) {
        this.updateDialogCreator = creator;
        return this;
    }

    public UpdateConfig downloadDialogCreator(DownloadCreator creator) {
        this.downloadDialogCreator = creator;
        return this;
    }

    public UpdateConfig installDialogCreator(InstallCreator creator) {
        this.installDialogCreator = creator;
        return this;
    }

    public Context getContext() {
        return application;
    }

    /** The last resumed activity that is still alive, or null. */
    public Activity getTopActivity() {
        Activity activity = topActivity.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }

    public String getUrl() {
        return url;
    }

    public UpdateParser getJsonParser() {
        return jsonParser;
    }

    public UpdateCheckCB getCheckCB() {
        return checkCB;
    }

    public UpdateDownloadCB getDownloadCB() {
        return downloadCB;
    }

    public UpdateStrategy getStrategy() {
        return strategy;
    }

    public DialogCreator getUpdateDialogCreator() {
        return updateDialogCreator;
    }

    public DownloadCreator getDownloadDialogCreator() {
        return downloadDialogCreator;
    }

    public InstallCreator getInstallDialogCreator() {
        return installDialogCreator;
    }
}
