/*
 * Shows the saved high-score table from ScoreModel as three text columns (names, scores and dates)
 * and lets the player clear it. onCreate creates the model before scoreshow reads from it. The
 * CLEAR button empties the model and then calls scoreshow again, so the cleared table appears at
 * once. Back returns to MainMenu.
 */
package todes.country.quiz.free.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.utils.ScoreModel;

public class HighScore extends Activity  {
	
	ScoreModel model;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	   	requestWindowFeature(Window.FEATURE_NO_TITLE);	
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);

	    setContentView(R.layout.high_score_layout);
	    model = new ScoreModel(this);
	    scoreshow();
	    InitElement();
	}


	 public void InitElement(){
			findViewById(R.id.CLEAR).setOnClickListener(new View.OnClickListener(){
				
				   @Override
				   public void onClick(View card) {
				   model.remove_all();
				   scoreshow();
				   }

				   });
	 }
	 
		/**
		 * The views are looked up on every call, so this can run again after clearing without any
		 * stored references.
		 */
		public void scoreshow(){
			 TextView NAME=(TextView)findViewById(R.id.NAME);
			 TextView DATE=(TextView)findViewById(R.id.DATE);
			 TextView SCORE=(TextView)findViewById(R.id.SCORE);		
			 NAME.setText(model.getAllName());
			 SCORE.setText(model.getAllScore());
			 DATE.setText(model.getAllDate());
		}
		
	@Override
		 public void onBackPressed() {
		        final Intent intent = new Intent(HighScore.this,MainMenu.class);
		        startActivity(intent);
		        finish();
		        System.gc();	  
		    }
}
