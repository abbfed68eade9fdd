/*
 * Robolectric tests of MainMenu as the first screen: the database copy made on start, the music,
 * sound and vibro toggles kept as the strings true and false in shared preferences, the buttons
 * that open other screens, and the exit dialog. start builds a fully set-up menu and is the entry
 * point the other test classes use for every screen chain.
 */
package todes.country.quiz.free.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static todes.country.quiz.free.app.Screens.*;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.utils.CheckableImageView;
import com.utils.DataBaseHelper;
import com.utils.ExitDialog;
import com.utils.ScoreModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	static MainMenu start() {
		return Robolectric.buildActivity(MainMenu.class).setup().get();
	}

	@Test
	public void startShowsMenuAndCopiesDatabase() {
		MainMenu menu = start();
		assertTrue(menu.findViewById(R.id.new_game_button).isShown());
		File copy = menu.getDatabasePath("baza1.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT count(*) FROM DATA", null);
		c.moveToFirst();
		// A DATA table with 48 or more rows can only come from copying the shipped asset, not from
		// a database created empty.
		assertTrue(c.getInt(0) >= 48);
		c.close();
		db.close();
	}

	@Test
	public void laterStartKeepsTheCopyAndItsScores() throws Exception {
		MainMenu menu = start();
		new ScoreModel(menu).add(5, "Ann", "1-1-2026");
		// Running the copy again after a score is saved, then starting another menu, must not
		// overwrite the file, so the saved row survives.
		new DataBaseHelper(menu).createDataBase();
		start();
		assertEquals("Ann\n", new ScoreModel(menu).getAllName());
	}

	@Test
	public void togglesFlipAndAClickSavesThemForTheNextStart() {
		MainMenu menu = start();
		CheckableImageView music = (CheckableImageView) menu.findViewById(R.id.music_button);
		assertEquals(R.drawable.music_on, resId(music.getDrawable()));
		music.performClick();
		assertEquals(R.drawable.music_off, resId(music.getDrawable()));
		menu.findViewById(R.id.exit_button).performClick();
		// Clicking Exit writes the toggles even with the dialog still open; music was flipped from
		// music_on, so a checked box means off and is stored as true, while sound stays false.
		assertEquals("true", prefs(menu).getString("music", ""));
		assertEquals("false", prefs(menu).getString("sound", ""));

		CheckableImageView restored = (CheckableImageView) start().findViewById(R.id.music_button);
		assertTrue(restored.checked);
		assertEquals(R.drawable.music_off, resId(restored.getDrawable()));
	}

	@Test
	public void onlyTheStringTrueRestoresAToggle() {
		// Only the exact string true restores a tick: TRUE in capitals leaves vibro unticked.
		prefs(start()).edit().putString("music", "true").putString("sound", "false")
				.putString("vibro", "TRUE").commit();
		MainMenu menu = start();
		assertTrue(((CheckableImageView) menu.findViewById(R.id.music_button)).checked);
		assertFalse(((CheckableImageView) menu.findViewById(R.id.sound_button)).checked);
		assertFalse(((CheckableImageView) menu.findViewById(R.id.vibro_button)).checked);
	}

	@Test
	public void menuButtonsOpenTheirScreensAndFinishTheMenu() {
		// buttons and screens are parallel arrays; each pass uses a fresh menu because every click
		// finishes it.
		int[] buttons = { R.id.new_game_button, R.id.high_score_button, R.id.help_button };
		Class<?>[] screens = { GameType.class, HighScore.class, HelpActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			MainMenu menu = start();
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
			assertTrue(menu.isFinishing());
		}
	}

	@Test
	public void exitAsksFirstThenYesFinishesAndNoStays() {
		MainMenu menu = start();
		menu.findViewById(R.id.exit_button).performClick();
		assertTrue(dialog() instanceof ExitDialog);
		assertEquals("Do you really want to exit?", dialogMessage());
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog().isShowing());
		assertFalse(menu.isFinishing());

		((CheckableImageView) menu.findViewById(R.id.sound_button)).performClick();
		// Back acts like Exit: it first saves the toggles, here sound ticked, then shows the
		// dialog.
		menu.onBackPressed();
		assertEquals("true", prefs(menu).getString("sound", ""));
		assertTrue(dialog().isShowing());
		// The positive button finishes the menu; the negative one earlier only closed the dialog.
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}
}
