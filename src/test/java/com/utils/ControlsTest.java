/*
 * Robolectric tests for the com.utils widgets: how CheckableImageView and FocusableImageView
 * toggle and show their pressed image, and the press, move and release handling that
 * FocusableButton and FocusableImageView_v2 must share. The two button tests pass their widget
 * with its inner image and text views to one helper, which gives it fixed bounds and replays raw
 * touch events, so both classes are held to the same contract.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static todes.country.quiz.free.app.Screens.resId;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import todes.country.quiz.free.app.R;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

	Context context = RuntimeEnvironment.getApplication();

	/**
	 * Builds a one-pointer MotionEvent at (x, y) in the view's own coordinates and dispatches it,
	 * so the widget's own touch handling runs rather than performClick.
	 */
	static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/**
	 * Pressing tints the image and recolours the text; a release clicks; a move off the image
	 * takes the tint back and the release after it clicks no more.
	 */
	static void assertClicksOnReleaseOnly(ViewGroup button, ImageView image, TextView text,
			int color, int focusColor) {
		// Gives the widget fixed 300 by 300 bounds so the touch coordinates below land at known
		// places inside it.
		int size = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
		button.measure(size, size);
		button.layout(0, 0, 300, 300);
		// An array element lets the lambda count clicks, since a captured local must be
		// effectively final.
		final int[] clicks = { 0 };
		button.setOnClickListener(v -> clicks[0]++);

		touch(button, MotionEvent.ACTION_DOWN, 150, 150);
		assertNotNull(image.getColorFilter());
		assertEquals(focusColor, text.getCurrentTextColor());
		// A 2-pixel move still counts as a press: the release after it must click once and clear
		// both the tint and the pressed text colour.
		touch(button, MotionEvent.ACTION_MOVE, 152, 150);
		touch(button, MotionEvent.ACTION_UP, 152, 150);
		assertEquals(1, clicks[0]);
		assertNull(image.getColorFilter());
		assertEquals(color, text.getCurrentTextColor());

		touch(button, MotionEvent.ACTION_DOWN, 150, 150);
		// Moving from (150, 150) to (5, 5) must drop the pressed look before any release, and the
		// later release back at the centre must not click, so the count stays 1.
		touch(button, MotionEvent.ACTION_MOVE, 5, 5);
		assertNull(image.getColorFilter());
		assertEquals(color, text.getCurrentTextColor());
		touch(button, MotionEvent.ACTION_UP, 150, 150);
		assertEquals(1, clicks[0]);
	}

	@Test
	public void imageViewsToggleAndShowTheirPressedImage() {
		CheckableImageView box = new CheckableImageView(context, null);
		box.checked = true;
		box.setListResourse(R.drawable.checkbox_select, R.drawable.checkbox);
		assertEquals(R.drawable.checkbox_select, resId(box.getDrawable()));
		box.performClick();
		assertFalse(box.checked);
		assertEquals(R.drawable.checkbox, resId(box.getDrawable()));

		FocusableImageView image = new FocusableImageView(context, null);
		image.setListResourse(R.drawable.next_presed, R.drawable.next);
		assertEquals(R.drawable.next, resId(image.getDrawable().getCurrent()));
		image.setPressed(true);
		assertEquals(R.drawable.next_presed, resId(image.getDrawable().getCurrent()));
		assertTrue(image.isClickable());
	}

	@Test
	public void focusableButtonClicksOnReleaseOnly() {
		FocusableButton button = new FocusableButton(context, null);
		button.setImage(R.drawable.next);
		button.setText("Go");
		assertClicksOnReleaseOnly(button, button.imageView, button.textView, Color.rgb(34, 16, 2),
				Color.rgb(255, 255, 0));
	}

	@Test
	public void focusableImageViewV2ClicksOnReleaseOnly() {
		FocusableImageView_v2 button = new FocusableImageView_v2(context, null);
		button.setLayoutParams(new RelativeLayout.LayoutParams(160, 56));
		button.set_ImageViewListResource(R.drawable.next, "#30000000");
		button.set_TextViewListResource("Go", 14, Color.BLACK, Color.YELLOW, null);
		assertClicksOnReleaseOnly(button, button.imageview, button.textview, Color.BLACK, Color.YELLOW);
	}
}
