package mediastore;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore.Video.Media;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Stand-in for the device's media store, which Robolectric does not have: a provider under the
 * authority "media" over an in-memory SQLite table with the real MediaStore column names.
 */
public class MediaStoreStub extends ContentProvider {
	private SQLiteDatabase mDb;

	@Override
	public boolean onCreate() {
		mDb = SQLiteDatabase.create(null);
		mDb.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, _data TEXT,"
				+ " duration INTEGER, date_added INTEGER, _size INTEGER, bucket_id TEXT, bucket_display_name TEXT)");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
		return mDb.query("video", projection, selection, args, null, null, sort);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, mDb.insert("video", null, values));
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}

	/**
	 * Grants the read-media permission, runs loaders on the calling thread, and fills the media
	 * store from csv lines: title, path, duration ms, date added s, size, folder. Each video gets
	 * a frame of its own colour, so its thumbnail shows.
	 */
	public static void setUp(String csv) {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Robolectric.setupContentProvider(MediaStoreStub.class, "media");
		for (String line : csv.trim().split("\n")) {
			String[] f = line.trim().split(",");
			ContentValues values = new ContentValues();
			values.put(Media.TITLE, f[0]);
			values.put(Media.DATA, f[1]);
			values.put(Media.DURATION, Long.parseLong(f[2]));
			values.put(Media.DATE_ADDED, Long.parseLong(f[3]));
			values.put(Media.SIZE, Long.parseLong(f[4]));
			values.put(Media.BUCKET_ID, String.valueOf(f[5].hashCode()));
			values.put(Media.BUCKET_DISPLAY_NAME, f[5]);
			RuntimeEnvironment.getApplication().getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);

			ShadowMediaMetadataRetriever.addMetadata(f[1], MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
			ShadowMediaMetadataRetriever.addMetadata(f[1], MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120");
			ShadowMediaMetadataRetriever.addMetadata(f[1], MediaMetadataRetriever.METADATA_KEY_DURATION, f[2]);
			Bitmap frame = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
			frame.eraseColor(0xFF000000 | f[0].hashCode());
			ShadowMediaMetadataRetriever.addFrame(f[1], Long.parseLong(f[2]) * 1000 / 2, frame);
		}
	}
}
