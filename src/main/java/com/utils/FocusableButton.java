/*
 * Acts as a button made of an optional centered image and text added at runtime, tinting both
 * while pressed. onTouch handles every touch itself. A down arms the click and highlights, a move
 * outside the image's edges disarms it and restores the colors, and an up restores the colors and
 * calls performClick only if the click is still armed.
 */
package com.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FocusableButton extends RelativeLayout implements View.OnTouchListener {
	Boolean click=false;
	ImageView imageView;
	TextView textView;
	Boolean text_view=false;
	Boolean image_view=false;
	int textColor=Color.rgb(34, 16, 2);
	int focusTextColor=Color.rgb(255, 255, 0);
	String imageColorFocus ="#30000000";
	Typeface Impact;
	Context contex;
	public FocusableButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		contex=context;
		// Loaded once when the view is built, so the font asset must be present in the app's
		// assets.
		Impact=Typeface.createFromAsset(context.getAssets(),"fonts/Impact.ttf");
		setOnTouchListener(this);
	}
	public void setImage(int DrawableResource){
		imageView=new ImageView(contex);
		imageView.setImageResource(DrawableResource);
		image_view=true;
		// addView must come before getLayoutParams, because the child gets RelativeLayout's
		// default params only when added, which is what makes the cast valid. Each call adds
		// another ImageView and points the field at the newest one.
		addView(imageView);
		RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
		imageParams.addRule(CENTER_IN_PARENT);
		imageView.setLayoutParams(imageParams);
	}
	public void setText(String text){
		textView=new TextView(contex);
		textView.setText(text);
		textView.setTextColor(textColor);
		textView.setTypeface(Impact);
		text_view=true;
		addView(textView);
		RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
		textParams.addRule(CENTER_IN_PARENT);
		textView.setLayoutParams(textParams);
	
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		switch(event.getAction()&MotionEvent.ACTION_MASK){
		case MotionEvent.ACTION_DOWN:
			click=true;
			if(text_view)
				textView.setTextColor(focusTextColor);
			if(image_view)
				imageView.setColorFilter(Color.parseColor(imageColorFocus));
			break;
		case MotionEvent.ACTION_UP:
			if(image_view)
				imageView.setColorFilter(null);
			if(text_view)
				textView.setTextColor(textColor);
			if(click)
				performClick();
			
			break;
		case MotionEvent.ACTION_MOVE:
			// Both the event coordinates and the image's edges are relative to this layout, so
			// this tests whether the finger is still over the image.
			if(	event.getX()>imageView.getLeft()
			&&  event.getX()<imageView.getRight()
			&&  event.getY()>imageView.getTop()
			&&  event.getY()<imageView.getBottom()){}
			else{
				click=false;
				if(image_view)
					imageView.setColorFilter(null);
				if(text_view)
					textView.setTextColor(textColor);
					}
			break;
		}
		// Returning true keeps the following move and up events coming to this listener.
		return true;
	}
	}
