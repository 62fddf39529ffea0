/*
 * Shared base for track list adapters built on ArrayAdapter. It holds the inflater, the hosting
 * activity and the app-wide image loader, which subclasses use to build their rows.
 */
package tt.video_player.hot_girls_xvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import tt.video_player.hot_girls_xvideo.BaseActivity;
import tt.video_player.hot_girls_xvideo.app.MyApp;
import tt.video_player.hot_girls_xvideo.model.Track;
import tt.video_player.hot_girls_xvideo.utils.MyImageUtil;

public class MyBaseAdapter extends ArrayAdapter<Track>{

	protected static final String TAG = "MyBaseAdapter";
	protected LayoutInflater mInflater;
	protected BaseActivity ctx;
	protected MyImageUtil mImageUtil;
	protected MyApp app;
	
	public MyBaseAdapter(Context context) {
		// Resource id 0 gives the superclass no row layout, so subclasses must create their own
		// row views.
		super(context, 0);
		
		// The context must be a BaseActivity; any other context throws ClassCastException here.
		ctx=(BaseActivity) context;
        mInflater = LayoutInflater.from(context);
        app=MyApp.getInstance();
        mImageUtil=app.getMyImageUtil();
	}
	
	public MyBaseAdapter(Context context, ArrayList<Track> list) {
		super(context, 0, list);
		
		ctx=(BaseActivity) context;
        mInflater = LayoutInflater.from(context);
        app=MyApp.getInstance();
        mImageUtil=app.getMyImageUtil();
	}

}
