// Stand-in for the ad-attribution SDK's InitConfig: it holds what Uptree sets for AppLog.init.
package com.bytedance.applog;

public class InitConfig {
    final String aid;
    final String channel;
    String appName;
    boolean enablePlay;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
    }
}
