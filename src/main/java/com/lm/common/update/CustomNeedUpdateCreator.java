/*
 * Builds the dialog that announces a new version with its name and release notes. Confirm asks the
 * library to start downloading, and cancel reports a user cancellation. Either choice then
 * dismisses the dialog. For forced updates the cancel button stays hidden, so confirm is the only
 * way out.
 */
package com.lm.common.update;

import android.app.Activity;
import android.app.Dialog;

import com.lm.common.R;

import org.lzh.framework.updatepluginlib.creator.DialogCreator;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.SafeDialogOper;

/**
 * 描述：需要更新时调用
 */
public class CustomNeedUpdateCreator extends DialogCreator {
    @Override
    public Dialog create(final Update update, final Activity activity) {
        String title = activity.getString(R.string.update_title);
        String content = activity.getText(R.string.version_name) + ": " + update.getVersionName() +  "\n" + update.getUpdateContent();
        String updateNow = activity.getString(R.string.update_now);
        // The negation of isForced is passed, so only optional updates get a visible cancel
        // button.
        NeedInstallDialog dialog = new NeedInstallDialog(activity,title,content,updateNow,
                !update.isForced());
        dialog.setOnDialogClickListener(new NeedInstallDialog.OnDialogClickListener() {
            @Override
            public void onConfirm(NeedInstallDialog dialog) {
                //下载回调
                sendDownloadRequest(update);
                SafeDialogOper.safeDismissDialog(dialog);
            }

            @Override
            public void onCancel(NeedInstallDialog dialog) {
                //取消回调
                sendUserCancel();
                SafeDialogOper.safeDismissDialog(dialog);
            }

        });
        return dialog;
    }
}
