// Stand-in for the update library org.lzh.framework.updatepluginlib (UpdatePlugin 2.x API), a
// JitPack library that is not served here. Only what the app uses; see UpdateBuilder for the flow.
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.model.Update;

/** Makes the dialog that offers to install a downloaded update file. */
public abstract class InstallCreator {
    protected FileChecker fileChecker = new FileChecker();

    public abstract Dialog create(Update update, String path, Activity activity);

    public void sendUserCancel() {
        UpdateCheckCB cb = UpdateConfig.getConfig().getCheckCB();
        if (cb != null) {
            cb.onUserCancel();
        }
    }

    /** Ends this update round; the stand-in holds nothing between rounds, so nothing is freed. */
    public void release() {
    }
}
