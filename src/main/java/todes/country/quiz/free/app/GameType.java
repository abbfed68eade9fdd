/*
 * Lets the player choose which question kinds (flags, capitals, countries) a quiz will use, and
 * keeps those choices in a private SharedPreferences file that MainMenu also opens under the same
 * name. onCreate builds a full-screen window, and InitElement finds the views, restores the three
 * saved choices through get_checked and sends taps on the three labels and the next button to
 * onClick. Tapping a label flips the matching checkbox's checked field and swaps its image by
 * hand. set_checked writes the choices back both when going on to GameParts and when backing out
 * to MainMenu, so the next visit starts from them.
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

public class  GameType extends Activity implements View.OnClickListener  {

	FocusableImageView BUTTON_FLAGS;
	FocusableImageView BUTTON_COUNTRIES;
	FocusableImageView BUTTON_CAPITALS;
	FocusableImageView BUTTON_NEXT;
	/**
	 * MainMenu uses the same file name, so both screens share one preferences store, each with its
	 * own keys.
	 */
	public String FILE_NAME = "NEW_QUIZ_SHARED_PREFERENCES";
	public SharedPreferences SETTINGS_DATA;
	/**
	 * The editor is taken once in InitElement and reused by set_checked for every write.
	 */
	public SharedPreferences.Editor SETTINGS_DATA_EDITOR;
	CheckableImageView BUTTON_FLAGS_CHECKBOX;
	CheckableImageView	BUTTON_CAPITALS_CHECKBOX;
	CheckableImageView	BUTTON_COUNTRIES_CHECKBOX;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // requestWindowFeature must run before setContentView or Android throws; the fullscreen
	    // flag hides the status bar.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.select_type);
	    
	    InitElement();
	}
	
	 public void InitElement(){
		 	SETTINGS_DATA = getSharedPreferences(FILE_NAME,MODE_PRIVATE);
		 	SETTINGS_DATA_EDITOR=SETTINGS_DATA.edit();
		 	
			// These checkbox views only hold state in their checked field and get no click
			// listener; taps on the label images beside them do the toggling in onClick.
			BUTTON_FLAGS_CHECKBOX =(CheckableImageView) findViewById(R.id.flags_checkbox);
			BUTTON_CAPITALS_CHECKBOX =(CheckableImageView)findViewById(R.id.capital_checkbox);
			BUTTON_COUNTRIES_CHECKBOX =(CheckableImageView) findViewById(R.id.country_checkbox);
			
			BUTTON_FLAGS =(FocusableImageView) findViewById(R.id.flags_checkbox_text);
			BUTTON_CAPITALS =(FocusableImageView)findViewById(R.id.capital_checkbox_text);
			BUTTON_COUNTRIES =(FocusableImageView) findViewById(R.id.country_checkbox_text);
			BUTTON_NEXT =(FocusableImageView) findViewById(R.id.next_button);
			
			// Saved choices go into the checked fields right after the views are found and before
			// the views are given their drawables.
			get_checked();

			BUTTON_FLAGS_CHECKBOX.setListResourse(R.drawable.checkbox_select,R.drawable.checkbox);
			BUTTON_CAPITALS_CHECKBOX.setListResourse(R.drawable.checkbox_select,R.drawable.checkbox);
			BUTTON_COUNTRIES_CHECKBOX.setListResourse(R.drawable.checkbox_select,R.drawable.checkbox);

			BUTTON_FLAGS.setListResourse(R.drawable.flags_presed,R.drawable.flags);
			BUTTON_CAPITALS.setListResourse(R.drawable.capitals_presed,R.drawable.capitals);
			BUTTON_COUNTRIES.setListResourse(R.drawable.countries_presed,R.drawable.countries);
			BUTTON_NEXT.setListResourse(R.drawable.next_presed,R.drawable.next);
			
			BUTTON_FLAGS.setOnClickListener(this);
			BUTTON_CAPITALS.setOnClickListener(this);
			BUTTON_COUNTRIES.setOnClickListener(this);
			BUTTON_NEXT.setOnClickListener(this);
	}

	  @Override
	 public void onBackPressed() {
	  	// Saving first keeps the current ticks even when the player leaves without pressing next.
	  	set_checked();
			        final Intent intent = new Intent(this, MainMenu.class);
			        startActivity(intent);
			        finish();
			        System.gc();	  
			    }

	@Override
	public void onClick(View v) {
				switch (v.getId()) {
				case R.id.flags_checkbox_text:
					
					// Each label toggles its own checkbox: a checked box becomes unchecked with
					// the plain checkbox image, an unchecked one becomes checked with
					// checkbox_select; the capitals and countries cases repeat this.
					if(BUTTON_FLAGS_CHECKBOX.checked==true){
						BUTTON_FLAGS_CHECKBOX.checked=false;
						BUTTON_FLAGS_CHECKBOX.setImageResource(R.drawable.checkbox);
					}
					else{
						BUTTON_FLAGS_CHECKBOX.checked=true;
						BUTTON_FLAGS_CHECKBOX.setImageResource(R.drawable.checkbox_select);
					}
					
					break;

				case R.id.capital_checkbox_text:
					if(BUTTON_CAPITALS_CHECKBOX.checked==true){
						BUTTON_CAPITALS_CHECKBOX.checked=false;
						BUTTON_CAPITALS_CHECKBOX.setImageResource(R.drawable.checkbox);
					}
					else{
						BUTTON_CAPITALS_CHECKBOX.checked=true;
						BUTTON_CAPITALS_CHECKBOX.setImageResource(R.drawable.checkbox_select);
					}
					
					break;
				case R.id.country_checkbox_text:
					if(BUTTON_COUNTRIES_CHECKBOX.checked==true){
						BUTTON_COUNTRIES_CHECKBOX.checked=false;
						BUTTON_COUNTRIES_CHECKBOX.setImageResource(R.drawable.checkbox);
					}
					else{
						BUTTON_COUNTRIES_CHECKBOX.checked=true;
						BUTTON_COUNTRIES_CHECKBOX.setImageResource(R.drawable.checkbox_select);
					}
					
					break;
					
				case R.id.next_button:
					// at least one game type must be chosen before going on
					if(check_if_next()>0){
					// Choices are stored before GameParts starts, and finish removes this screen
					// from the back stack.
					set_checked();
					final Intent intent = new Intent(this, GameParts.class);
			        startActivity(intent);
			        finish();
					}
					else{
						AlertDialog.Builder builder = new AlertDialog.Builder(this);	
				     builder.setMessage("Please select one item!");
				     // The dialog can't be cancelled by touching outside it or by pressing back,
				     // so only the Ok button closes the message.
				     builder.setCancelable(false);
				     builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
				    	 public void onClick(DialogInterface dialog, int id) {
				    	dialog.cancel();
				    }
				});
				AlertDialog alert = builder.create();
				alert.show();
					}
					break;
				default:
					break;
				}
	}
	
	/**
	 * Counts ticked boxes from 0 to 3; for example, with flags and capitals ticked it returns 2
	 * and next proceeds, while with none ticked it returns 0 and the message is shown.
	 */
	public int check_if_next(){
		int result = 0;
			if(BUTTON_FLAGS_CHECKBOX.checked==true){
			result++;
			}
			if(BUTTON_COUNTRIES_CHECKBOX.checked==true){
			result++;	
			}
			if(BUTTON_CAPITALS_CHECKBOX.checked==true){
			result++;	
			}
		return result;
	}
	
	/**
	 * Each key is committed right after it is put, and commit writes to storage synchronously
	 * before returning.
	 */
	public void set_checked(){
		    SETTINGS_DATA_EDITOR.putBoolean("flags", BUTTON_FLAGS_CHECKBOX.checked);
            SETTINGS_DATA_EDITOR.commit();
            SETTINGS_DATA_EDITOR.putBoolean("capitals", BUTTON_CAPITALS_CHECKBOX.checked);
            SETTINGS_DATA_EDITOR.commit();
            SETTINGS_DATA_EDITOR.putBoolean("countries", BUTTON_COUNTRIES_CHECKBOX.checked);
            SETTINGS_DATA_EDITOR.commit();
	}

	/**
	 * Missing keys read as false, so on a first run all three checked fields start false.
	 */
	public void get_checked(){
		   BUTTON_FLAGS_CHECKBOX.checked=	SETTINGS_DATA.getBoolean("flags",false);
           BUTTON_CAPITALS_CHECKBOX.checked=	SETTINGS_DATA.getBoolean("capitals",false);
        	BUTTON_COUNTRIES_CHECKBOX.checked=	SETTINGS_DATA.getBoolean("countries",false);
	}
}
