// Stand-in for the ad-attribution SDK's AppLog: it sends nothing and logs what reached it.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    static boolean enableLog;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void init(Context context, InitConfig config) {
        Log.i("AppLog", "init aid=" + config.aid + " channel=" + config.channel + " appName=" + config.appName
                + " enablePlay=" + config.enablePlay + " enableLog=" + enableLog);
    }
}
