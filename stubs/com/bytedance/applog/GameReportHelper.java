// Stand-in for the ad-attribution SDK's GameReportHelper: it sends nothing and logs each event.
package com.bytedance.applog;

import android.util.Log;

public class GameReportHelper {
    public static void onEventRegister(String method, boolean isSuccess) {
        Log.i("AppLog", "onEventRegister method=" + method + " isSuccess=" + isSuccess);
    }

    public static void onEventPurchase(String type, String name, String id, int num, String channel,
            String currency, boolean isSuccess, int amount) {
        Log.i("AppLog", "onEventPurchase type=" + type + " name=" + name + " id=" + id + " num=" + num
                + " channel=" + channel + " currency=" + currency + " isSuccess=" + isSuccess + " amount=" + amount);
    }
}
