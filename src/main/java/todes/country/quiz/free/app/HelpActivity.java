/*
 * Shows help_layout full screen with no title bar; Back starts MainMenu and finishes this screen
 * instead of only leaving it.
 */
package todes.country.quiz.free.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Tells how the game is played; the text lives in help_layout.
 */
public class HelpActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	   	// A window feature must be requested before setContentView or Android throws; the
	   	// fullscreen flag then hides the status bar.
	   	requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.help_layout);
	}

	@Override
		 public void onBackPressed() {
		        final Intent intent = new Intent(HelpActivity.this,MainMenu.class);
		        startActivity(intent);
		        finish();
		        System.gc();	  
		    }
}
