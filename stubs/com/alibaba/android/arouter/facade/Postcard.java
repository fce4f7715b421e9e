// Stand-in for ARouter's Postcard (com.alibaba:arouter-api), which can't run here (see ARouter):
// holds the path and extras, and starts the activity whose simple class name is the path's last
// segment, looked up among the activities the app's manifest declares.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** Starts the routed activity; returns null (an activity route gives no object). */
    public Object navigation() {
        Context context = ARouter.getContext();
        if (context == null) {
            throw new IllegalStateException("ARouter.init was not called");
        }
        String activityClass = findActivity(context);
        if (activityClass == null) {
            Log.w("ARouter", "There is no route matched the path " + path);
            return null;
        }
        Intent intent = new Intent().setClassName(context, activityClass).putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            context.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
        }
        return null;
    }

    private String findActivity(Context context) {
        String simpleName = path.substring(path.lastIndexOf('/') + 1);
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    String name = activity.name;
                    if (name.substring(name.lastIndexOf('.') + 1).equals(simpleName)) {
                        return name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ARouter", e);
        }
        return null;
    }
}
