/*
 * Lets the user choose continents with five checkboxes, each paired with a labelled image button.
 * The choice is kept in private SharedPreferences under the keys africa, america, asia, europe and
 * oceania. Saved values are loaded into the checkboxes before their images are drawn, and a tap on
 * either a checkbox or its label toggles it. The selection is saved whenever the user leaves by
 * Back or by Start. Start goes on to StartGame only if at least one continent is chosen, and Back
 * returns to GameType.
 */
package todes.country.quiz.free.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.utils.CheckableImageView;
import com.utils.FocusableImageView;

public class GameParts extends Activity implements View.OnClickListener {
   public String FILE_NAME="NEW_QUIZ_SHARED_PREFERENCES";
	FocusableImageView BUTTON_AFRICA,
				BUTTON_AMERICA,
				BUTTON_ASIA,
				BUTTON_EUROPE,
				BUTTON_OCEANIA,
				BUTTON_START;
	/**
	 * Their checked flags are the only record of the selection: check_if_next counts them and
	 * set_checked writes them out.
	 */
	CheckableImageView BUTTON_AFRICA_CHECKBOX,
				BUTTON_AMERICA_CHECKBOX,
				BUTTON_ASIA_CHECKBOX,
				BUTTON_EUROPE_CHECKBOX,
				BUTTON_OCEANIA_CHECKBOX;
	public SharedPreferences SETTINGS_DATA;
	public SharedPreferences.Editor SETTINGS_DATA_EDITOR;
	@Override
	public void onCreate(Bundle icicle) {
 		super.onCreate(icicle);
 		// The title feature must be requested before setContentView adds content.
 		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				 WindowManager.LayoutParams.FLAG_FULLSCREEN,
				 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.select_parts);
		InitElement();
	}
	public void InitElement(){
		// The editor is created once here and reused by set_checked for every save.
		SETTINGS_DATA =getSharedPreferences(FILE_NAME, MODE_PRIVATE);
		SETTINGS_DATA_EDITOR=SETTINGS_DATA.edit();
		BUTTON_AFRICA_CHECKBOX=(CheckableImageView)findViewById(R.id.africa_checkbox);
		BUTTON_AMERICA_CHECKBOX=(CheckableImageView)findViewById(R.id.america_checkbox);
		BUTTON_ASIA_CHECKBOX=(CheckableImageView)findViewById(R.id.asia_checkbox);
		BUTTON_EUROPE_CHECKBOX=(CheckableImageView)findViewById(R.id.europe_checkbox);
		BUTTON_OCEANIA_CHECKBOX=(CheckableImageView)findViewById(R.id.oceania_checkbox);
	
		BUTTON_AFRICA=(FocusableImageView)findViewById(R.id.africa_checkbox_text);
		BUTTON_AMERICA=(FocusableImageView)findViewById(R.id.america_checkbox_text);
		BUTTON_ASIA=(FocusableImageView)findViewById(R.id.asia_checkbox_text);
		BUTTON_EUROPE=(FocusableImageView)findViewById(R.id.europe_checkbox_text);
		BUTTON_OCEANIA=(FocusableImageView)findViewById(R.id.oceania_checkbox_text);
		BUTTON_START=(FocusableImageView)findViewById(R.id.start_button);
		// Must run before the setListResourse calls below, because those calls draw each checkbox
		// from its checked flag.
		get_checked();
		// Tapping a checkbox toggles it through its own listener, while a tap on the label is
		// routed to onClick here instead.
		BUTTON_AFRICA_CHECKBOX.setListResourse(R.drawable.checkbox_select,R.drawable.checkbox);
		BUTTON_AMERICA_CHECKBOX.setListResourse(R.drawable.checkbox_select,R.drawable.checkbox);
		BUTTON_ASIA_CHECKBOX.setListResourse(R.drawable.checkbox_select,R.drawable.checkbox);
		BUTTON_EUROPE_CHECKBOX.setListResourse(R.drawable.checkbox_select,R.drawable.checkbox);
		BUTTON_OCEANIA_CHECKBOX.setListResourse(R.drawable.checkbox_select,R.drawable.checkbox);
		// The first drawable shows while pressed and the second otherwise.
		BUTTON_AFRICA.setListResourse(R.drawable.africa_presed,R.drawable.africa);
		BUTTON_AMERICA.setListResourse(R.drawable.america_presed,R.drawable.america);
		BUTTON_ASIA.setListResourse(R.drawable.asia_presed,R.drawable.asia);
		BUTTON_EUROPE.setListResourse(R.drawable.europe_presed,R.drawable.europe);
		BUTTON_OCEANIA.setListResourse(R.drawable.oceania_presed,R.drawable.oceania);
		BUTTON_START.setListResourse(R.drawable.next_presed,R.drawable.next);
		
		BUTTON_AFRICA.setOnClickListener(this);
		BUTTON_AMERICA.setOnClickListener(this);
		BUTTON_ASIA.setOnClickListener(this);
		BUTTON_EUROPE.setOnClickListener(this);
		BUTTON_OCEANIA.setOnClickListener(this);
		BUTTON_START.setOnClickListener(this);
	}
	
	@Override
	public void onBackPressed() {
		// Saves before leaving, so the selection is kept when the user leaves by Back as well as
		// by Start.
		set_checked();
	 startActivity(new Intent(this,GameType.class));
	 // finish removes this screen, so going back from GameType does not return to it.
	 finish();
	 System.gc();
	}
	
	/**
	 * Each put is committed straight away, and the keys must match those read in get_checked.
	 */
	public void set_checked(){

		SETTINGS_DATA_EDITOR.putBoolean("africa", BUTTON_AFRICA_CHECKBOX.checked);
		SETTINGS_DATA_EDITOR.commit();
		SETTINGS_DATA_EDITOR.putBoolean("america", BUTTON_AMERICA_CHECKBOX.checked);
		SETTINGS_DATA_EDITOR.commit();
		SETTINGS_DATA_EDITOR.putBoolean("asia", BUTTON_ASIA_CHECKBOX.checked);
		SETTINGS_DATA_EDITOR.commit();
		SETTINGS_DATA_EDITOR.putBoolean("europe", BUTTON_EUROPE_CHECKBOX.checked);
		SETTINGS_DATA_EDITOR.commit();
		SETTINGS_DATA_EDITOR.putBoolean("oceania", BUTTON_OCEANIA_CHECKBOX.checked);
		SETTINGS_DATA_EDITOR.commit();
		
		
	}
	
	public void get_checked(){
		// Missing keys default to false, so on first launch no continent is checked.
		BUTTON_AFRICA_CHECKBOX.checked=SETTINGS_DATA.getBoolean("africa", false);
		BUTTON_AMERICA_CHECKBOX.checked=SETTINGS_DATA.getBoolean("america", false);
		BUTTON_ASIA_CHECKBOX.checked=SETTINGS_DATA.getBoolean("asia", false);
		BUTTON_EUROPE_CHECKBOX.checked=SETTINGS_DATA.getBoolean("europe", false);
		BUTTON_OCEANIA_CHECKBOX.checked=SETTINGS_DATA.getBoolean("oceania", false);
		
	}
	@Override
	public void onClick(View v) {
		// Label taps repeat the toggle from CheckableImageView but set the drawables by hand.
		// These must match the pair given to setListResourse above, or the two tap paths will show
		// different images.
		switch(v.getId()){
		case R.id.africa_checkbox_text:
			if(BUTTON_AFRICA_CHECKBOX.checked){
				BUTTON_AFRICA_CHECKBOX.checked=false;
				BUTTON_AFRICA_CHECKBOX.setImageResource(R.drawable.checkbox);
			}else{
				BUTTON_AFRICA_CHECKBOX.checked=true;
				BUTTON_AFRICA_CHECKBOX.setImageResource(R.drawable.checkbox_select); 
			}
			break;
		case R.id.america_checkbox_text:
			if(BUTTON_AMERICA_CHECKBOX.checked){
				BUTTON_AMERICA_CHECKBOX.checked=false;
				BUTTON_AMERICA_CHECKBOX.setImageResource(R.drawable.checkbox);
			}else{
				BUTTON_AMERICA_CHECKBOX.checked=true;
				BUTTON_AMERICA_CHECKBOX.setImageResource(R.drawable.checkbox_select); 
			}
			break;	
		case R.id.asia_checkbox_text:
			if(BUTTON_ASIA_CHECKBOX.checked){
				BUTTON_ASIA_CHECKBOX.checked=false;
				BUTTON_ASIA_CHECKBOX.setImageResource(R.drawable.checkbox);
			}else{
				BUTTON_ASIA_CHECKBOX.checked=true;
				BUTTON_ASIA_CHECKBOX.setImageResource(R.drawable.checkbox_select); 
			}
			break;	
		case R.id.europe_checkbox_text:
			if(BUTTON_EUROPE_CHECKBOX.checked){
				BUTTON_EUROPE_CHECKBOX.checked=false;
				BUTTON_EUROPE_CHECKBOX.setImageResource(R.drawable.checkbox);
			}else{
				BUTTON_EUROPE_CHECKBOX.checked=true;
				BUTTON_EUROPE_CHECKBOX.setImageResource(R.drawable.checkbox_select); 
			}
			break;	
		case R.id.oceania_checkbox_text:
			if(BUTTON_OCEANIA_CHECKBOX.checked){
				BUTTON_OCEANIA_CHECKBOX.checked=false;
				BUTTON_OCEANIA_CHECKBOX.setImageResource(R.drawable.checkbox);
			}else{
				BUTTON_OCEANIA_CHECKBOX.checked=true;
				BUTTON_OCEANIA_CHECKBOX.setImageResource(R.drawable.checkbox_select); 
			}
			break;		
		case R.id.start_button:
			// Example: with Asia and Europe checked, check_if_next returns 2, so the selection is
			// saved and StartGame starts. With none checked it returns 0 and the dialog is shown.
			if(check_if_next()>0){
				     set_checked();
			startActivity(new Intent(this,StartGame.class));
			finish();
			break;
			}else{
				// The dialog cannot be dismissed with Back; only its Ok button closes it, and the
				// screen stays as it was.
				final AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage("Please select one item!");
				builder.setCancelable(false);
				builder.setNegativeButton("Ok",
					    new DialogInterface.OnClickListener() {
					           @Override
					           public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					           }
					    });
				
				final AlertDialog alert = builder.create();
				alert.show();
			}
			break;
			default: break;
		}
	}
	
	/**
	 * Returns how many of the five continents are checked, from 0 to 5.
	 */
	public int check_if_next(){
		int result=0;
		if(BUTTON_AFRICA_CHECKBOX.checked)  result++;
		if(BUTTON_AMERICA_CHECKBOX.checked) result++;	
		if(BUTTON_ASIA_CHECKBOX.checked) 	result++;	
		if(BUTTON_EUROPE_CHECKBOX.checked)  result++;
		if(BUTTON_OCEANIA_CHECKBOX.checked) result++;
		return result;
	}
	}
