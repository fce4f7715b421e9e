// Stand-in for the update library org.lzh.framework.updatepluginlib (UpdatePlugin 2.x API), a
// JitPack library that is not served here. Only what the app uses; see UpdateBuilder for the flow.
package org.lzh.framework.updatepluginlib.callback;

import org.lzh.framework.updatepluginlib.model.Update;

/** onCheckStart runs on the checking thread; the others on the main thread. */
public interface UpdateCheckCB {
    void onCheckStart();

    void hasUpdate(Update update);

    void noUpdate();

    void onCheckError(Throwable t);

    void onUserCancel();

    void onCheckIgnore(Update update);
}
