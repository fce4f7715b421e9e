/*
 * Builds the dialog shown once a package file is ready, and on confirm starts the system package
 * installer for that file. The dialog's cancel choice exists only for optional updates. A forced
 * update keeps the dialog open after confirm. The file is handed to the installer through a
 * FileProvider content URI on Android N and later, and as a plain file URI on older versions.
 */
package com.lm.common.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.lm.common.R;

import java.io.File;

import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.creator.InstallCreator;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.SafeDialogOper;

/**
 * 描述：需要安装时使用
 */
public class CustomNeedInstallCreator extends InstallCreator {
    /**
     * Request code passed to startActivityForResult when the install is launched from an Activity.
     */
    private static final int REQUEST_INSTALL = 65793;

    @Override
    public Dialog create(final Update update, final String path, Activity activity) {
        String title = activity.getString(R.string.install_title);
        String content = activity.getString(R.string.version_name) + ": " + update.getVersionName() +  "\n" + update.getUpdateContent();
        String installNow = activity.getString(R.string.install_now);
        // The last argument is the negation of isForced, so NeedInstallDialog shows its cancel
        // button only for optional updates.
        NeedInstallDialog dialog = new NeedInstallDialog(activity,title,content,installNow,
                !update.isForced());
        dialog.setOnDialogClickListener(new NeedInstallDialog.OnDialogClickListener() {
            @Override
            public void onConfirm(NeedInstallDialog dialog) {
                // A forced update leaves the dialog on screen, so the user cannot return to the
                // app without installing.
                if(!update.isForced()){
                    SafeDialogOper.safeDismissDialog(dialog);
                }
                // With no file checker set, installation proceeds unchecked; if the checker
                // rejects the file, nothing is installed, but release() still runs.
                if(fileChecker == null || fileChecker.checkAfterDownload(update,path)){
                    //已下载文件安装
                    installApk(UpdateConfig.getConfig().getContext(),path);
                }
                release();
            }

            @Override
            public void onCancel(NeedInstallDialog dialog) {
                sendUserCancel();
                SafeDialogOper.safeDismissDialog(dialog);
            }

        });
        return dialog;
    }

    /**
     * 安装
     * @param context
     * @param path
     */
    private void installApk(Context context,String path){
        final Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        final File file = new File(path);
        Uri uri = null;
        // From N onward a file URI cannot be shared with another app, so getUriForFile needs a
        // provider registered under this authority, and the read grant lets the installer open it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = context.getPackageName()+".fileprovider";
            uri = FileProvider.getUriForFile(context,authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // A non-Activity context can only start an activity because FLAG_ACTIVITY_NEW_TASK was
        // added above.
        if(context instanceof Activity){
            ((Activity) context).startActivityForResult(intent,REQUEST_INSTALL);
        } else {
            context.startActivity(intent);
        }
    }
}
