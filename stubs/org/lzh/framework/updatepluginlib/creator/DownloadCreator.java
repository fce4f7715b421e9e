// Stand-in for the update library org.lzh.framework.updatepluginlib (UpdatePlugin 2.x API), a
// JitPack library that is not served here. Only what the app uses; see UpdateBuilder for the flow.
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;

import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Makes the progress display of a download (e.g. a dialog shown in create): the returned callback
 * gets the same calls as the configured UpdateDownloadCB, on the main thread.
 */
public abstract class DownloadCreator {
    public abstract UpdateDownloadCB create(Update update, Activity activity);
}
