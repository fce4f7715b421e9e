// Stand-in for the update library org.lzh.framework.updatepluginlib (UpdatePlugin 2.x API), a
// JitPack library that is not served here. Flow: check() fetches UpdateConfig's url on a
// background thread, hands the body to the UpdateParser and, on the main thread, calls the
// UpdateCheckCB: an update whose version code is newer than the app's versionCode is offered
// through the DialogCreator on the resumed activity (or downloaded at once when the strategy
// shows no dialog); sendDownloadRequest then runs UpdateDownloader, which ends in the
// InstallCreator's dialog.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.creator.DialogCreator;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;
import org.lzh.framework.updatepluginlib.util.SafeDialogOper;
import org.lzh.framework.updatepluginlib.util.Utils;

import okhttp3.Request;
import okhttp3.Response;

public class UpdateBuilder {
    private UpdateBuilder() {
    }

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    public void check() {
        final UpdateConfig config = UpdateConfig.getConfig();
        final UpdateCheckCB cb = config.getCheckCB();
        final Handler main = Utils.getMainHandler();
        new Thread(() -> {
            if (cb != null) {
                cb.onCheckStart();
            }
            try {
                Update update;
                try (Response response = UpdateHttp.client()
                        .newCall(new Request.Builder().url(config.getUrl()).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException("HTTP " + response.code());
                    }
                    update = config.getJsonParser().parse(response.body().string());
                }
                main.post(() -> onChecked(config, update));
            } catch (Exception e) {
                main.post(() -> {
                    if (cb != null) {
                        cb.onCheckError(e);
                    }
                });
            }
        }, "update-check").start();
    }

    private static void onChecked(UpdateConfig config, Update update) {
        UpdateCheckCB cb = config.getCheckCB();
        if (update == null) {
            if (cb != null) {
                cb.onCheckError(new IllegalStateException("no update information in the answer"));
            }
        } else if (update.isIgnore()) {
            if (cb != null) {
                cb.onCheckIgnore(update);
            }
        } else if (update.getVersionCode() > appVersionCode(config.getContext())) {
            if (cb != null) {
                cb.hasUpdate(update);
            }
            UpdateStrategy strategy = config.getStrategy();
            if (strategy != null && !strategy.isShowUpdateDialog(update)) {
                UpdateDownloader.start(update);
                return;
            }
            Activity activity = config.getTopActivity();
            DialogCreator creator = config.getUpdateDialogCreator();
            if (activity != null && creator != null) {
                SafeDialogOper.safeShowDialog(creator.create(update, activity));
            } else {
                Log.w("UpdateBuilder", "no activity or DialogCreator to offer the update on");
            }
        } else if (cb != null) {
            cb.noUpdate();
        }
    }

    @SuppressWarnings("deprecation")
    private static int appVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
