/*
 * Reads an app id and app name from an XML asset when an instance is built, then uses them to
 * start the AppLog analytics SDK and passes registration and purchase events on to
 * GameReportHelper. The constructor fills the fields that init reads, so init must come after
 * construction and before the event methods report anything. onResume and onPause only write log
 * lines.
 */
package com.pelmevan.sdk.wrapper.ml;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;
import com.pelmevan.sdk.utils.LogUtil;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class Uptree {
    /**
     * Asset name that getMlInfo opens, relative to the app's assets root; being static, it is
     * shared by every instance.
     */
    public static String ML_CONFIG_FILE_NAME = "yx_ml_config.xml";

    /**
     * Stays null unless the config file has a tt_aid element; init hands it to InitConfig as is.
     */
    String aid;
    String appName = "";
    boolean isToutiao = false;
    String refid = "ANDROID";
    String cid = "";

    public Uptree(Context context) {
        getMlInfo(context);
    }
    /***
     * ml SDK init
     */
    public void init(Context context) {
        Log.d("Uptree","init"+"\n"+"appName-->"+appName+"\n"+"aid-->"+aid);
        InitConfig config = new InitConfig(aid, "Android");
        config.setAppName(appName);

        Log.d("Uptree","init --> do");
        // SDK logging is turned on in every build, whatever BuildConfig.DEBUG says.
        AppLog.setEnableLog(true);
        config.setEnablePlay(true);
        AppLog.init(context, config);
        Log.d("Uptree","init --> do");
    }

    public void onResume(Context context) {
        Log.d("Uptree","onResume");
        Log.d("Uptree","onResume --> do");
    }

    public void onPause(Context context) {
        Log.d("Uptree","onPause");
        Log.d("Uptree","onPause --> do");
    }

    /***
     * 注册关键事件
     */
    public void setRegister(String method, boolean is_success) {
        Log.d("Uptree","setRegister");
        GameReportHelper.onEventRegister(method, is_success);
        Log.d("Uptree","setRegister --> do");
    }

    /***
     * 付费关键事件
     * @param content_type             内容分类
     * @param content_name             内容名称
     * @param content_id               内容ID
     * @param content_num              内容数量
     * @param payment_channel          支付渠道
     * @param currency                 货币单位
     * @param is_success               是否付费成功
     * @param currency_amount          货币金额
     */
    public void setPurchase(String content_type, String content_name, String content_id, int content_num, String payment_channel, String currency, boolean is_success, int currency_amount) {
        Log.d("Uptree","setPurchase");
        GameReportHelper.onEventPurchase(content_type, content_name, content_id, content_num, payment_channel, currency, is_success, currency_amount);
        Log.d("Uptree","setPurchase --> do");
    }

    /**
     * Parses the config into aid and appName; on any failure those fields keep their defaults or
     * whatever was parsed before the error.
     */
    private void getMlInfo(Context context) {
        Log.d("Uptree","getMlInfo");
        AssetManager assetManager = context.getAssets();
        if(assetManager == null){
            LogUtil.e("Activity参数不能为空");
            return;
        }

        try (InputStream is = assetManager.open(ML_CONFIG_FILE_NAME)) {
            if(is == null){
                LogUtil.e(ML_CONFIG_FILE_NAME + "文件不存在");
                return;
            }
            XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
            xpp.setInput(is, "utf-8");
            int eventType = xpp.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT){
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        // nextText returns the element's text and leaves the parser on its end
                        // tag, so the next() below moves past the element; for example, a tt_aid
                        // element holding " 123 " gives aid "123".
                        if(xpp.getName().equals("tt_aid")){
                            aid=xpp.nextText().trim();
                        }
                        // If a tag appears twice, the later value overwrites the earlier one.
                        if(xpp.getName().equals("tt_appName")){
                            appName=xpp.nextText().trim();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                eventType = xpp.next();
            }
        } catch (Exception e) {
            LogUtil.e(ML_CONFIG_FILE_NAME + "文件配置错误");
        }

    }

}
