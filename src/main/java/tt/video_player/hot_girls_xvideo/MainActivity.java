/*
 * Asks for the video-reading permission and calls load once it is held, which wires the sort
 * spinner and the title search. A sort choice replaces the content fragment with VideosBySort for
 * that position. Typed text queries the media store through runQuery, and a picked result plays in
 * PlayerActivity. The menu adds Favorites and Last viewed ahead of the list/grid item.
 */
package tt.video_player.hot_girls_xvideo;

import static tt.video_player.hot_girls_xvideo.model.Constant.EXTRA_TRACK;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore.Video.Media;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FilterQueryProvider;
import android.widget.Spinner;

import tt.video_player.hot_girls_xvideo.adapter.SearchCursorAdapter;
import tt.video_player.hot_girls_xvideo.adapter.SpinnerAdapter;
import tt.video_player.hot_girls_xvideo.fragment.VideosBySort;
import tt.video_player.hot_girls_xvideo.model.Track;

/**
 * The launcher: the videos in the order the spinner picks, and a search by title.
 */
public class MainActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,
		AdapterView.OnItemClickListener, FilterQueryProvider {
	/**
	 * Order matters: onItemClick reads these by index 0, 1 and 2, and index 1, the title, is what
	 * the box shows once a result is picked.
	 */
	private static final String[] SEARCH_COLUMNS = { Media._ID, Media.TITLE, Media.DATA };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// From API 33, reading videos needs READ_MEDIA_VIDEO; below it, READ_EXTERNAL_STORAGE.
		String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_VIDEO
				: Manifest.permission.READ_EXTERNAL_STORAGE;
		if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
			load();
		} else {
			requestPermissions(new String[] { permission }, 0);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The request code is not checked and only the first result counts. A refusal, or the
		// empty arrays of an interrupted request, leaves the spinner unset and the content empty.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			load();
		}
	}

	private void load() {
		Spinner spinner = findViewById(R.id.spinner);
		spinner.setAdapter(new SpinnerAdapter(this, getResources().getStringArray(R.array.sorts),
				SpinnerAdapter.PageType.VIDEOS));
		// A Spinner reports its first selection, position 0, after layout, so the first list loads
		// unprompted.
		spinner.setOnItemSelectedListener(this);

		// There is no cursor at first; the adapter's filter calls runQuery off the main thread for
		// each text and takes the cursor it returns.
		SearchCursorAdapter adapter = new SearchCursorAdapter(this, null, new String[] {}, new int[] {});
		adapter.setFilterQueryProvider(this);
		adapter.setStringConversionColumn(1);
		AutoCompleteTextView search = findViewById(R.id.search);
		search.setAdapter(adapter);
		search.setOnItemClickListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		getFragmentManager().beginTransaction().replace(R.id.content, VideosBySort.newInstance(position)).commit();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/** The videos whose title contains the typed text. */
	@Override
	public Cursor runQuery(CharSequence constraint) {
		// Wrapping the text in % matches it anywhere in the title, and a typed % or _ acts as a
		// wildcard too; typing a over Beach, City and Park returns Beach, then Park.
		return getContentResolver().query(Media.EXTERNAL_CONTENT_URI, SEARCH_COLUMNS, Media.TITLE + " LIKE ?",
				new String[] { "%" + constraint + "%" }, Media.TITLE);
	}

	/** Plays the picked search result. */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A cursor adapter's item is its cursor moved to that row.
		Cursor cursor = (Cursor) parent.getItemAtPosition(position);
		Track track = new Track();
		track.setId(cursor.getString(0));
		track.setTitle(cursor.getString(1));
		track.setPath(cursor.getString(2));
		track.setType("media");
		startActivity(new Intent(this, PlayerActivity.class).putExtra(EXTRA_TRACK, track));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, R.string.favorites, 0, R.string.favorites);
		menu.add(0, R.string.last_viewed, 0, R.string.last_viewed);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.string.favorites) {
			startActivity(new Intent(this, FavoriteActivity.class));
		} else if (item.getItemId() == R.string.last_viewed) {
			startActivity(new Intent(this, LastViewActivity.class));
		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
}
