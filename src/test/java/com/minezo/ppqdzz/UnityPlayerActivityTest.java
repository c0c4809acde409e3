/*
 * Drives the launcher activity under Robolectric and checks what reaches Unity and the YJ SDK by
 * counting log lines. unity() counts lines under the Unity tag by prefix, and the YJSDK tag
 * records the SDK's lifecycle calls. Each test starts from an activity already set up to resumed,
 * so its counts include any calls made during setup. Ad and exit dialogs are driven by clicking
 * the latest dialog's buttons and then idling the main looper.
 */
package com.minezo.ppqdzz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    private static final int FULL_SCREEN = View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    private Intent launch;
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;

    @Before
    public void startTheLauncherActivity() {
        Context app = RuntimeEnvironment.getApplication();
        // Starting from the package's launch intent, rather than naming the class, lets the first
        // test also prove that this activity is the launcher.
        launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup();
        activity = controller.get();
    }

    /** How many of the calls that reached Unity begin with the given words. */
    static long unity(String call) {
        // Counts add up over a test, so later checks include earlier calls. A short prefix such as
        // UnitySendMessage matches every message sent.
        return ShadowLog.getLogsForTag("Unity").stream().filter(log -> log.msg.startsWith(call)).count();
    }

    /**
     * An AlertDialog button hands its click to a handler, so the listener runs only once the main
     * looper is idled.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void interstitial(int ggtp, int button) {
        // ggtp decides which reward or toast follows the ad, so it is set before the ad is shown.
        UnityPlayerActivity.ggtp = ggtp;
        activity.setInterstitial();
        press(button);
    }

    @Test
    public void gameScreenStartsFromTheLauncherAndSendsGGOpenOneSecondLater() {
        assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertEquals(PixelFormat.RGBX_8888, activity.getWindow().getAttributes().format);
        assertSame(activity.mUnityPlayer, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(activity.mUnityPlayer.isFocused());
        // Nothing has been sent at setup, and exactly one call has gone out after one second of
        // looper time, so the send is posted with a delay.
        assertEquals(0, unity("UnitySendMessage adControler setGGTpteValue"));
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(1, unity("UnitySendMessage adControler setGGTpteValue"));
    }

    @Test
    public void interstitialClickSendsTheRewardForGgtp() {
        interstitial(1, DialogInterface.BUTTON_POSITIVE);
        // A click with ggtp 1 sends addDiam 100 and with ggtp 2 sends freeRelive. A click never
        // shows a toast.
        assertEquals(1, unity("UnitySendMessage MoudleComtrol addDiam 100"));
        interstitial(2, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, unity("UnitySendMessage ReliveControler freeRelive"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void interstitialCloseOrFailureShowsTheToastForGgtp() {
        interstitial(2, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("未成功点击安装广告无法复活", ShadowToast.getTextOfLatestToast());
        // Once the activity is finishing, showInertAd calls onAdFailed at once and shows no
        // dialog, so the failure path with ggtp 5 needs no button press.
        activity.finish();
        UnityPlayerActivity.ggtp = 5;
        activity.setInterstitial();
        assertEquals("未成功点击安装广告无法领取奖励", ShadowToast.getTextOfLatestToast());
        assertEquals(0, unity("UnitySendMessage"));
    }

    @Test
    public void interstitialOutsideOneToFiveNeitherRewardsNorToasts() {
        // Values 0 and 6 bound the range from both sides. Each is tried with a button that would
        // otherwise reward or toast.
        interstitial(0, DialogInterface.BUTTON_POSITIVE);
        interstitial(6, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, unity("UnitySendMessage"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void exitCancelTellsUnityAndExitClosesTheGame() {
        // Cancel is expected to send setExitBool and keep the game running. Exit calls exit and
        // then finishes the activity.
        activity.exit();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, unity("UnitySendMessage MoudleComtrol setExitBool"));
        assertFalse(activity.isFinishing());
        activity.exit();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsOnTheGameScreen() {
        activity.setBunnerAd();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner is added beside the Unity player, so it becomes the second child of the
        // content view.
        assertEquals(2, content.getChildCount());
        assertTrue(content.getChildAt(1).isShown());
    }

    @Test
    public void fullScreenComesBackWhenTheSystemBarsDo() {
        View decor = activity.getWindow().getDecorView();
        assertEquals(FULL_SCREEN, decor.getSystemUiVisibility());
        // Clearing the flags and reporting the change imitates the system bars returning. The
        // activity is expected to set the full-screen flags again.
        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        assertEquals(FULL_SCREEN, decor.getSystemUiVisibility());
    }

    @Test
    public void lifecycleReachesUnityAndTheSdk() {
        // RUNNING_LOW is expected to send no lowMemory, while RUNNING_CRITICAL and onLowMemory
        // send one each, giving 2.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertEquals(0, unity("lowMemory"));
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onLowMemory();
        assertEquals(2, unity("lowMemory"));
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // Getting the same instance back after a landscape change shows the activity handles the
        // change itself rather than being recreated.
        assertSame(activity, controller.get());
        assertEquals(1, unity("configurationChanged"));
        controller.windowFocusChanged(false);
        assertEquals(1, unity("windowFocusChanged false"));
        Intent intent = new Intent(launch);
        controller.newIntent(intent);
        assertSame(intent, activity.getIntent());
        controller.pause().stop().destroy();
        // The one resume comes from setup, while pause and quit come from the teardown. YJSDK sees
        // start and resume at setup, then pause, stop and destroy, in that order.
        assertEquals(1, unity("pause"));
        assertEquals(1, unity("resume"));
        assertEquals(1, unity("quit"));
        assertEquals(List.of("onStart", "onResume", "onPause", "onStop", "onDestroy"),
                ShadowLog.getLogsForTag("YJSDK").stream().map(log -> log.msg).collect(Collectors.toList()));
    }

    @Test
    public void inputReachesUnity() {
        // Down and up are each injected, giving 2. ACTION_MULTIPLE adds one, giving 3. The touch
        // and the mouse hover add one each, giving 5.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        assertEquals(2, unity("injectEvent"));
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2));
        assertEquals(3, unity("injectEvent"));
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        activity.dispatchTouchEvent(touch);
        MotionEvent hover = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0);
        hover.setSource(InputDevice.SOURCE_MOUSE);
        activity.dispatchGenericMotionEvent(hover);
        assertEquals(5, unity("injectEvent"));
    }
}
