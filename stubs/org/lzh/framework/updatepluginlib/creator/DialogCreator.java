// Stand-in for the update library org.lzh.framework.updatepluginlib (UpdatePlugin 2.x API), a
// JitPack library that is not served here. Only what the app uses; see UpdateBuilder for the flow.
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.UpdateDownloader;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.model.Update;

/** Makes the dialog that offers a found update; it answers through the two send methods. */
public abstract class DialogCreator {
    public abstract Dialog create(Update update, Activity activity);

    /** The user wants the update: download it (then the install dialog follows). */
    public void sendDownloadRequest(Update update) {
        UpdateDownloader.start(update);
    }

    public void sendUserCancel() {
        UpdateCheckCB cb = UpdateConfig.getConfig().getCheckCB();
        if (cb != null) {
            cb.onUserCancel();
        }
    }
}
