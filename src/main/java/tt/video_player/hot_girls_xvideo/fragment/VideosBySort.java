/*
 * Lists the device's external videos in one of eight orders: newInstance stores a position in the
 * arguments, onCreate copies it to a field, and getCursorLoader maps that field to a MediaStore
 * sort clause.
 */
package tt.video_player.hot_girls_xvideo.fragment;

import static tt.video_player.hot_girls_xvideo.model.Constant.EXTRA_ID;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore.Video.Media;

public class VideosBySort extends VideoMedia {


	private int mSortPosition;

	public VideosBySort() {
	}

	public static VideosBySort newInstance(int position) {
		Bundle args = new Bundle();
		args.putInt(EXTRA_ID, position);
		VideosBySort fragment = new VideosBySort();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Arguments are only set by newInstance, so a fragment created another way has no
		// arguments here.
		mSortPosition = getArguments().getInt(EXTRA_ID, 0);
		super.onCreate(savedInstanceState); 
	}

	@Override
	protected Loader<Cursor> getCursorLoader(int id, Bundle args) {
		// A position outside 0 to 7 leaves sort null, so the provider's default order applies; for
		// example, 2 gives date added, newest first.
		String sort = null;
		switch (mSortPosition) {
		case 0:
			sort = Media.TITLE + " ASC";
			break;
		case 1:
			sort = Media.TITLE + " DESC";
			break;
		case 2:
			sort = Media.DATE_ADDED + " DESC";
			break;
		case 3:
			sort = Media.DATE_ADDED + " ASC";
			break;
		case 4:
			sort = Media.DURATION + " ASC";
			break;
		case 5:
			sort = Media.DURATION + " DESC";
			break;
		case 6:
			sort = Media.SIZE + " ASC";
			break;
		case 7:
			sort = Media.SIZE + " DESC";
			break;
		}
		// Null projection and selection fetch every column of every external video.
		return new CursorLoader(getActivity(), Media.EXTERNAL_CONTENT_URI,
				null, null, null, sort);
	}
}
