/*
 * Reads and writes a score table through BaseModel's database, with rows of value, name and data
 * that are read back highest value first. The three getAll methods each run the same ordered query
 * and join one column into a newline-terminated string, so line n of each string belongs to the
 * same row. add inserts a row and then trims the table.
 */
package com.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class ScoreModel extends BaseModel {
	String[] min={"min(value)"};
    public static final String TABLE_NAME = "Score";
    public static final String KEY_VALUE = "value";
    public static final String KEY_NAME = "name";
    public static final String KEY_DATA = "data";

    public ScoreModel(Context context){
        super(context,TABLE_NAME);
    }
    /**
     * Sorts by value descending, breaking ties by data descending and then name ascending. The
     * null column list selects every column.
     */
    public Cursor getAllOrdered(){
        return super.database.query(TABLE_NAME, null, null, null, null, null, KEY_VALUE+" DESC, "+
                KEY_DATA+" DESC, "+KEY_NAME+" ASC");
    }

    public String getAllName(){
        Cursor temp=getAllOrdered();
        String result="";
        for(int i=0; i<temp.getCount(); i++){
            if(temp.moveToPosition(i)){
                String resultTemp=temp.getString(temp.getColumnIndex(KEY_NAME));
                result=result+resultTemp+"\n";
            }
        }
        temp.close();
        return result;
    }
    public String getAllScore(){
        Cursor temp=getAllOrdered();
        String result="";
        // Example: stored values 50 and 30 give "50\n30\n", and an empty table gives "".
        for(int i=0; i<temp.getCount(); i++){
            if(temp.moveToPosition(i)){
                int resultTemp=temp.getInt(temp.getColumnIndex(KEY_VALUE));
                result=result+resultTemp+"\n";
            }
        }
        temp.close();
        return result;
    }
    public String getAllDate(){
        Cursor temp=getAllOrdered();
        String result="";
        for(int i=0; i<temp.getCount(); i++){
            if(temp.moveToPosition(i)){
                String resultTemp=temp.getString(temp.getColumnIndex(KEY_DATA));
                result=result+resultTemp+"\n";
            }
        }
        temp.close();
        return result;
    }

    /**
     * After inserting, if the table holds exactly 31 rows, it deletes the last row in
     * getAllOrdered order, the lowest score, leaving 30.
     */
    public void add(int value,String name,String data){
        ContentValues newValue = new ContentValues();
        newValue.put(KEY_VALUE, value);
        newValue.put(KEY_NAME, name);
        newValue.put(KEY_DATA,data);
        database.insert(TABLE_NAME, null, newValue);
        // This is the reverse of the getAllOrdered order, so the first row has the lowest value,
        // with ties resolved opposite to the display order. That first row is the one removed.
        Cursor temp= database.query(TABLE_NAME, null, null, null, null, null, KEY_VALUE+" ASC, "+ KEY_DATA+" ASC, "+KEY_NAME+" DESC");
        int x=temp.getCount();
        temp.moveToFirst();
        while(x>30){
            // Column 0 is read as the row id that is passed to remove.
            this.remove(temp.getInt(0));
            temp.moveToNext();
            if(temp.getCount()==31){
                temp.close();
                break;
            }
        }
        temp.close();
    }

    public void remove_all(){
        // Deletes the rows one at a time, again reading column 0 of each row as its id.
        Cursor temp= database.query(TABLE_NAME, null, null, null, null, null, null);
        int x=temp.getCount();
        temp.moveToFirst();
        for(int i=0;i<x;i++){
            remove(temp.getInt(0));
            temp.moveToNext();
        }
        temp.close();
    }

    @Override
    public void remove(int id){
        // Deletes by the _id column, with the int id written straight into the where clause.
        database.delete(TABLE_NAME, "_id = "+id, null);
    }

}
