/*
 * Supplies the update library with a download callback that shows a horizontal progress dialog
 * from 0 to 100 and closes it when the download completes or fails.
 */
package com.lm.common.update;

import android.app.Activity;
import android.app.ProgressDialog;

import com.lm.common.R;

import java.io.File;

import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.creator.DownloadCreator;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.SafeDialogOper;

/**
 * 描述：下载时显示进度
 */
public class CustomNeedDownloadCreator extends DownloadCreator {
    @Override
    public UpdateDownloadCB create(Update update, Activity activity) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(activity.getString(R.string.update_download_start));
        dialog.setMax(100);
        dialog.setCancelable(false);
        // The dialog appears as soon as create runs, before onUpdateStart; it cannot be cancelled,
        // so it stays until completion or an error.
        dialog.show();
        return new UpdateDownloadCB() {
            @Override
            public void onUpdateStart() {
            }

            @Override
            public void onUpdateComplete(File file) {
                SafeDialogOper.safeDismissDialog(dialog);
            }

            @Override
            public void onUpdateProgress(long current, long total) {
                // total is unknown (<= 0) when the server sends no length.
                if (total > 0) {
                    // Computed in long before the int cast: 512 of 2048 bytes gives 51200 / 2048 =
                    // 25.
                    dialog.setProgress((int) (current * 100 / total));
                }
            }

            @Override
            public void onUpdateError(Throwable t) {
                SafeDialogOper.safeDismissDialog(dialog);
            }
        };
    }
}
