/*
 * Runs Uptree under Robolectric and checks its effects only through captured log lines: the AppLog
 * stubs print what reached them, and Uptree's errors go through LogUtil. Tests that change the
 * static config file name rely on restoreConfigName to put the shipped name back afterwards, so
 * later tests read the shipped asset.
 */
package com.pelmevan.sdk.wrapper.ml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UptreeTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Matches whole messages exactly, and the expected message also serves as the assertion's
     * failure text.
     */
    private static void assertLogged(String tag, String msg) {
        assertTrue(msg, ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg)));
    }

    @After
    public void restoreConfigName() {
        Uptree.ML_CONFIG_FILE_NAME = "yx_ml_config.xml";
    }

    @Test
    public void startInitsAppLogWithShippedConfig() throws Exception {
        // Starts whichever activity the manifest names as the launcher. setup() drives it through
        // onCreate and onResume, and pause() drives onPause, which produces all three expected
        // lines.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().pause();
        assertLogged("AppLog", "init aid=000000 channel=Android appName=app_name enablePlay=true enableLog=true");
        assertLogged("Uptree", "onResume --> do");
        assertLogged("Uptree", "onPause --> do");
    }

    @Test
    public void configLastTagWinsTrimmedOthersSkipped() {
        Uptree.ML_CONFIG_FILE_NAME = "rules.xml";
        assertEquals("2", new Uptree(app).aid);
    }

    @Test
    public void configErrorsAreLogged() {
        // A context whose getAssets returns null makes the constructor log the empty-argument
        // error instead of reading the config.
        new Uptree(new ContextWrapper(app) {
            public AssetManager getAssets() {
                return null;
            }
        });
        assertLogged("LogUtil", "Activity参数不能为空");
        Uptree.ML_CONFIG_FILE_NAME = "none.xml";
        // With a file name that has no matching asset, aid stays null and the file-name error is
        // logged.
        assertNull(new Uptree(app).aid);
        assertLogged("LogUtil", "none.xml文件配置错误");
    }

    @Test
    public void registerReachesAppLog() {
        new Uptree(app).setRegister("phone", true);
        assertLogged("AppLog", "onEventRegister method=phone isSuccess=true");
    }

    @Test
    public void purchaseReachesAppLog() {
        new Uptree(app).setPurchase("gem", "pack", "p1", 3, "card", "CNY", false, 600);
        assertLogged("AppLog", "onEventPurchase type=gem name=pack id=p1 num=3 channel=card currency=CNY isSuccess=false amount=600");
    }
}
