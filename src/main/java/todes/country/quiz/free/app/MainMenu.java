/*
 * Main menu that moves to game type selection, high scores and help, and keeps three on/off
 * settings (music, sound, vibro) in the same private SharedPreferences file that GameType uses.
 * onCreate sets up the views, restores the settings and then creates the database through
 * DataBaseHelper and opens it once. Every button tap and back press ends by saving the three
 * settings as the strings "true" or "false". Navigation starts the target activity and finishes
 * this one, while exit and back show an ExitDialog instead.
 */
package todes.country.quiz.free.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.utils.CheckableImageView;
import com.utils.DataBaseHelper;
import com.utils.ExitDialog;
import com.utils.FocusableImageView;

import java.io.IOException;

public class MainMenu extends Activity implements View.OnClickListener  {

	FocusableImageView BUTTON_NEW_GAME;
	FocusableImageView BUTTON_HIGH_SCORE;
	FocusableImageView BUTTON_HELP;
	FocusableImageView BUTTON_EXIT;
	CheckableImageView BUTTON_MUSIC_CHECKBOX;
	CheckableImageView BUTTON_SOUND_CHECKBOX;
	CheckableImageView    BUTTON_VIBRO_CHECKBOX;
	public String FILE_NAME = "NEW_QUIZ_SHARED_PREFERENCES";
	public SharedPreferences SETTINGS_DATA;
	public SharedPreferences.Editor SETTINGS_DATA_EDITOR;
	ExitDialog exitDialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	   	requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.main_menu);

	    InitElement();
	    
	    DataBaseHelper myDbHelper = new DataBaseHelper(this);
		
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			// An IOException while creating the database becomes an Error, so startup stops here
			// instead of going on without data.
			throw new Error("Unable to create database");
		}
		try {
			// Opening and then closing at once only checks that the database can be opened; a
			// failure is rethrown as the same SQLException.
			myDbHelper.openDataBase();
			myDbHelper.close();
		} catch (SQLException sqle) {
			throw sqle;
		}	    
	    
	}
	
	  public void InitElement(){
		  exitDialog=new ExitDialog(MainMenu.this);
		  
			SETTINGS_DATA = getSharedPreferences(FILE_NAME,MODE_PRIVATE);
		 	SETTINGS_DATA_EDITOR=SETTINGS_DATA.edit();
			 
				BUTTON_NEW_GAME =(FocusableImageView) findViewById(R.id.new_game_button);
				BUTTON_HIGH_SCORE =(FocusableImageView) findViewById(R.id.high_score_button);
				BUTTON_HELP =(FocusableImageView) findViewById(R.id.help_button);
				BUTTON_EXIT =(FocusableImageView) findViewById(R.id.exit_button);
				BUTTON_MUSIC_CHECKBOX =(CheckableImageView) findViewById(R.id.music_button);
				BUTTON_SOUND_CHECKBOX =(CheckableImageView) findViewById(R.id.sound_button);	
				BUTTON_VIBRO_CHECKBOX =(CheckableImageView) findViewById(R.id.vibro_button);
					
				BUTTON_NEW_GAME.setListResourse(R.drawable.new_game_presed,R.drawable.new_game);
				BUTTON_HIGH_SCORE.setListResourse(R.drawable.high_score_presed,R.drawable.high_score);
				BUTTON_HELP.setListResourse(R.drawable.help_presed,R.drawable.help);
				BUTTON_EXIT.setListResourse(R.drawable.exit_presed,R.drawable.exit);

				get_mainMenu_settings();
		            
				BUTTON_MUSIC_CHECKBOX.setListResourse(R.drawable.music_off,R.drawable.music_on);
				BUTTON_SOUND_CHECKBOX.setListResourse(R.drawable.sound_off,R.drawable.sound_on);
				BUTTON_VIBRO_CHECKBOX.setListResourse(R.drawable.vibro_off,R.drawable.vibro_on);

		        BUTTON_NEW_GAME.setOnClickListener(this);
		        BUTTON_HIGH_SCORE.setOnClickListener(this);
		        BUTTON_HELP.setOnClickListener(this);
		        BUTTON_EXIT.setOnClickListener(this);		   	    
	 }
	    
		@Override
		public void onClick(View v) {
			switch (v.getId()){
	        
	        case R.id.new_game_button:
		         	final Intent intent_select = new Intent(this, GameType.class);
		         	startActivity(intent_select);
		         	finish();
		         	break;
			case  R.id.high_score_button:
			        final Intent intent_score = new Intent(this, HighScore.class);
			        startActivity(intent_score);
			        finish();
			        break;
			case  R.id.help_button:
			        final Intent intent_help = new Intent(this, HelpActivity.class);
			        startActivity(intent_help);
			        finish();
			        break;
			case  R.id.exit_button:
				// This case has no break and falls into default, which does nothing further.
				exitDialog.show();
			    default:
			        break;
			}
			// Runs after every branch, including those that have already called finish, so the
			// settings are saved on each tap.
			set_mainMenu_settings();
		}
		
		@Override
		 public void onBackPressed() {
		    	set_mainMenu_settings();
		    	exitDialog.show();
		        System.gc();	  
		    }
		
	    public void set_mainMenu_settings(){
	    	// Concatenating with empty strings turns the boolean into "true" or "false", which
	    	// get_mainMenu_settings compares against.
	    	SETTINGS_DATA_EDITOR.putString("music", ""+BUTTON_MUSIC_CHECKBOX.checked+"");
            SETTINGS_DATA_EDITOR.commit();
	    	SETTINGS_DATA_EDITOR.putString("sound", ""+BUTTON_SOUND_CHECKBOX.checked+"");
            SETTINGS_DATA_EDITOR.commit();
	    	SETTINGS_DATA_EDITOR.putString("vibro",""+BUTTON_VIBRO_CHECKBOX.checked+"");
            SETTINGS_DATA_EDITOR.commit();
	    }
	    
	    public void get_mainMenu_settings(){
	    	// Only an exact "true" sets a flag; a missing key reads as "" and is ignored, so this
	    	// method never switches a setting off.
	    	String proverka="";
	    	
	    	proverka=SETTINGS_DATA.getString("music","");
	    	if(proverka.equals("true"))
	         BUTTON_MUSIC_CHECKBOX.checked=true;
	    	
	    	proverka=SETTINGS_DATA.getString("sound","");
	    	if(proverka.equals("true"))
	    		BUTTON_SOUND_CHECKBOX.checked=true;

	    	proverka=SETTINGS_DATA.getString("vibro","");
	    	if(proverka.equals("true"))
	    		BUTTON_VIBRO_CHECKBOX.checked=true;
	    }

}
