// Stand-in for the update library org.lzh.framework.updatepluginlib (UpdatePlugin 2.x API), a
// JitPack library that is not served here. Only what the app uses; see UpdateBuilder for the flow.
package org.lzh.framework.updatepluginlib.model;

/** Turns the body fetched from the configured url into an Update, or null when there is none. */
public interface UpdateParser {
    Update parse(String httpResponse);
}
