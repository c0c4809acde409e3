/*
 * Hosts the Unity player as the activity's whole content view and runs the game full screen. It
 * forwards lifecycle, memory, configuration, focus, key and touch events to both UnityPlayer and
 * the YJSDKManager singleton. Its public ad and exit methods call into the SDK, and the SDK's
 * callbacks reply to Unity through UnitySendMessage. One second after creation, the GGOpen value
 * from MessageUtil is pushed to Unity.
 */
package com.minezo.ppqdzz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener;
import com.wpp.yjtool.util.takeNum.MessageUtil;
import com.wpp.yjtool.util.tool.ExitGameInterface;
import com.wpp.yjtool.util.tool.YJSDKManager;

public class UnityPlayerActivity extends Activity
{
	protected UnityPlayer mUnityPlayer;
	/**
	 * Selects which message and reward the interstitial callbacks use. The field is static, so all
	 * instances share it. This class only reads it, so with the default 0, or any value outside 1
	 * to 5, the callbacks show no toast and send nothing.
	 */
	public static int ggtp=0;
	
	/**
	 * Shows an interstitial ad. Only onAdClick grants the reward for the current ggtp, while
	 * onAdFailed and onAdClose only show a long toast.
	 */
	public void setInterstitial()
	{
		YJSDKManager.getInstance().showInertAd(new AdAllCallBackListener() {
			@Override
			public void onVideoPlayComplete() {
				
			}

			@Override
			public void onAdShow(){

			}

			@Override
			public void onAdReady() {
				
			}

			// The failure toast for ggtp 2 differs from the one shared by ggtp 1, 3, 4 and 5,
			// matching the revive action that onAdClick sends for 2.
			@Override
			public void onAdFailed(String message) {
				if (ggtp==1) {
					Toast.makeText(getApplicationContext(), "未成功点击安装广告无法领取奖励", Toast.LENGTH_LONG).show();
				}
				if (ggtp==2) {
					
					Toast.makeText(getApplicationContext(), "未成功点击安装广告无法复活", Toast.LENGTH_LONG).show();
				}
				if (ggtp==3) {
					Toast.makeText(getApplicationContext(), "未成功点击安装广告无法领取奖励", Toast.LENGTH_LONG).show();
				}
				if (ggtp==4) {
					Toast.makeText(getApplicationContext(), "未成功点击安装广告无法领取奖励", Toast.LENGTH_LONG).show();
				}
				if (ggtp==5) {
					Toast.makeText(getApplicationContext(), "未成功点击安装广告无法领取奖励", Toast.LENGTH_LONG).show();
				}
			}

			@Override
			public void onAdClose() {
				// Closing the ad shows the same toast for each ggtp value as a failed load.
				if (ggtp==1) {
					Toast.makeText(getApplicationContext(), "未成功点击安装广告无法领取奖励", Toast.LENGTH_LONG).show();
				}
				if (ggtp==2) {
					Toast.makeText(getApplicationContext(), "未成功点击安装广告无法复活", Toast.LENGTH_LONG).show();
				}
				if (ggtp==3) {
					Toast.makeText(getApplicationContext(), "未成功点击安装广告无法领取奖励", Toast.LENGTH_LONG).show();
				}
				if (ggtp==4) {
					Toast.makeText(getApplicationContext(), "未成功点击安装广告无法领取奖励", Toast.LENGTH_LONG).show();
				}
				if (ggtp==5) {
					Toast.makeText(getApplicationContext(), "未成功点击安装广告无法领取奖励", Toast.LENGTH_LONG).show();
				}
			}

			// Each ggtp value maps to a Unity object, method and string argument. For example,
			// ggtp 4 calls MoudleComtrol.addDiamOfSettle with "30", and ggtp 2 calls
			// ReliveControler.freeRelive with an empty argument.
			@Override
			public void onAdClick() {
				if (ggtp==1) {
					  UnityPlayer.UnitySendMessage("MoudleComtrol", "addDiam", "100"); 
				}
				if (ggtp==2) {
					UnityPlayer.UnitySendMessage("ReliveControler", "freeRelive", "");
				}
				if (ggtp==3) {
					UnityPlayer.UnitySendMessage("MoudleComtrol", "addDiamOfSettle", "10");
				}
				if (ggtp==4) {
					UnityPlayer.UnitySendMessage("MoudleComtrol", "addDiamOfSettle", "30");
				}
				if (ggtp==5) {
					UnityPlayer.UnitySendMessage("MoudleComtrol", "addDiamOfSkin", "50");
				}
			}	
		});
	}
	
	/**
	 * Opens the SDK's exit flow. Only cancel is handled here: it calls MoudleComtrol.setExitBool
	 * in Unity, and the exit callback does nothing in this class.
	 */
	public void exit() {
		YJSDKManager.getInstance().exitGame(new ExitGameInterface() {
			@Override
			public void exit() {
				
			}

			@Override
			public void cancel(){
				UnityPlayer.UnitySendMessage("MoudleComtrol", "setExitBool", "");
			}
		});
	}
	
	/**
	 * Shows a banner ad. Every callback is empty, so Unity hears nothing about its result.
	 */
	public void setBunnerAd() {
			YJSDKManager.getInstance().showBannerAd(new AdAllCallBackListener() {
				@Override
				public void onVideoPlayComplete() {
					
				}

				@Override
				public void onAdShow() {
					
				}

				@Override
				public void onAdReady() {
					
				}

				@Override
				public void onAdFailed(String message) {
					
				}

				@Override
				public void onAdClose() {
					
				}

				@Override
				public void onAdClick() {
					
				}				
			});
	}
	
	@SuppressLint("NewApi")
	public static void hide(final Context context) {
		// The context must be an Activity, or the cast throws ClassCastException.
		Activity a = (Activity)context;
		a.getWindow().getDecorView()
			.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// Whenever the system bars change visibility, this listener reapplies the same three
		// flags, so the bars are hidden again after they reappear.
		a.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@SuppressLint("NewApi")
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				a.getWindow().getDecorView()
						.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
								| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
								| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			}
		});
	}
	
	@SuppressLint("NewApi")
	public static void hideBottomUIMenu(Context context) {
		// API 12 to 18 only hide the navigation bar. API 11 and below are left unchanged.
		if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
		    ((Activity)context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		} else if (Build.VERSION.SDK_INT >= 19) {
		    View decorView = ((Activity)context).getWindow().getDecorView();
		    int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
		            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
		            | View.SYSTEM_UI_FLAG_FULLSCREEN;
		    decorView.setSystemUiVisibility(uiOptions);
		}
	}

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
		// requestWindowFeature must run before any content is set. Calling it after setContentView
		// throws an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

		getWindow().setFormat(PixelFormat.RGBX_8888);

		// The UnityPlayer fills the window and takes focus, so key input reaches it.
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		
		hide(this);//隐藏状态栏
		
		hideBottomUIMenu(UnityPlayerActivity.this);//隐藏虚拟按键
		
		YJSDKManager.getInstance().init(this);//初始化
        
		// The Handler is created in onCreate on the main thread, so the runnable runs once on that
		// thread 1*1000 ms (one second) later and passes GGOpen as a string to
		// adControler.setGGTpteValue.
		Handler handler=new Handler();
		Runnable runnable=new Runnable() {
			@Override
			public void run() {
				UnityPlayer.UnitySendMessage("adControler", "setGGTpteValue",String.valueOf(MessageUtil.getInstance().getGGOpen()));
				
			}
		};
        handler.postDelayed(runnable, 1*1000);
    }
    
    @Override
    protected void onNewIntent(Intent intent)
    {
		// Storing the new intent makes later getIntent calls return it instead of the launch
		// intent.
		setIntent(intent);
    }
    
    @Override
    protected void onStart() {
    	super.onStart();
    	YJSDKManager.getInstance().onStart();
    }

    @Override
    protected void onStop() {
    	super.onStop();
    	YJSDKManager.getInstance().onStop();
    }

    @Override
    protected void onDestroy ()
    {
		// Unity quits before the framework's own onDestroy and the SDK teardown.
		mUnityPlayer.quit();
        super.onDestroy();
        YJSDKManager.getInstance().onDestroy();
    }

    // Pause Unity
    @Override
    protected void onPause()
    {
        super.onPause();
		mUnityPlayer.pause();
		YJSDKManager.getInstance().onPause();
    }

    // Resume Unity
    @Override
    protected void onResume()
    {
        super.onResume();
		// Unity resumes only after super.onResume, and the SDK is notified after Unity.
		mUnityPlayer.resume();
		YJSDKManager.getInstance().onResume();
    }

    // Low Memory Unity
    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
		mUnityPlayer.lowMemory();
    }

    // Trim Memory Unity
    @Override
    public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL is forwarded. Other trim levels reach only the
        // superclass.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
			mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
    }

	@Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
		// ACTION_MULTIPLE events go straight to Unity. Other key events take the normal dispatch
		// path, which reaches onKeyDown and onKeyUp below and injects them there.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
    }

    @Override 
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
		// The result from Unity is returned as-is, so the superclass never handles key-up events,
		// including Back.
		return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
		return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
		return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }
}
