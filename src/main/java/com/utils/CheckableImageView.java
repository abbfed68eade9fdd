/*
 * Shows one of two drawables according to the public checked flag, and flips both the flag and the
 * image on each click once setListResourse has installed the click listener. Assigning checked
 * directly changes no image until atribCurrentState or setListResourse runs.
 */
package com.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import todes.country.quiz.free.app.R;

public class CheckableImageView extends ImageView {
	int stateEnable=R.drawable.checkbox_select;
	int stateDisable=R.drawable.checkbox;
	public Boolean checked=false;
	public CheckableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}
	/**
	 * Stores the pair, draws the image for the current flag, then registers the toggle, so callers
	 * set checked before calling this to show a saved state.
	 */
	public void setListResourse(int StateEnable,int StateDisable){
		stateEnable=StateEnable;
		stateDisable=StateDisable;
		atribCurrentState();
		setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


            	if(checked){
					checked=false;
                    setImageResource(stateDisable);
				}else{
					checked=true;
                    setImageResource(stateEnable);
				}

            }
    });
	}
	void atribCurrentState(){
		if(checked){
            setImageResource(stateEnable);
		}else{
            setImageResource(stateDisable);
		}
	}
	}
