/*
 * A subclass supplies only the loader. This fragment builds an empty VideoAdapter inside a list or
 * grid chosen by BaseActivity.sLayout, starts loader 0 once the activity exists, and swaps each
 * loaded cursor into the adapter.
 */
package tt.video_player.hot_girls_xvideo.fragment;

import android.app.Fragment;
import android.app.LoaderManager;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tt.video_player.hot_girls_xvideo.BaseActivity;
import tt.video_player.hot_girls_xvideo.R;
import tt.video_player.hot_girls_xvideo.adapter.VideoAdapter;

/**
 * Shows the videos of the media store that the subclass's loader returns, in VideoAdapter rows.
 */
public abstract class VideoMedia extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
	private VideoAdapter mAdapter;

	protected abstract Loader<Cursor> getCursorLoader(int id, Bundle args);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The cast requires a FragmentActivity host, which every BaseActivity is.
		mAdapter = new VideoAdapter((FragmentActivity) getActivity(), R.layout.row_video, null, new String[] {}, new int[] {});
		return BaseActivity.newListView(getActivity(), mAdapter);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initLoader reuses a loader 0 that already exists and hands back its last cursor; the
		// adapter is set by now because onCreateView runs first.
		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		return getCursorLoader(id, args);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// swapCursor leaves the old cursor open, since the loader owns and closes its cursors.
		mAdapter.swapCursor(data);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		mAdapter.swapCursor(null);
	}
}
