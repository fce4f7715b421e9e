// Stand-in for the update library org.lzh.framework.updatepluginlib (UpdatePlugin 2.x API), a
// JitPack library that is not served here. Only what the app uses; see UpdateBuilder for the flow.
package org.lzh.framework.updatepluginlib.strategy;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateStrategy {
    /** True: ask through the update dialog; false: download at once. */
    boolean isShowUpdateDialog(Update update);

    /** Read by the library's contract; this stand-in always asks through the install dialog. */
    boolean isAutoInstall();

    /** True: the download dialog (DownloadCreator) shows the progress. */
    boolean isShowDownloadDialog();
}
