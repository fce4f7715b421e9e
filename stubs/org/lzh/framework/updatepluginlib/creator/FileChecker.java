// Stand-in for the update library org.lzh.framework.updatepluginlib (UpdatePlugin 2.x API), a
// JitPack library that is not served here. Only what the app uses; see UpdateBuilder for the flow.
package org.lzh.framework.updatepluginlib.creator;

import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;

/** Checks a downloaded file before it is installed. */
public class FileChecker {
    /** True when the file at path exists and is not empty. */
    public boolean checkAfterDownload(Update update, String path) {
        File file = path == null ? null : new File(path);
        return file != null && file.isFile() && file.length() > 0;
    }
}
