/*
 * Clickable image whose picture switches to a second drawable while pressed, using a
 * StateListDrawable built by setListResourse.
 */
package com.utils;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FocusableImageView extends ImageView {

	public FocusableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		
	}

	public void setListResourse(int StatePresed,int Default){
		StateListDrawable states = new StateListDrawable(); 
		states.addState(new int[] { android.R.attr.state_pressed }, 
				getResources().getDrawable(StatePresed)); 
		// The pressed entry must be added first, because the list uses the first matching state
		// set and the empty set matches every state.
		states.addState(new int[] { },
				getResources().getDrawable(Default));

		setImageDrawable(states);
	}
	
}
