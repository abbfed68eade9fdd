/*
 * Static helpers shared by this package's Robolectric tests: follow turns the last started intent
 * into a running activity, and the rest read the app's preferences, the latest alert dialog, view
 * text and a drawable's resource id.
 */
package todes.country.quiz.free.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Moves between screens the way the app does, and reads what they show. */
public final class Screens {

	/** Builds the activity that `from` started last, checking that it is of the given class. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		// getNextStartedActivity consumes the intent it returns, so a second call with no new
		// start yields null and follow fails.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("NEW_QUIZ_SHARED_PREFERENCES", Context.MODE_PRIVATE);
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String dialogMessage() {
		return shadowOf(dialog()).getMessage().toString();
	}

	static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Runs the main-looper work the click posted, such as dismissing the dialog, before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	public static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}
}
