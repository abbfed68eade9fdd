/*
 * Opens Help from the menu, checks that the help text and its scroll view are shown, and that Back
 * finishes Help and starts MainMenu.
 */
package todes.country.quiz.free.app;

import static org.junit.Assert.assertTrue;
import static todes.country.quiz.free.app.Screens.follow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

	@Test
	public void helpTellsHowToPlayAndBackOpensTheMenu() {
		MainMenu menu = MainMenuTest.start();
		menu.findViewById(R.id.help_button).performClick();
		HelpActivity help = follow(menu, HelpActivity.class);
		String text = Screens.text(help, R.id.textView1);
		// Matches one exact sentence of the help text, so rewording it breaks this check.
		assertTrue(text.contains("Three right answers in a row give you a life, up to 7."));
		assertTrue(help.findViewById(R.id.scrollView1).isShown());
		help.onBackPressed();
		assertTrue(help.isFinishing());
		follow(help, MainMenu.class);
	}
}
