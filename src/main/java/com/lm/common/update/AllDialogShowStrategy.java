/*
 * Update strategy that always shows the update prompt and the download dialog and never installs
 * automatically, so installation waits for the install dialog's confirm.
 */
package com.lm.common.update;

import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

public class AllDialogShowStrategy implements UpdateStrategy {
    @Override
    public boolean isShowUpdateDialog(Update update) {
        return true;
    }

    @Override
    public boolean isAutoInstall() {
        return false;
    }

    @Override
    public boolean isShowDownloadDialog() {
        return true;
    }
}
