/*
 * Drives the screens end to end under Robolectric, over three videos that MediaStoreStub loads
 * before each test. Helpers start an activity from an intent and idle the main looper, so loaders,
 * fragment commits and spinner selections take effect before the asserts. Several tests chain
 * screens: a row's menu button starts the track menu, one of its buttons writes the database, and
 * a pause and resume of the list screen shows the result.
 */
package tt.video_player.hot_girls_xvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

import mediastore.MediaStoreStub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tt.video_player.hot_girls_xvideo.adapter.MyBaseAdapter;
import tt.video_player.hot_girls_xvideo.model.Constant;
import tt.video_player.hot_girls_xvideo.model.Track;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

	@Before
	public void setUp() {
		// sLayout is static and outlives a test, so a grid left by the list/grid test would change
		// the others.
		BaseActivity.sLayout = 0;
		// The fields are in the order MediaStoreStub reads them; 95000, 3725000 and 42000 ms show
		// as 1:35, 1:02:05 and 0:42.
		MediaStoreStub.setUp("Beach,/v/beach.mp4,95000,1700049600,300,Camera\n"
				+ "City,/v/city.mp4,3725000,1710072000,100,Camera\n"
				+ "Park,/v/park.mp4,42000,1690200000,200,Movies");
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Activity start(Intent intent) throws Exception {
		// Builds the class the intent names from the intent itself, so its extras reach the
		// activity; visible attaches the window so the rows lay out.
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().visible().get();
		idle();
		return activity;
	}

	private static Activity start(Class<?> screen) throws Exception {
		return start(new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	private static AbsListView list(Activity activity, int parent) {
		// The first child is the list newListView built, inside either the fragment container or
		// the window content.
		return (AbsListView) ((ViewGroup) activity.findViewById(parent)).getChildAt(0);
	}

	private static String text(View row, int id) {
		View view = row.findViewById(id);
		// A row with no such view reads as empty, so trimming leaves just the title, as for drag
		// rows.
		return view == null ? "" : ((TextView) view).getText().toString();
	}

	/** Each row as "title time", bound by the list's own adapter. */
	private static List<String> rows(AbsListView list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView makes each row inflate fresh, so rows off screen are read too.
			View row = list.getAdapter().getView(i, null, list);
			rows.add((text(row, R.id.title) + " " + text(row, R.id.time)).trim());
		}
		return rows;
	}

	/** Clicks the menu button of the list's row and returns the track menu it starts. */
	private static Activity openMenu(Activity activity, int parent, int row) throws Exception {
		AbsListView list = list(activity, parent);
		list.getAdapter().getView(row, null, list).findViewById(R.id.menuButton).performClick();
		// Robolectric records started intents without starting them, so the menu is built here
		// from the recorded intent.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MenuActivitymain.class.getName(), intent.getComponent().getClassName());
		return start(intent);
	}

	@Test
	public void launcherListsVideosInTheChosenSortOrder() throws Exception {
		Activity main = start(MainActivity.class);
		new MyBaseAdapter(main);
		assertEquals(List.of("Beach Duratation: 1:35", "City Duratation: 1:02:05", "Park Duratation: 0:42"),
				rows(list(main, R.id.content)));
		((Spinner) main.findViewById(R.id.spinner)).setSelection(5);
		idle();
		AbsListView list = list(main, R.id.content);
		assertEquals(List.of("City Duratation: 1:02:05", "Beach Duratation: 1:35", "Park Duratation: 0:42"), rows(list));
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Date: 10/03/2024", text(row, R.id.titlePublishedAt));
		assertNotNull(((ImageView) row.findViewById(R.id.thumbnail)).getDrawable());
	}

	@Test
	public void launcherAsksForThePermissionAndLoadsOnceGranted() throws Exception {
		// Only the API 33 branch asks for READ_MEDIA_VIDEO, so this test relies on Robolectric
		// running at that level or above.
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO);
		MainActivity main = (MainActivity) start(MainActivity.class);
		assertEquals(Manifest.permission.READ_MEDIA_VIDEO, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
		// Before the grant nothing is loaded, so the container holds no fragment view.
		assertEquals(0, ((ViewGroup) main.findViewById(R.id.content)).getChildCount());
		// Called directly, because no permission dialog answers here.
		main.onRequestPermissionsResult(0, new String[] { Manifest.permission.READ_MEDIA_VIDEO },
				new int[] { PackageManager.PERMISSION_GRANTED });
		idle();
		assertEquals(3, list(main, R.id.content).getAdapter().getCount());
	}

	@Test
	public void listGridItemShowsTheVideosInAGrid() throws Exception {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().visible();
		idle();
		// The click flips sLayout to 1 and recreates the screen, so the fragment rebuilds its view
		// as a grid.
		shadowOf(main.get()).clickMenuItem(R.string.list_grid);
		idle();
		AbsListView grid = list(main.get(), R.id.content);
		assertTrue(grid instanceof GridView);
		assertEquals(3, grid.getAdapter().getCount());
		// Grid rows carry no published-date view.
		assertEquals(null, grid.getAdapter().getView(0, null, grid).findViewById(R.id.titlePublishedAt));
	}

	/** The screen lists Beach, the menu from its row removes it, and the screen shows that. */
	private static void assertListedAndRemovedByItsMenu(Class<? extends Activity> screen, int button) throws Exception {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup().visible();
		// Only Beach is listed because the calling test added just that row's video.
		assertEquals(List.of("Beach 1:35"), rows(list(controller.get(), android.R.id.content)));
		openMenu(controller.get(), android.R.id.content, 0).findViewById(button).performClick();
		// onResume rebuilds the list from the database, so the removal shows.
		controller.pause().resume();
		assertEquals(List.of(), rows(list(controller.get(), android.R.id.content)));
	}

	@Test
	public void rowMenuAddsTheVideoToFavoritesWhoseMenuRemovesIt() throws Exception {
		Activity menu = openMenu(start(MainActivity.class), R.id.content, 0);
		assertEquals("/v/beach.mp4", ((Track) menu.getIntent().getParcelableExtra(Constant.EXTRA_TRACK)).getPath());
		menu.findViewById(R.id.favorite).performClick();
		assertTrue(menu.isFinishing());
		assertListedAndRemovedByItsMenu(FavoriteActivity.class, R.id.favorite);
	}

	@Test
	public void playRecordsTheVideoInLastViewedWhoseMenuRemovesIt() throws Exception {
		Activity menu = openMenu(start(MainActivity.class), R.id.content, 0);
		menu.findViewById(R.id.play).performClick();
		Activity player = start(shadowOf(menu).getNextStartedActivity());
		VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("/v/beach.mp4", shadowOf(video).getVideoPath());
		assertListedAndRemovedByItsMenu(LastViewActivity.class, R.id.last_view);
	}

	@Test
	public void searchListsTheMatchingVideosAndPlaysThePickedOne() throws Exception {
		Activity main = start(MainActivity.class);
		AutoCompleteTextView search = main.findViewById(R.id.search);
		search.setText("a");
		// The filter runs off the main thread; this polls up to 100 times at 50 ms each, idling so
		// the result lands.
		for (int i = 0; i < 100 && search.getAdapter().getCount() == 0; i++) {
			Thread.sleep(50);
			idle();
		}
		// The text a matches Beach and Park but not City.
		assertEquals(2, search.getAdapter().getCount());
		// Picks the second result as the drop-down, a list over the same adapter, hands it on.
		ListView dropDown = new ListView(main);
		dropDown.setAdapter(search.getAdapter());
		search.getOnItemClickListener().onItemClick(dropDown, null, 1, 0);
		Intent play = shadowOf(main).getNextStartedActivity();
		// Result 1 in title order is Park.
		assertEquals("/v/park.mp4", ((Track) play.getParcelableExtra(Constant.EXTRA_TRACK)).getPath());
	}

	@Test
	public void draggingAFavoriteReordersTheListAndFavoritesKeepsTheOrder() throws Exception {
		Activity main = start(MainActivity.class);
		// Adds Beach, City and Park in that order, so their positions are 0, 1 and 2.
		for (int i = 0; i < 3; i++) {
			openMenu(main, R.id.content, i).findViewById(R.id.favorite).performClick();
		}
		ActivityController<DragActivity> drag = Robolectric.buildActivity(DragActivity.class).setup().visible();
		idle();
		AbsListView list = list(drag.get(), android.R.id.content);
		// Down on row 0 and up on row 2 drops 0 at 2: the map [0, 1, 2] becomes [1, 2, 0], showing
		// City, Park, Beach.
		for (int[] touch : new int[][] { { MotionEvent.ACTION_DOWN, 0 }, { MotionEvent.ACTION_UP, 2 } }) {
			View row = list.getChildAt(touch[1]);
			// The touch point is the row's vertical middle, which pointToPosition maps back to
			// that row.
			list.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 10, row.getTop() + row.getHeight() / 2, 0));
		}
		assertEquals(List.of("City", "Park", "Beach"), rows(list));
		// Pausing saves the dragged order, which a fresh FavoriteActivity then reads by position.
		drag.pause().stop().destroy();
		assertEquals(List.of("City 1:02:05", "Park 0:42", "Beach 1:35"), rows(list(start(FavoriteActivity.class), android.R.id.content)));
	}
}
