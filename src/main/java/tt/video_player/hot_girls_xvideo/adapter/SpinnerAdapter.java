/*
 * Fills a spinner from a string array. The closed spinner and its drop-down entries use two
 * different layouts, and both must hold a text view with id text. Both paths go through one helper
 * that inflates the given layout and sets the item string.
 */
package tt.video_player.hot_girls_xvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import tt.video_player.hot_girls_xvideo.R;

public class SpinnerAdapter extends ArrayAdapter<String> {
	private static int sLayout = R.layout.simple_spinner_item;
	private static int sLayoutDropdown = R.layout.simple_spinner_dropdown_item;
	private LayoutInflater inflater;
	private Context activity;
	private PageType mPageType;
	/**
	 * Page kinds a caller passes to the constructor.
	 */
	public enum PageType {
		FAVORITE,
		FOLDERS,
		VIDEOS
	}
	
	public SpinnerAdapter(Context context, String[] spinnerData,
			PageType pageType) {

		// The superclass gets the closed layout and the array, which back getCount and getItem.
		super(context, sLayout, spinnerData);
		activity = context;
		mPageType = pageType;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	public View getDropDownView(int position, View convertView, ViewGroup parent) {
	      return getCustomView(sLayoutDropdown, position, convertView, parent);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		return getCustomView(sLayout, position, convertView, parent);
	}

	public View getCustomView(int layout, int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call; convertView is ignored, so no row view is recycled.
		View row = inflater.inflate(layout, parent, false);
		TextView text = row.findViewById(R.id.text);
		String item = getItem(position);

		text.setText(item);

		return row;
	}
}
