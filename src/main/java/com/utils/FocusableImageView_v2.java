/*
 * Gives the same press behaviour as FocusableButton, but the image and text are created in the
 * constructor. Each of the two setter methods configures one child, sizes it to this layout's
 * width and height, centers it and adds it. The image highlight is passed as a string for
 * Color.parseColor, such as "#30000000", and the text colors as ints. onTouch handles every event
 * and calls performClick on release only if no move has left the image's edges.
 */
package com.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FocusableImageView_v2 extends RelativeLayout implements View.OnTouchListener {
	public ImageView imageview;
	public TextView textview;
	Typeface font;
	boolean click=false,image=false,text=false;
	int textColor=0;
	int focusTextColor=0;
	/**
	 * Parsed on ACTION_DOWN only when image is true, and set_ImageViewListResource sets this value
	 * at the same time.
	 */
	String imageColorFocus ="";
	Context context;
	public FocusableImageView_v2(final Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		setOnTouchListener(this);
		imageview=new ImageView(context);
		textview=new TextView(context);

		
	}
	
	public void set_ImageViewListResource(
			int resourceID,
			String colorFocus){
		image=true;
		imageColorFocus=colorFocus;
		imageview.setImageResource(resourceID);
		// getLayoutParams is non-null only once this view has params, for instance after inflation
		// from XML, so the setters must be called after that.
		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(getLayoutParams().width,getLayoutParams().height);	
		imageParams.addRule(CENTER_IN_PARENT);
		imageview.setLayoutParams(imageParams);
		addView(imageview);
	}
	public void set_TextViewListResource(
			String text,
			float textSize, 
			int color, 
			int colorFocus,
			Typeface font){
		this.text=true;
		textColor=color;
		focusTextColor=colorFocus;
		textview.setText(text);
		textview.setTextSize(textSize);
		textview.setTextColor(color);	
		RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(getLayoutParams().width,getLayoutParams().height);	
		textParams.addRule(CENTER_IN_PARENT);		
		textview.setLayoutParams(textParams);
		addView(textview);
		textview.setTypeface(font);
		textview.setGravity(Gravity.CENTER);
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		switch(event.getAction()&MotionEvent.ACTION_MASK){
		case MotionEvent.ACTION_DOWN:
			click=true;
			if(text)
				textview.setTextColor(focusTextColor);
			if(image)
				imageview.setColorFilter(Color.parseColor(imageColorFocus));
			break;
		case MotionEvent.ACTION_UP:
			if(image)
				imageview.setColorFilter(null);
			if(text)
				textview.setTextColor(textColor);
			if(click)
				performClick();
				
				break;
			case MotionEvent.ACTION_MOVE:
					// If no image was added, its edges stay at zero, so any move fails this test
					// and cancels the press.
					if(	event.getX()>imageview.getLeft()
					&&  event.getX()<imageview.getRight()
					&&  event.getY()>imageview.getTop()
					&&  event.getY()<imageview.getBottom()){}
					else{
						click=false;
						if(image)
		   					imageview.setColorFilter(null);
						if(text)
							textview.setTextColor(textColor);
							}
			break;
		}
		return true;
	}
}
