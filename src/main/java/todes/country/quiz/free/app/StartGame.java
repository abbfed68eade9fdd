/*
 * Runs one quiz session as a full-screen Android activity. It reads the player's chosen quiz types
 * and regions from shared preferences and builds a pool of drawable values from the read-only
 * SQLite table DATA. It then shows one question at a time: SwichCaz sends a randomly chosen type
 * to Flags, Capitals or Countries. Each of those inflates a layout, redraws the shared score,
 * lives and bonus header through setStandart, and hides the correct answer in a random one of four
 * slots, filling the other three with random other rows. onClick scores each answer and shrinks
 * the pool, then either builds the next question or ends through Save_score, which records the
 * score with ScoreModel and returns to MainMenu.
 */
package todes.country.quiz.free.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.utils.ScoreModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class StartGame extends Activity implements android.view.View.OnClickListener {

	/**
	 * Name of the private preference file whose boolean keys select quiz types and regions; a key
	 * that is not present reads as false.
	 */
	public String FILE_NAME = "NEW_QUIZ_SHARED_PREFERENCES";
	public SharedPreferences SETTINGS_DATA;
	/**
	 * Opened read-only in onCreate and closed in onDestroy; the pool build and every question
	 * query its DATA table.
	 */
	SQLiteDatabase DATABASE;
	/**
	 * Codes of enabled quiz types (1, 2, 3 as dispatched by SwichCaz), shuffled before each
	 * question so that index 0 is a random enabled type.
	 */
	ArrayList<Integer> DATA_TYPE;
	/**
	 * Pool of drawable values not yet asked; after a shuffle, index 0 is the current answer, and
	 * onClick removes that entry once it is answered.
	 */
	ArrayList<String> DATA_PARTS;
	/**
	 * Questions left; it starts at the pool size and drops by one per click, so zero means the
	 * pool is used up.
	 */
	int NUMBER_OF_QUESTION = 0;
	/**
	 * Points added for each correct answer, fixed once by nr_points.
	 */
	int QUESTION_POINTS = 0;
	int SCORE_INT = 0;
	/**
	 * View id of the slot holding the correct answer for the current question; onClick compares
	 * the clicked view's id against it.
	 */
	int CORRECT_VIEW = 0;
	/**
	 * Number of selected regions; america counts once even though it adds two continent codes.
	 */
	int PARTS_COUNT = 0;
	/**
	 * Remaining lives; the game ends when this drops to -1, and bonuses never raise it past 7.
	 */
	int LIFES_COUNT = 0;
	/**
	 * Correct answers in a row since the last mistake or the last earned life.
	 */
	int BONUS_COUNT = 0;
	Typeface Impact;
	Typeface Merienda;
	TextView BONUS;
	ImageView BONUS_IMAGE;
	TextView HIGH_SCORE;
	TextView high_score;
	TextView CURRENT_SCORE;
	TextView current_score;
	TextView game_type;
	TextView QUESTION;
	TextView lifes;
	ImageView LIFES;
	RelativeLayout infobaza;
	Button ANSWER_BUTTON_1;
	Button ANSWER_BUTTON_2;
	Button ANSWER_BUTTON_3;
	Button ANSWER_BUTTON_4;
	ImageView FLAG_IMAGE;
	ImageView ANSWER_IMAGE_1;
	ImageView ANSWER_IMAGE_2;
	ImageView ANSWER_IMAGE_3;
	ImageView ANSWER_IMAGE_4;
	/**
	 * Store that Save_score uses to record the final score.
	 */
	ScoreModel scoreDataBase;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before any content view is set, and every question
		// calls setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		SETTINGS_DATA = getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

		DATA_TYPE = new ArrayList<Integer>();
		DATA_PARTS = new ArrayList<String>();

		Impact = Typeface.createFromAsset(getAssets(), "fonts/Impact.ttf");
		Merienda = Typeface.createFromAsset(getAssets(), "fonts/Merienda.ttf");

		// Must be open before getDataParts, which queries it to build the pool.
		DATABASE = openOrCreateDatabase("baza1.db",
				SQLiteDatabase.OPEN_READONLY, null);

		// Order matters: nr_points needs the size of DATA_TYPE and PARTS_COUNT, which these two
		// calls fill in.
		getDataType();
		getDataParts();
		nr_points();
		// Shuffling and then taking index 0 picks the first question type at random among the
		// enabled ones.
		Collections.shuffle(DATA_TYPE);
		int caz = DATA_TYPE.get(0);
		SwichCaz(caz);

		// Only used from the Save_score dialog, which can open only after a click, so creating it
		// after the first question is built is soon enough.
		scoreDataBase= new ScoreModel(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (DATABASE.isOpen()) {
			DATABASE.close();
		}
	}
	
	@Override
	 public void onBackPressed() {	
		// Not cancelable, so the player must choose; Yes opens MainMenu and finishes this screen
		// without saving the score, and No only closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Go to Menu?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        startActivity(new Intent(StartGame.this,MainMenu.class));
                        finish();
                    }
                });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Builds a flag-picking question: the text names the answer row by its columns 8 and 1, and
	 * each of the four image slots shows flags/<column 4>.png from assets, one of them the
	 * answer's.
	 */
	public void Flags() {
		setContentView(R.layout.flags);
		setStandart();
		game_type.setText("Flags");

		ANSWER_IMAGE_1 = (ImageView) findViewById(R.id.ANSWER_IMAGE_1);
		ANSWER_IMAGE_2 = (ImageView) findViewById(R.id.ANSWER_IMAGE_2);
		ANSWER_IMAGE_3 = (ImageView) findViewById(R.id.ANSWER_IMAGE_3);
		ANSWER_IMAGE_4 = (ImageView) findViewById(R.id.ANSWER_IMAGE_4);

		ANSWER_IMAGE_1.setOnClickListener(this);
		ANSWER_IMAGE_2.setOnClickListener(this);
		ANSWER_IMAGE_3.setOnClickListener(this);
		ANSWER_IMAGE_4.setOnClickListener(this);

		CURRENT_SCORE.setText((SCORE_INT + ""));

		// Reshuffling puts a random unasked value at index 0; onClick later removes that same
		// index, so nothing may reorder DATA_PARTS in between.
		Collections.shuffle(DATA_PARTS);

		Cursor tempCursor = null;
		String raspuns = DATA_PARTS.get(0).toString();

		// LIMIT 1 keeps only the first row whose drawable matches the answer.
		tempCursor = DATABASE.query("DATA", null,
				"drawable = ? ", new String[] { raspuns }, null, null, null,
				"1");
		tempCursor.moveToFirst();
		QUESTION.setText("What is the flag of "
				+ tempCursor.getString(8).toString() + " ("
				+ tempCursor.getString(1).toString() + ") ?");
		tempCursor.moveToNext();
		tempCursor.close();

		// Math.random() lies in [0,1), so this yields 1 to 4; for example 0.6 gives 3.4, which is
		// cast to 3 and makes the third image correct.
		int view = (int) ((Math.random() * (4)) + 1);

		System.out.println("corect view:" + view);
		System.out.println("drawable: " + raspuns);
		switch (view) {

		case (1):
			CORRECT_VIEW = R.id.ANSWER_IMAGE_1;
			break;
		case (2):
			CORRECT_VIEW = R.id.ANSWER_IMAGE_2;
			break;
		case (3):
			CORRECT_VIEW = R.id.ANSWER_IMAGE_3;
			break;
		case (4):
			CORRECT_VIEW = R.id.ANSWER_IMAGE_4;
			break;
		default:
			break;
		}

		// Three distractors are drawn in random order from all of DATA except the answer, not only
		// from the selected regions.
		Cursor tempCursor2 = DATABASE.query("DATA", null,
				"drawable <> ?", new String[] { raspuns }, null, null,
				"RANDOM()", "3");
		tempCursor2.moveToFirst();
		// Exactly one slot re-queries the answer row; the other three read tempCursor2 rows in
		// order, so all three distractor rows are used.
		try {
			if (view == 1) {
				tempCursor = DATABASE.query("DATA", null,
						"drawable = ? ", new String[] { raspuns }, null, null,
						null, "1");
				tempCursor.moveToFirst();
				ANSWER_IMAGE_1.setBackgroundDrawable(Drawable.createFromStream(
						getAssets().open(
								"flags/"+tempCursor.getString(4).toString()
										+ ".png"), null));
				tempCursor.moveToNext();
			} else {
				ANSWER_IMAGE_1.setBackgroundDrawable(Drawable.createFromStream(
						getAssets().open(
								"flags/"+ tempCursor2.getString(4).toString()
										+ ".png"), null));
				tempCursor2.moveToNext();
			}

			if (view == 2) {
				tempCursor = DATABASE.query("DATA", null,
						"drawable = ? ", new String[] { raspuns }, null, null,
						null, "1");
				tempCursor.moveToFirst();
				ANSWER_IMAGE_2.setBackgroundDrawable(Drawable.createFromStream(
						getAssets().open(
								"flags/"+ tempCursor.getString(4).toString()
										+ ".png"), null));
				tempCursor.moveToNext();
			} else {
				ANSWER_IMAGE_2.setBackgroundDrawable(Drawable.createFromStream(
						getAssets().open(
								"flags/"+tempCursor2.getString(4).toString()
										+ ".png"), null));
				tempCursor2.moveToNext();
			}

			if (view == 3) {
				tempCursor = DATABASE.query("DATA", null,
						"drawable = ? ", new String[] { raspuns }, null, null,
						null, "1");
				tempCursor.moveToFirst();
				ANSWER_IMAGE_3.setBackgroundDrawable(Drawable.createFromStream(
						getAssets().open(
								"flags/"+tempCursor.getString(4).toString()
										+ ".png"), null));
				tempCursor.moveToNext();
			} else {
				ANSWER_IMAGE_3.setBackgroundDrawable(Drawable.createFromStream(
						getAssets().open(
								"flags/"+tempCursor2.getString(4).toString()
										+ ".png"), null));
				tempCursor2.moveToNext();
			}

			if (view == 4) {
				tempCursor = DATABASE.query("DATA", null,
						"drawable = ? ", new String[] { raspuns }, null, null,
						null, "1");
				tempCursor.moveToFirst();
				ANSWER_IMAGE_4.setBackgroundDrawable(Drawable.createFromStream(
						getAssets().open(
								"flags/"+tempCursor.getString(4).toString()
										+ ".png"), null));
				tempCursor.moveToNext();
			} else {
				ANSWER_IMAGE_4.setBackgroundDrawable(Drawable.createFromStream(
						getAssets().open(
								"flags/"+tempCursor2.getString(4).toString()
										+ ".png"), null));
				tempCursor.moveToNext();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// This is the cursor opened for the correct slot, because view is always one of 1 to 4.
		tempCursor.close();
		tempCursor2.close();
	}

	/**
	 * Builds a name-the-country question: the answer's flag is shown, and the four buttons receive
	 * column 8 of either the answer row or a distractor row.
	 */
	public void Countries() {
		setContentView(R.layout.capitals_and_countries);
		setStandart();
		game_type.setText("Countries");

		ANSWER_BUTTON_1 = (Button) findViewById(R.id.ANSWER_BUTTON_1);
		ANSWER_BUTTON_2 = (Button) findViewById(R.id.ANSWER_BUTTON_2);
		ANSWER_BUTTON_3 = (Button) findViewById(R.id.ANSWER_BUTTON_3);
		ANSWER_BUTTON_4 = (Button) findViewById(R.id.ANSWER_BUTTON_4);
		FLAG_IMAGE = (ImageView) findViewById(R.id.imageFlag);

		ANSWER_BUTTON_1.setOnClickListener(this);
		ANSWER_BUTTON_2.setOnClickListener(this);
		ANSWER_BUTTON_3.setOnClickListener(this);
		ANSWER_BUTTON_4.setOnClickListener(this);

		Cursor tempCursor = null;
		Collections.shuffle(DATA_PARTS);
		String raspuns = DATA_PARTS.get(0).toString();

		QUESTION.setText("The flag belongs to:");
		try {
			// Here the drawable value itself names the asset file, whereas Flags goes through
			// column 4.
			FLAG_IMAGE.setBackgroundDrawable(Drawable.createFromStream(
					getAssets().open("flags/" + raspuns + ".png"), null));
		} catch (IOException e) {
			e.printStackTrace();
		}
		int view = (int) ((Math.random() * (4)) + 1);

		System.out.println("corect view:" + view);
		System.out.println("drawable: " + raspuns);
		switch (view) {
		case (1):
			CORRECT_VIEW = R.id.ANSWER_BUTTON_1;
			break;
		case (2):
			CORRECT_VIEW = R.id.ANSWER_BUTTON_2;
			break;
		case (3):
			CORRECT_VIEW = R.id.ANSWER_BUTTON_3;
			break;
		case (4):
			CORRECT_VIEW = R.id.ANSWER_BUTTON_4;
			break;
		default:
			break;
		}

		// Same distractor query as in Flags: three other rows in random order, taken by the three
		// slots that are not correct.
		Cursor tempCursor2 = DATABASE.query("DATA", null,
				"drawable <> ?", new String[] { raspuns }, null, null,
				"RANDOM()", "3");
		tempCursor2.moveToFirst();

		if (view == 1) {
			tempCursor = DATABASE.query("DATA", null,
					"drawable = ? ", new String[] { raspuns }, null, null,
					null, "1");
			tempCursor.moveToFirst();
			// append adds to whatever text the freshly inflated layout gives the button, since
			// setContentView recreated the button for this question.
			ANSWER_BUTTON_1.append(tempCursor.getString(8).toString());
			tempCursor.moveToNext();
		} else {
			ANSWER_BUTTON_1.append(tempCursor2.getString(8).toString());
			tempCursor2.moveToNext();
		}

		if (view == 2) {
			tempCursor = DATABASE.query("DATA", null,
					"drawable = ? ", new String[] { raspuns }, null, null,
					null, "1");
			tempCursor.moveToFirst();
			ANSWER_BUTTON_2.append(tempCursor.getString(8).toString());
			tempCursor.moveToNext();
		} else {
			ANSWER_BUTTON_2.append(tempCursor2.getString(8).toString());
			tempCursor2.moveToNext();
		}

		if (view == 3) {
			tempCursor = DATABASE.query("DATA", null,
					"drawable = ? ", new String[] { raspuns }, null, null,
					null, "1");
			tempCursor.moveToFirst();
			ANSWER_BUTTON_3.append(tempCursor.getString(8).toString());
			tempCursor.moveToNext();
		} else {
			ANSWER_BUTTON_3.append(tempCursor2.getString(8).toString());
			tempCursor2.moveToNext();
		}

		if (view == 4) {
			tempCursor = DATABASE.query("DATA", null,
					"drawable = ? ", new String[] { raspuns }, null, null,
					null, "1");
			tempCursor.moveToFirst();
			ANSWER_BUTTON_4.append(tempCursor.getString(8).toString());
			tempCursor.moveToNext();
		} else {
			ANSWER_BUTTON_4.append(tempCursor2.getString(8).toString());
			tempCursor2.moveToNext();
		}
		tempCursor.close();
		tempCursor2.close();
	}

	/**
	 * Same flow and layout as Countries, but the buttons receive column 1 of each row instead of
	 * column 8.
	 */
	public void Capitals() {

		setContentView(R.layout.capitals_and_countries);
		setStandart();
		game_type.setText("Capitals");

		ANSWER_BUTTON_1 = (Button) findViewById(R.id.ANSWER_BUTTON_1);
		ANSWER_BUTTON_2 = (Button) findViewById(R.id.ANSWER_BUTTON_2);
		ANSWER_BUTTON_3 = (Button) findViewById(R.id.ANSWER_BUTTON_3);
		ANSWER_BUTTON_4 = (Button) findViewById(R.id.ANSWER_BUTTON_4);
		FLAG_IMAGE = (ImageView) findViewById(R.id.imageFlag);

		ANSWER_BUTTON_1.setOnClickListener(this);
		ANSWER_BUTTON_2.setOnClickListener(this);
		ANSWER_BUTTON_3.setOnClickListener(this);
		ANSWER_BUTTON_4.setOnClickListener(this);

		Cursor tempCursor = null;
		Collections.shuffle(DATA_PARTS);
		String raspuns = DATA_PARTS.get(0).toString();

		QUESTION.setText("The flag belongs to:");
		try {

			FLAG_IMAGE.setBackgroundDrawable(Drawable.createFromStream(
					getAssets().open("flags/" + raspuns + ".png"), null));
		} catch (IOException e) {
			e.printStackTrace();
		}

		int view = (int) ((Math.random() * (4)) + 1);

		System.out.println("corect view:" + view);
		System.out.println("drawable: " + raspuns);
		switch (view) {
		case (1):
			CORRECT_VIEW = R.id.ANSWER_BUTTON_1;
			break;
		case (2):
			CORRECT_VIEW = R.id.ANSWER_BUTTON_2;
			break;
		case (3):
			CORRECT_VIEW = R.id.ANSWER_BUTTON_3;
			Collections.shuffle(DATA_TYPE);
			break;
		case (4):
			CORRECT_VIEW = R.id.ANSWER_BUTTON_4;
			break;
		default:
			break;
		}

		Cursor tempCursor2 = DATABASE.query("DATA", null,
				"drawable <> ?", new String[] { raspuns }, null, null,
				"RANDOM()", "3");
		tempCursor2.moveToFirst();

		if (view == 1) {
			tempCursor = DATABASE.query("DATA", null,
					"drawable = ? ", new String[] { raspuns }, null, null,
					null, "1");
			tempCursor.moveToFirst();
			ANSWER_BUTTON_1.append(tempCursor.getString(1).toString());
			tempCursor.moveToNext();
		} else {
			ANSWER_BUTTON_1.append(tempCursor2.getString(1).toString());
			tempCursor2.moveToNext();
		}

		if (view == 2) {
			tempCursor = DATABASE.query("DATA", null,
					"drawable = ? ", new String[] { raspuns }, null, null,
					null, "1");
			tempCursor.moveToFirst();
			ANSWER_BUTTON_2.append(tempCursor.getString(1).toString());
			tempCursor.moveToNext();
		} else {
			ANSWER_BUTTON_2.append(tempCursor2.getString(1).toString());
			tempCursor2.moveToNext();
		}

		if (view == 3) {
			tempCursor = DATABASE.query("DATA", null,
					"drawable = ? ", new String[] { raspuns }, null, null,
					null, "1");
			tempCursor.moveToFirst();
			ANSWER_BUTTON_3.append(tempCursor.getString(1).toString());
			tempCursor.moveToNext();
		} else {
			ANSWER_BUTTON_3.append(tempCursor2.getString(1).toString());
			tempCursor2.moveToNext();
		}

		if (view == 4) {
			tempCursor = DATABASE.query("DATA", null,
					"drawable = ? ", new String[] { raspuns }, null, null,
					null, "1");
			tempCursor.moveToFirst();
			ANSWER_BUTTON_4.append(tempCursor.getString(1).toString());
			tempCursor.moveToNext();
		} else {
			ANSWER_BUTTON_4.append(tempCursor2.getString(1).toString());
			tempCursor2.moveToNext();
		}
		tempCursor.close();
		tempCursor2.close();
	}

	/**
	 * Maps a type code to its question builder; any code other than 1 to 3 builds nothing and
	 * leaves the current screen as it is.
	 */
	public void SwichCaz(int caz) {
		switch (caz) {
		case 1: {
			Flags();
			break;
		}
		case 2: {
			Capitals();
			break;
		}
		case 3: {
			Countries();
			break;
		}
		}
	}

	/**
	 * Adds codes in the fixed order 1, 2, 3, and callers shuffle before use; with no type enabled
	 * the list stays empty.
	 */
	public void getDataType() {
		if (SETTINGS_DATA.getBoolean("flags", false))
			DATA_TYPE.add(1);

		if (SETTINGS_DATA.getBoolean("capitals", false))
			DATA_TYPE.add(2);

		if (SETTINGS_DATA.getBoolean("countries", false))
			DATA_TYPE.add(3);
	}

	/**
	 * Turns enabled regions into continent_cod values, then replaces DATA_PARTS with every
	 * drawable of those continents; for example, europe and america enabled give the codes "1",
	 * "2", "3" and a PARTS_COUNT of 2.
	 */
	public void getDataParts() {
		ArrayList<String> data = new ArrayList<String>();

		if (SETTINGS_DATA.getBoolean("europe", false)) {
			data.add("1");
			PARTS_COUNT++;
		}

		if (SETTINGS_DATA.getBoolean("america", false)) {
			data.add("2");
			data.add("3");
			PARTS_COUNT++;
		}

		if (SETTINGS_DATA.getBoolean("asia", false)) {
			data.add("4");
			PARTS_COUNT++;
		}

		if (SETTINGS_DATA.getBoolean("africa", false)) {
			data.add("5");
			PARTS_COUNT++;
		}

		if (SETTINGS_DATA.getBoolean("oceania", false)) {
			data.add("6");
			PARTS_COUNT++;
		}

		String[] conditii = data.toArray(new String[data.size()]);
		String[] coloane = { "drawable" };
		// Replaces the empty list made in onCreate; NUMBER_OF_QUESTION then equals the number of
		// matching rows.
		this.DATA_PARTS = this.GetAllValues(DATABASE, coloane, conditii);
		NUMBER_OF_QUESTION = DATA_PARTS.size();

	}

	/**
	 * Points per question grow with the number of types and regions, and lives with regions. Two
	 * types and three regions give 2 + 2 = 4 points and 4 lives, while one type and one region
	 * give 2 points and 3 lives. PARTS_COUNT is at most 5, so one branch always applies.
	 */
	public void nr_points() {
		QUESTION_POINTS += DATA_TYPE.size();

		if (PARTS_COUNT <= 2) {
			QUESTION_POINTS++;
			LIFES_COUNT = 3;
		} else if (PARTS_COUNT <= 4) {
			QUESTION_POINTS += 2;
			LIFES_COUNT = 4;
		} else if (PARTS_COUNT <= 5) {
			QUESTION_POINTS += 3;
			LIFES_COUNT = 5;
		}
	}

	public void showdata() {
		System.out.println("question points:" + QUESTION_POINTS);

	}

	/**
	 * Rebinds the shared header views after each setContentView, because the previous layout's
	 * views are gone, then redraws score, lives and bonus from the current counters.
	 */
	public void setStandart() {

		infobaza = (RelativeLayout) findViewById(R.id.infobaza);
		high_score = (TextView) findViewById(R.id.high_score);
		HIGH_SCORE = (TextView) findViewById(R.id.HIGH_SCORE);
		current_score = (TextView) findViewById(R.id.current_score);
		CURRENT_SCORE = (TextView) findViewById(R.id.CURRENT_SCORE);
		lifes = (TextView) findViewById(R.id.lifes);
		LIFES = (ImageView) findViewById(R.id.LIFES);
		game_type = (TextView) findViewById(R.id.game_type);
		QUESTION = (TextView) findViewById(R.id.QUESTION);
		BONUS = (TextView) findViewById(R.id.BONUS);
		BONUS_IMAGE = (ImageView) findViewById(R.id.BONUS_IMAGE);
		high_score.setTypeface(Impact);
		HIGH_SCORE.setTypeface(Impact);
		current_score.setTypeface(Impact);
		CURRENT_SCORE.setTypeface(Impact);
		lifes.setTypeface(Impact);
		game_type.setTypeface(Merienda);
		QUESTION.setTypeface(Impact);
		BONUS.setTypeface(Impact);
		CURRENT_SCORE.setText(SCORE_INT + "");
		set_livfes();
		set_bonus();

	}

	/**
	 * Covers 0 to 7 lives; -1 only occurs as the game ends, and no redraw follows it.
	 */
	public void set_livfes() {
		switch (LIFES_COUNT) {
		case 0:
			LIFES.setBackgroundResource(R.drawable.lifes00);
			break;
		case 1:
			LIFES.setBackgroundResource(R.drawable.lifes01);
			break;
		case 2:
			LIFES.setBackgroundResource(R.drawable.lifes02);
			break;
		case 3:
			LIFES.setBackgroundResource(R.drawable.lifes03);
			break;
		case 4:
			LIFES.setBackgroundResource(R.drawable.lifes04);
			break;
		case 5:
			LIFES.setBackgroundResource(R.drawable.lifes05);
			break;
		case 6:
			LIFES.setBackgroundResource(R.drawable.lifes06);
			break;
		case 7:
			LIFES.setBackgroundResource(R.drawable.lifes07);
			break;
		}

	}

	/**
	 * Covers streaks of 0 to 3; when lives are already 7 the streak can pass 3, no case matches,
	 * and the image keeps its layout background.
	 */
	public void set_bonus() {
		switch (BONUS_COUNT) {
		case 0:
			BONUS_IMAGE.setBackgroundResource(R.drawable.bonus_00);
			break;
		case 1:
			BONUS_IMAGE.setBackgroundResource(R.drawable.bonus_01);
			break;
		case 2:
			BONUS_IMAGE.setBackgroundResource(R.drawable.bonus_02);
			break;
		case 3:
			BONUS_IMAGE.setBackgroundResource(R.drawable.bonus_03);
			break;

		}

	}

	@Override
	public void onClick(View v) {
		// Every click on an answer slot uses up one question, whether the answer is right or
		// wrong.
		NUMBER_OF_QUESTION--;

		// A correct answer adds QUESTION_POINTS and extends the streak, and every third in a row
		// adds a life while lives are below 7; for example, 3 lives plus three correct answers
		// give 4 lives and a streak of 0.
		if (v.getId() == CORRECT_VIEW) {
			System.out.println("correct!!!!!!!!");
			SCORE_INT += QUESTION_POINTS;
			BONUS_COUNT++;

			if (BONUS_COUNT == 3 && LIFES_COUNT < 7) {
				LIFES_COUNT++;
				BONUS_COUNT = 0;
			}
		} else {
			System.out.println("incorect!!!!!!!!");
			// A wrong answer costs a life and breaks the streak.
			LIFES_COUNT--;
			BONUS_COUNT = 0;
		}
		
		
		// The game ends either on the miss that takes lives from 0 to -1, so with 3 lives the
		// fourth miss ends it, or when the pool is empty.
		if (((LIFES_COUNT == -1) | (NUMBER_OF_QUESTION == 0))) {
			Save_score();

		} else {
			// The answered drawable is still at index 0, so it leaves the pool before the next
			// question is drawn.
			DATA_PARTS.remove(0);
			// The next type is drawn at random again, so the same type can repeat.
			Collections.shuffle(DATA_TYPE);
			int caz = DATA_TYPE.get(0);
			SwichCaz(caz);
		}

	}

	/**
	 * Asks for a name in a non-cancelable dialog; Ok stores the score and Cancel discards it, and
	 * both return to MainMenu.
	 */
	public void Save_score() {

		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		final EditText input = new EditText(this);
		alert.setView(input);
		alert.setCancelable(false);

		alert.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int whichButton) {
						String name = input.getText().toString();
						// An empty entry is saved as PLAYER; spaces are kept as typed.
						if (name.equals("")) {
							name = "PLAYER";
						}
						// Uses the device's current time zone; for example, the fifth of March
						// becomes "5-3-" followed by the year, with no zero padding.
						Time today = new Time(Time.getCurrentTimezone());
						today.setToNow();
						// Time.month runs 0 to 11; adding 1 stores January as 1.
						String time = today.monthDay + "-" + (today.month + 1) + "-"
								+ today.year;
						System.out.println(time);
						
						// Stores score, name and date through ScoreModel before leaving the
						// screen.
						scoreDataBase.add(SCORE_INT, name, time);

						startActivity(new Intent(StartGame.this,MainMenu.class));
						finish();
					}
				});

		alert.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int whichButton) {
						dialog.cancel();
						startActivity(new Intent(StartGame.this,MainMenu.class));
						finish();
					}
				});

		alert.show();

	}

	/**
	 * Runs one query per continent code and collects column 0 of every row, in code order and then
	 * row order; with only the drawable column requested, that column is the drawable value. An
	 * empty args array gives an empty list.
	 */
	public ArrayList<String> GetAllValues(SQLiteDatabase dataBase,
			String[] column, String[] args) {

		ArrayList<String> ret = new ArrayList<String>();
		Cursor tempCursor = null;

		for (int i = 0; i < args.length; i++) {
			tempCursor = dataBase.query("DATA", column,
					"continent_cod == ?", new String[] { args[i] }, null,
					null, null);

			if (tempCursor.moveToFirst()) {
				do {
					ret.add(tempCursor.getString(0));
				} while (tempCursor.moveToNext());
			}
			tempCursor.close();
		}
		// tempCursor stays null when args is empty; otherwise the loop has already closed it.
		if (tempCursor != null && !tempCursor.isClosed())
			tempCursor.close();

		return ret;
	}

}
