// Stand-in for the update library org.lzh.framework.updatepluginlib (UpdatePlugin 2.x API), a
// JitPack library that is not served here: downloads an update's url (OkHttp, background thread)
// to <external cache dir, else cache dir>/update/update_<versionCode>.apk, reports to the
// configured UpdateDownloadCB and to the DownloadCreator's callback (when the strategy shows the
// download dialog), all on the main thread, then shows the InstallCreator's dialog.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.creator.DownloadCreator;
import org.lzh.framework.updatepluginlib.creator.InstallCreator;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;
import org.lzh.framework.updatepluginlib.util.SafeDialogOper;
import org.lzh.framework.updatepluginlib.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public final class UpdateDownloader {
    private UpdateDownloader() {
    }

    /** Call on the main thread. */
    public static void start(final Update update) {
        final UpdateConfig config = UpdateConfig.getConfig();
        final List<UpdateDownloadCB> cbs = new ArrayList<>();
        if (config.getDownloadCB() != null) {
            cbs.add(config.getDownloadCB());
        }
        UpdateStrategy strategy = config.getStrategy();
        DownloadCreator creator = config.getDownloadDialogCreator();
        Activity activity = config.getTopActivity();
        if ((strategy == null || strategy.isShowDownloadDialog()) && creator != null && activity != null) {
            UpdateDownloadCB progress = creator.create(update, activity);
            if (progress != null) {
                cbs.add(progress);
            }
        }
        for (UpdateDownloadCB cb : cbs) {
            cb.onUpdateStart();
        }
        final Context context = config.getContext();
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File file = new File(new File(dir, "update"), "update_" + update.getVersionCode() + ".apk");
        final Handler main = Utils.getMainHandler();
        new Thread(() -> {
            try {
                download(update.getUpdateUrl(), file, cbs, main);
                main.post(() -> {
                    for (UpdateDownloadCB cb : cbs) {
                        cb.onUpdateComplete(file);
                    }
                    showInstall(config, update, file);
                });
            } catch (Exception e) {
                main.post(() -> {
                    for (UpdateDownloadCB cb : cbs) {
                        cb.onUpdateError(e);
                    }
                });
            }
        }, "update-download").start();
    }

    private static void download(String url, File file, List<UpdateDownloadCB> cbs, Handler main)
            throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        File part = new File(file.getPath() + ".part");
        try (Response response = UpdateHttp.client()
                .newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            final long total = response.body().contentLength();
            long current = 0;
            long reported = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    current += n;
                    // about every 1% (every 64 KiB when the length is unknown)
                    if (current - reported >= (total > 0 ? Math.max(total / 100, 1) : 65536)) {
                        reported = current;
                        postProgress(cbs, main, current, total);
                    }
                }
            }
            if (reported != current) {
                postProgress(cbs, main, current, total);
            }
        }
        if (file.exists() && !file.delete() || !part.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
    }

    private static void postProgress(List<UpdateDownloadCB> cbs, Handler main, long current, long total) {
        main.post(() -> {
            for (UpdateDownloadCB cb : cbs) {
                cb.onUpdateProgress(current, total);
            }
        });
    }

    private static void showInstall(UpdateConfig config, Update update, File file) {
        InstallCreator creator = config.getInstallDialogCreator();
        Activity activity = config.getTopActivity();
        if (creator != null && activity != null) {
            SafeDialogOper.safeShowDialog(creator.create(update, file.getAbsolutePath(), activity));
        }
    }
}
