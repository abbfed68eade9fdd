package com.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * A table of the app's copy of baza1.db; subclasses query, insert into and delete from `database`.
 */
public class BaseModel {
	protected SQLiteDatabase database;
	String tableName;

	public BaseModel(Context context, String tableName) {
		this.tableName = tableName;
		database = context.openOrCreateDatabase(DataBaseHelper.DB_NAME, Context.MODE_PRIVATE, null);
	}

	public void remove(int id) {
		database.delete(tableName, "_id = ?", new String[] { String.valueOf(id) });
	}
}
