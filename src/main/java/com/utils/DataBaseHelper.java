package com.utils;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the shipped database assets/baza1.db in the app's database folder, where StartGame and
 * ScoreModel open it by name.
 */
public class DataBaseHelper {
	public static final String DB_NAME = "baza1.db";
	Context context;
	SQLiteDatabase dataBase;

	public DataBaseHelper(Context context) {
		this.context = context;
	}

	/**
	 * Copies the asset only when the app has no copy yet, so a later start keeps the saved scores.
	 */
	public void createDataBase() throws IOException {
		File file = context.getDatabasePath(DB_NAME);
		if (file.exists())
			return;
		file.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(file);
		byte[] buffer = new byte[8192];
		int length;
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}

	public void openDataBase() throws SQLException {
		dataBase = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	public void close() {
		if (dataBase != null)
			dataBase.close();
	}
}
