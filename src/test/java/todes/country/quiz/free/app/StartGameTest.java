/*
 * Robolectric tests of the quiz screen StartGame, reached through the real menu, type and region
 * screens after the chosen ticks are stored. They read the game's state fields directly, such as
 * the question list, the correct answer's view id, points, lives and bonus, set some of them to
 * reach an edge case quickly, and compare the screen against the DATA rows of the copied database.
 * An answer is given by clicking the view whose id is CORRECT_VIEW, or any other answer view
 * present.
 */
package todes.country.quiz.free.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static todes.country.quiz.free.app.Screens.*;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import com.utils.ScoreModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StartGameTest {

	/**
	 * The first four ids are image answers, used for flag questions; the last four are text
	 * buttons, used for capital and country questions.
	 */
	static final int[] ANSWERS = { R.id.ANSWER_IMAGE_1, R.id.ANSWER_IMAGE_2, R.id.ANSWER_IMAGE_3,
			R.id.ANSWER_IMAGE_4, R.id.ANSWER_BUTTON_1, R.id.ANSWER_BUTTON_2, R.id.ANSWER_BUTTON_3,
			R.id.ANSWER_BUTTON_4 };

	/** Ticks the given types and regions, then goes Menu, GameType, GameParts, StartGame. */
	static StartGame play(String... ticked) {
		MainMenu menu = MainMenuTest.start();
		// clear() first so ticks from an earlier play in the same test do not carry into this
		// game.
		SharedPreferences.Editor editor = prefs(menu).edit().clear();
		for (String key : ticked)
			editor.putBoolean(key, true);
		editor.commit();
		menu.findViewById(R.id.new_game_button).performClick();
		GameType type = follow(menu, GameType.class);
		type.findViewById(R.id.next_button).performClick();
		GameParts parts = follow(type, GameParts.class);
		parts.findViewById(R.id.start_button).performClick();
		return follow(parts, StartGame.class);
	}

	static View wrongAnswer(StartGame game) {
		// Returns the first answer view on screen that is not the correct one, or null if there is
		// none.
		for (int id : ANSWERS)
			if (id != game.CORRECT_VIEW && game.findViewById(id) != null)
				return game.findViewById(id);
		return null;
	}

	/** The DATA row of a drawable: column 1 capital, 8 country, then continent_cod. */
	static Cursor row(StartGame game, String drawable) {
		// Looks the row up by the drawable name that DATA_PARTS keeps for each question.
		Cursor c = game.DATABASE.query("DATA", null, "drawable = ?", new String[] { drawable }, null,
				null, null);
		c.moveToFirst();
		return c;
	}

	/** The DATA row of the question on screen. */
	static Cursor row(StartGame game) {
		// Treats the head of DATA_PARTS as the question now on screen.
		return row(game, game.DATA_PARTS.get(0));
	}

	@Test
	public void flagsAskForTheFlagOfACountryWithFourFlagsAndTheHeader() {
		StartGame game = play("flags", "europe");
		Cursor row = row(game);
		// A flag question names the country from column 8 and the capital from column 1; column 9
		// being 1 ties europe to continent code 1.
		assertEquals("What is the flag of " + row.getString(8) + " (" + row.getString(1) + ") ?",
				text(game, R.id.QUESTION));
		assertEquals("1", row.getString(9));
		for (int i = 0; i < 4; i++)
			assertNotNull(game.findViewById(ANSWERS[i]).getBackground());
		assertEquals("Flags", text(game, R.id.game_type));
		assertEquals("0", text(game, R.id.CURRENT_SCORE));
		// A new game starts at score 0, with three lives shown by lifes03 and an empty bonus image
		// bonus_00.
		assertEquals(R.drawable.lifes03, resId(game.findViewById(R.id.LIFES).getBackground()));
		assertEquals(R.drawable.bonus_00, resId(game.findViewById(R.id.BONUS_IMAGE).getBackground()));
	}

	@Test
	public void capitalsAndCountriesLabelFourButtonsWithTheRightColumn() {
		String[] types = { "capitals", "countries" };
		int[] columns = { 1, 8 };
		for (int t = 0; t < 2; t++) {
			StartGame game = play(types[t], "asia");
			assertNotNull(game.findViewById(R.id.imageFlag).getBackground());
			assertEquals(row(game).getString(columns[t]), text(game, game.CORRECT_VIEW));
			Set<String> labels = new HashSet<String>();
			for (int i = 4; i < 8; i++)
				labels.add(text(game, ANSWERS[i]));
			assertEquals(4, labels.size());
		}
	}

	@Test
	public void rightAnswerAddsThePointsAndTheBonusThenAsksAgain() {
		StartGame game = play("flags", "europe");
		game.findViewById(game.CORRECT_VIEW).performClick();
		// With one type and one region a right answer is worth 2 points, and the bonus moves to
		// its first image.
		assertEquals("2", text(game, R.id.CURRENT_SCORE));
		assertEquals(R.drawable.bonus_01, resId(game.findViewById(R.id.BONUS_IMAGE).getBackground()));
		assertEquals("Flags", text(game, R.id.game_type));
		assertNull(dialog());
	}

	@Test
	public void pointsAndLivesFollowTheTypesAndRegions() {
		StartGame two = play("flags", "europe", "asia");
		// One type and two regions give 2 points a question and 3 lives; two types and four
		// regions give 4 and 4; three types and five regions give 6 and 5.
		assertEquals(2, two.QUESTION_POINTS);
		assertEquals(3, two.LIFES_COUNT);
		StartGame four = play("flags", "capitals", "europe", "asia", "africa", "oceania");
		assertEquals(4, four.QUESTION_POINTS);
		assertEquals(4, four.LIFES_COUNT);
		StartGame all = play("flags", "capitals", "countries", "europe", "asia", "africa", "oceania", "america");
		assertEquals(6, all.QUESTION_POINTS);
		assertEquals(5, all.LIFES_COUNT);
	}

	@Test
	public void americaTakesBothCodesAndCountsAsOneRegion() {
		StartGame game = play("countries", "america");
		// america counts as one region although it selects rows with two continent codes, 2 and 3,
		// and each such row becomes one question.
		assertEquals(1, game.PARTS_COUNT);
		Cursor c = game.DATABASE.rawQuery("SELECT count(*) FROM DATA WHERE continent_cod IN ('2', '3')", null);
		c.moveToFirst();
		assertEquals(c.getInt(0), game.DATA_PARTS.size());
		assertEquals(game.DATA_PARTS.size(), game.NUMBER_OF_QUESTION);
		Set<String> codes = new HashSet<String>();
		for (String drawable : game.DATA_PARTS)
			codes.add(row(game, drawable).getString(9));
		assertEquals(new HashSet<String>(java.util.Arrays.asList("2", "3")), codes);
	}

	@Test
	public void bonusGivesALifeUpToSevenAndAWrongAnswerCostsOne() {
		StartGame game = play("flags", "europe");
		// A bonus of 2 makes this right answer the third in a row, which turns it into a life: 3
		// lives become 4 and the bonus resets to 0.
		game.BONUS_COUNT = 2;
		game.findViewById(game.CORRECT_VIEW).performClick();
		assertEquals(4, game.LIFES_COUNT);
		assertEquals(0, game.BONUS_COUNT);
		assertEquals(R.drawable.lifes04, resId(game.findViewById(R.id.LIFES).getBackground()));

		// At 7 lives the third right answer adds no life, and the bonus is kept and reaches 3
		// instead of resetting.
		game.LIFES_COUNT = 7;
		game.BONUS_COUNT = 2;
		game.findViewById(game.CORRECT_VIEW).performClick();
		assertEquals(7, game.LIFES_COUNT);
		assertEquals(3, game.BONUS_COUNT);

		// A wrong answer costs a life, 7 down to 6, and clears the bonus, putting its image back
		// to bonus_00.
		wrongAnswer(game).performClick();
		assertEquals(6, game.LIFES_COUNT);
		assertEquals(0, game.BONUS_COUNT);
		assertEquals(R.drawable.bonus_00, resId(game.findViewById(R.id.BONUS_IMAGE).getBackground()));
	}

	@Test
	public void gameEndsBelowZeroLivesOrWhenTheQuestionsRunOut() {
		StartGame game = play("flags", "europe");
		// From 1 life the first wrong answer leaves 0 and play goes on; only the second, going
		// below zero, opens the name dialog.
		game.LIFES_COUNT = 1;
		wrongAnswer(game).performClick();
		assertNull(dialog());
		wrongAnswer(game).performClick();
		assertTrue(shadowOf(dialog()).getView() instanceof EditText);

		StartGame last = play("capitals", "oceania");
		// A remaining question count of 1 makes the next right answer the last one, which also
		// ends the game.
		last.NUMBER_OF_QUESTION = 1;
		last.findViewById(last.CORRECT_VIEW).performClick();
		assertTrue(shadowOf(dialog()).getView() instanceof EditText);
	}

	@Test
	public void eachQuestionOfTheRegionsIsAskedOnceBeforeTheGameEnds() {
		StartGame game = play("flags", "europe", "asia", "africa", "oceania", "america");
		int questions = game.NUMBER_OF_QUESTION;
		Set<String> asked = new HashSet<String>();
		// Answers every question correctly; distinct question texts prove no question repeats, and
		// the name dialog appears only after the last one.
		for (int i = 0; i < questions; i++) {
			assertNull(dialog());
			asked.add(text(game, R.id.QUESTION));
			game.findViewById(game.CORRECT_VIEW).performClick();
		}
		assertEquals(questions, asked.size());
		assertTrue(shadowOf(dialog()).getView() instanceof EditText);
	}

	@Test
	public void saveScoreOkStoresTheNameOrPlayerAndCancelStoresNothing() {
		Calendar march = Calendar.getInstance();
		march.set(2026, Calendar.MARCH, 5, 12, 0);
		// Fixes the clock so the date saved with each score is known in advance.
		SystemClock.setCurrentTimeMillis(march.getTimeInMillis());
		String[] names = { "Ann", "" };
		for (String name : names) {
			StartGame game = play("flags", "europe");
			game.SCORE_INT = 12;
			// Save_score opens the name dialog directly; OK stores the typed name, or PLAYER when
			// it is empty, with SCORE_INT as the score.
			game.Save_score();
			((EditText) shadowOf(dialog()).getView()).setText(name);
			press(dialog(), AlertDialog.BUTTON_POSITIVE);
			follow(game, MainMenu.class);
		}
		ScoreModel scores = new ScoreModel(MainMenuTest.start());
		assertEquals("Ann\nPLAYER\n", scores.getAllName());
		assertEquals("12\n12\n", scores.getAllScore());
		assertEquals("5-3-2026\n5-3-2026\n", scores.getAllDate());

		StartGame game = play("flags", "europe");
		game.Save_score();
		// Cancel goes back to the menu without adding a row, so the stored names stay as before.
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		follow(game, MainMenu.class);
		assertEquals("Ann\nPLAYER\n", scores.getAllName());
	}

	@Test
	public void backDuringPlayAsksBeforeGoingToTheMenu() {
		StartGame game = play("flags", "europe");
		// Back asks to confirm: the negative button keeps the game running, the positive one
		// finishes it and starts MainMenu.
		game.onBackPressed();
		assertEquals("Go to Menu?", dialogMessage());
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
		game.onBackPressed();
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
		follow(game, MainMenu.class);
	}
}
