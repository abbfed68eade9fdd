package todes.country.quiz.free.app;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Starts the app the way its host, Robolectric, does and prints what is on screen. Not a test: run
 * it with `mvn -B -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Activity shown = Robolectric.buildActivity(MainMenu.class).setup().get();
		ViewGroup content = (ViewGroup) shown.findViewById(android.R.id.content);
		int layout = content.getChildAt(0).getSourceLayoutResId();
		File database = shown.getDatabasePath("baza1.db");
		System.out.println("Shown: " + shown.getClass().getSimpleName() + ", layout "
				+ shown.getResources().getResourceEntryName(layout));
		System.out.println("Database: " + database + (database.exists() ? " (copied)" : " (missing)"));
	}
}
