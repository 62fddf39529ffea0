/*
 * Keeps the running Application in a static field so code without a Context can reach its single
 * MyImageUtil; getInstance gives null until onCreate has run.
 */
package tt.video_player.hot_girls_xvideo.app;

import android.app.Application;

import tt.video_player.hot_girls_xvideo.utils.MyImageUtil;

public class MyApp extends Application {
	private static MyApp sInstance;
	private final MyImageUtil mMyImageUtil = new MyImageUtil();

	@Override
	public void onCreate() {
		super.onCreate();
		sInstance = this;
	}

	public static MyApp getInstance() {
		return sInstance;
	}

	public MyImageUtil getMyImageUtil() {
		return mMyImageUtil;
	}
}
