/*
 * Robolectric tests of the high-score table kept by ScoreModel and shown by HighScore: row order,
 * the Clear button, and the cap on stored rows.
 */
package todes.country.quiz.free.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static todes.country.quiz.free.app.Screens.follow;
import static todes.country.quiz.free.app.Screens.text;

import com.utils.ScoreModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HighScoreTest {

	@Test
	public void highScoresListHighestFirstAndClearEmptiesThem() {
		MainMenu menu = MainMenuTest.start();
		ScoreModel scores = new ScoreModel(menu);
		scores.add(4, "Bob", "2-3-2026");
		scores.add(11, "Ann", "1-3-2026");
		menu.findViewById(R.id.high_score_button).performClick();
		HighScore screen = follow(menu, HighScore.class);
		// Names, scores and dates are three newline-joined columns in the same row order, highest
		// score first, each line ending in a newline.
		assertEquals("Ann\nBob\n", text(screen, R.id.NAME));
		assertEquals("11\n4\n", text(screen, R.id.SCORE));
		assertEquals("1-3-2026\n2-3-2026\n", text(screen, R.id.DATE));

		screen.findViewById(R.id.CLEAR).performClick();
		// Clear must empty all three columns on screen and the stored table as well, since a fresh
		// read through the same ScoreModel is empty.
		assertEquals("", text(screen, R.id.NAME) + text(screen, R.id.SCORE) + text(screen, R.id.DATE));
		assertEquals("", scores.getAllName());
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		follow(screen, MainMenu.class);
	}

	@Test
	public void scoresOrderByValueThenDateThenName() {
		ScoreModel scores = new ScoreModel(MainMenuTest.start());
		scores.add(5, "Bob", "1-1-2026");
		scores.add(9, "Zed", "1-1-2026");
		scores.add(5, "Amy", "1-1-2026");
		scores.add(5, "Cid", "2-1-2026");
		// Equal scores are ordered by date, later first, then by name ascending: the 9, then the 5
		// with the later date, then the two 5s of one date in alphabetical order.
		assertEquals("Zed\nCid\nAmy\nBob\n", scores.getAllName());
	}

	@Test
	public void thirtyFirstScoreDropsTheLowest() {
		ScoreModel scores = new ScoreModel(MainMenuTest.start());
		// Scores 31 down to 2 fill 30 rows; adding 1 and then 40 must keep 30 rows by dropping the
		// lowest, so the list runs 40, 31 ... 3 with 2 and 1 gone.
		for (int value = 31; value >= 2; value--)
			scores.add(value, "P" + value, "1-1-2026");
		scores.add(1, "Low", "1-1-2026");
		scores.add(40, "Top", "1-1-2026");
		String all = scores.getAllScore();
		assertEquals(30, all.split("\n").length);
		assertTrue(all.startsWith("40\n31\n"));
		assertTrue(all.endsWith("\n3\n"));
	}
}
