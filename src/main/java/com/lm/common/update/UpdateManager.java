/*
 * Sets up the app update flow on the global UpdateConfig and starts checks. initUpdateApp sets the
 * check URL, a parser for the server's JSON, toast feedback for check and download events, the
 * strategy and the dialog creators. checkAppUpdate later runs a check through that shared
 * configuration. A parsed result drives the chain: the update dialog, then the download, then the
 * install dialog. initUpdateApp must run before checkAppUpdate.
 */
package com.lm.common.update;

import com.lm.common.R;
import com.lm.common.utils.ToastUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;
import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.model.UpdateParser;
import org.lzh.framework.updatepluginlib.util.Utils;

public class UpdateManager {
    /**
     * Relative path with no leading slash, so baseUrl must end with "/" (e.g. "host/" gives
     * "host/api/Public/get_base_config?key=android_update").
     */
    private final static String updateUrl = "api/Public/get_base_config?key=android_update";
    public static void initUpdateApp(String baseUrl){
        UpdateConfig.getConfig()
                .url(baseUrl + updateUrl)
                .jsonParser(new UpdateParser() {
                    @Override
                    public Update parse(String json) {
                        Update update = null;
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // The expected shape is {"status":1,"data":{"value":{url, version,
                            // description, compel}}}. A missing or different status, data or value
                            // makes the parser return null.
                            int status = jsonObject.optInt("status",0);
                            if(status != 1){
                                return null;
                            }
                            JSONObject data = jsonObject.optJSONObject("data");
                            if(data == null){
                                return null;
                            }
                            JSONObject jsonValue = data.optJSONObject("value");
                            if(jsonValue == null){
                                return null;
                            }
                            // The raw JSON is passed to Update. The fields below are then set
                            // explicitly from the nested value object.
                            update = new Update(json);
                            update.setUpdateTime(System.currentTimeMillis());
                            update.setUpdateUrl(jsonValue.optString("url"));
                            // The same "version" field supplies both the numeric code and the
                            // display name (version 12 gives code 12 and name "12"). A non-numeric
                            // version gives code 0.
                            update.setVersionCode(jsonValue.optInt("version"));
                            update.setVersionName(jsonValue.optString("version"));
                            update.setUpdateContent(jsonValue.optString("description"));
                            //1强制更新，其他不强制更新
                            update.setForced(jsonValue.optInt("compel") == 1);
                            // The ignore flag is always cleared, so every parsed update counts as
                            // not ignored.
                            update.setIgnore(false);
                        } catch (JSONException | NullPointerException e) {
                            return null;
                        }
                        return update;
                    }
                })
                .checkCB(new UpdateCheckCB() {
                    @Override
                    public void onCheckError(Throwable t) {
                        //更新失败
                        ToastUtils.showToast(R.string.update_fail);
                    }

                    @Override
                    public void onUserCancel() {
                        //用户点击取消
                        ToastUtils.showToast(R.string.update_cancel);
                    }

                    @Override
                    public void onCheckIgnore(Update update) {
                        //忽略此版本更新
                        ToastUtils.showToast(R.string.update_ignore);
                    }

                    @Override
                    public void onCheckStart() {
                        // Posted to the main handler so the toast appears on the UI thread
                        // whichever thread raises this callback. The other callbacks show their
                        // toasts directly.
                        Utils.getMainHandler().post(() -> ToastUtils.showToast(R.string.update_start));
                    }

                    @Override
                    public void hasUpdate(Update update) {
                        //检测更新
                        ToastUtils.showToast(R.string.update_check);
                    }

                    @Override
                    public void noUpdate() {
                        //版本无更新
                        ToastUtils.showToast(R.string.update_no);
                    }
                })
                .downloadCB(new UpdateDownloadCB() {
                    @Override
                    public void onUpdateStart() {
                        //下载开始
                        ToastUtils.showToast(R.string.update_download_start);
                    }

                    @Override
                    public void onUpdateComplete(File file) {
                        ToastUtils.showToast(R.string.update_download_complete);
                    }

                    // Progress is only written to standard output; nothing on screen shows it.
                    @Override
                    public void onUpdateProgress(long current, long total) {
                        //下载进度
                        System.out.println("current = [" + current + "], total = [" + total + "]");
                    }

                    @Override
                    public void onUpdateError(Throwable t) {
                        //下载错误
                        ToastUtils.showToast(R.string.update_download_fail);
                    }

                })
                .strategy(new AllDialogShowStrategy())
                .updateDialogCreator(new CustomNeedUpdateCreator())
                .downloadDialogCreator(new CustomNeedDownloadCreator())
                .installDialogCreator(new CustomNeedInstallCreator());
    }

    /**
     * Call after initUpdateApp; this only creates a builder and starts the check, relying on the
     * configuration already stored in UpdateConfig.
     */
    public static void checkAppUpdate(){
        UpdateBuilder.create().check();
    }
}
