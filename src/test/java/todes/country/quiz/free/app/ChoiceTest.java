/*
 * Robolectric tests of the screens chosen before a game: GameType for question types and GameParts
 * for regions. Each test walks the real chain from MainMenu with follow, ticks boxes either on the
 * box or on its text label, and checks the ticks through each box's checked field, its drawable
 * and the shared preferences they are saved to.
 */
package todes.country.quiz.free.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static todes.country.quiz.free.app.Screens.*;

import android.app.Activity;
import android.app.AlertDialog;

import com.utils.CheckableImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChoiceTest {

	/**
	 * Clicks New game on a fresh MainMenu and builds the GameType it started; fails if another
	 * screen was started.
	 */
	static GameType openGameType() {
		MainMenu menu = MainMenuTest.start();
		menu.findViewById(R.id.new_game_button).performClick();
		return follow(menu, GameType.class);
	}

	static CheckableImageView box(Activity screen, int id) {
		return (CheckableImageView) screen.findViewById(id);
	}

	/** Next or Start with nothing ticked shows the alert, which Ok closes, and opens nothing. */
	static void assertRefusedEmpty(Activity screen, int next) {
		screen.findViewById(next).performClick();
		assertEquals("Please select one item!", dialogMessage());
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog().isShowing());
		// No next screen may be queued, so an empty choice never leaves the current screen.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void gameTypeTogglesSavesAndRestoresTheChosenTypes() {
		GameType type = openGameType();
		assertRefusedEmpty(type, R.id.next_button);

		// Clicking a label ticks its box just as clicking the box does, and the box's drawable
		// follows its checked state.
		type.findViewById(R.id.flags_checkbox_text).performClick();
		assertTrue(box(type, R.id.flags_checkbox).checked);
		assertEquals(R.drawable.checkbox_select, resId(box(type, R.id.flags_checkbox).getDrawable()));
		// Two clicks on one box leave it unticked, so a click toggles rather than sets.
		box(type, R.id.country_checkbox).performClick();
		box(type, R.id.country_checkbox).performClick();
		assertFalse(box(type, R.id.country_checkbox).checked);
		type.findViewById(R.id.capital_checkbox_text).performClick();
		type.findViewById(R.id.next_button).performClick();
		assertTrue(type.isFinishing());
		assertTrue(prefs(type).getBoolean("flags", false));
		assertTrue(prefs(type).getBoolean("capitals", false));
		// countries is read with default true, so passing proves an explicit false was stored
		// rather than a missing key.
		assertFalse(prefs(type).getBoolean("countries", true));

		GameParts parts = follow(type, GameParts.class);
		// Back from GameParts reopens GameType, which must restore the ticks from the preferences
		// rather than start blank.
		parts.onBackPressed();
		GameType again = follow(parts, GameType.class);
		assertTrue(box(again, R.id.flags_checkbox).checked);
		assertEquals(R.drawable.checkbox_select, resId(box(again, R.id.capital_checkbox).getDrawable()));
		again.findViewById(R.id.flags_checkbox_text).performClick();
		// Back saves the ticks as Next does: flags, unticked just now, reads false.
		again.onBackPressed();
		assertFalse(prefs(again).getBoolean("flags", true));
		follow(again, MainMenu.class);
	}

	@Test
	public void gamePartsTogglesSavesAndStartsTheGame() {
		GameType type = openGameType();
		type.findViewById(R.id.country_checkbox_text).performClick();
		type.findViewById(R.id.next_button).performClick();
		GameParts parts = follow(type, GameParts.class);
		assertRefusedEmpty(parts, R.id.start_button);

		parts.findViewById(R.id.europe_checkbox_text).performClick();
		box(parts, R.id.asia_checkbox).performClick();
		parts.findViewById(R.id.oceania_checkbox_text).performClick();
		parts.findViewById(R.id.oceania_checkbox_text).performClick();
		parts.onBackPressed();
		GameType back = follow(parts, GameType.class);
		back.findViewById(R.id.next_button).performClick();
		GameParts again = follow(back, GameParts.class);
		assertTrue(box(again, R.id.europe_checkbox).checked);
		assertTrue(box(again, R.id.asia_checkbox).checked);
		assertFalse(box(again, R.id.oceania_checkbox).checked);

		again.findViewById(R.id.start_button).performClick();
		assertTrue(again.isFinishing());
		StartGame game = follow(again, StartGame.class);
		assertEquals("Countries", text(game, R.id.game_type));
	}
}
