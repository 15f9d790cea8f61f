/*
 * Stores integer values under text keys in a local SQLite table gk made of (STAGE, LEVEL) rows.
 * The table has no key or unique constraint, so each AddData call inserts a new row and one STAGE
 * can collect many rows. Search returns all rows for a STAGE as an open Cursor, and Delete and
 * Update act on every row with that STAGE.
 */
package com.pelvelor.generalknowledgeurdu;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {

    private static final String TABLE_NAME = "gk";
    private static final String DATABASE_NAME = "gk.db";

    //Constructor
    public DataBaseHelper(Context context) {
        // Schema version 1; raising it triggers onUpgrade, which drops the table and every saved
        // row before recreating it.
        super(context, DATABASE_NAME, null, 1);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        String createTable = "CREATE TABLE " + TABLE_NAME +" (STAGE TEXT,LEVEL INTEGER"+")";
        db.execSQL(createTable);


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS "+ TABLE_NAME);
        onCreate(db);
    }

    //ADDDATA
    public boolean AddData( String stage,int level ){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();

        contentValues.put("STAGE",stage);
        contentValues.put("LEVEL",level);

        // insert returns -1 when the row cannot be written, and that is reported as false.
        long result=db.insert(TABLE_NAME,null,contentValues);

        db.close();
        if (result==-1)
            return false;

        else
            return true;

    }





    //SEARCH

    public Cursor Search(String stage){
        SQLiteDatabase db=this.getWritableDatabase();
        String query="SELECT * FROM "+ TABLE_NAME+ " WHERE STAGE = ?";

        // The database is left open because the returned Cursor reads from it, so the caller must
        // close the Cursor. SELECT * puts STAGE at column 0 and LEVEL at column 1.
        return db.rawQuery(query,new String[]{String.valueOf(stage)});
    }


    //Delete
    public void Delete(String stage){

        SQLiteDatabase db = this.getWritableDatabase();
        String SQL="STAGE = ?";
        db.delete(TABLE_NAME, SQL , new String[]{String.valueOf(stage)});
        db.close();


    }


    //Update
    public void Update(String stage,int level  ){

        SQLiteDatabase db = this.getWritableDatabase();
       ContentValues contentValues=new ContentValues();

        contentValues.put("LEVEL",level);

        String SQL="STAGE = ?";
        db.update(TABLE_NAME,contentValues,SQL,new String[]{String.valueOf(stage)});
        db.close();


    }
}
