/*
 * Reads and writes rows of the security table through one DataBaseHelper held in a static field,
 * which every instance and static method shares. The constructor stores the given helper, loads
 * all rows in id order, and keeps a row as the static Secure only when exactly one row exists.
 * openDb instead builds, creates and opens a new helper itself. The helper must be set by the
 * constructor, openDbifExist or openDb before getAllComments or updateTitle run, or those calls
 * throw NullPointerException.
 */
package com.zaldatra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class secureDao {
	 private static DataBaseHelper  dbSqlite;
	 private static securepage Secure;
	 public static final Boolean isLicenced=true;
	public secureDao (Context c, DataBaseHelper dbv) {
		openDbifExist(dbv);
		List<securepage> items = getAllComments();
		// With zero or several rows, Secure keeps whatever it held before, which is null if
		// nothing set it.
		if (items.size() == 1) {
			setSecure(items.get(0));
		}
	}
	public static void openDbifExist(DataBaseHelper dbv) {
		dbSqlite = dbv; 		 	
	}
	
	public static void openDb(Context c) {
		
		dbSqlite = new DataBaseHelper(c);
        try {
        	dbSqlite.createDataBase();
        } catch (IOException ioe) {
           // The checked IOException becomes an Error, so callers need not declare it, and a
           // failed creation propagates straight up.
           throw new Error("Unable to create database");
        }
        try {
        	dbSqlite.openDataBase();
        }catch(SQLException sqle){
             throw sqle;
             }		
	}
	
	public static Boolean GetSecureInfo() {
		return null;
	}
	
	public List<securepage> getAllComments() {
	    SQLiteDatabase database = dbSqlite.getReadableDatabase();
		
	  	    List<securepage> comments = new ArrayList<securepage>();
	  	    Cursor cursor = database.query("security",
	 	        new String[] { "id", "firstdate", "licencedate" , "islicencedfirst", "islicenced", "licenceday"}, null, null, null, null, "id asc");
	  	    
	 	    // On an empty result, moveToFirst fails and isAfterLast is already true, so the loop
	 	    // is skipped and an empty list is returned.
	 	    cursor.moveToFirst();
	 	   
	 	    while (!cursor.isAfterLast()) {
	 	    	securepage ind = cursorToComment(cursor);
	 	    	comments.add(ind);
	 	    	cursor.moveToNext();
	 	    }
	 	    cursor.close();
	 	    return comments;
	 	}
	
	/**
	 * Columns are read by position, so these indices must match the column order of the projection
	 * in getAllComments.
	 */
	public securepage cursorToComment(Cursor cursor) {
		securepage ind = new securepage();
	    ind.setId(cursor.getInt(0));
	    ind.setfirstDate(cursor.getString(1));
	    ind.setLicencedate(cursor.getString(2));
	    ind.setIslicencedfirst(cursor.getString(3));
	    ind.setIslicenced(cursor.getString(4));
	    ind.setLicenceday(cursor.getString(5));
	    return ind;
	  }

	public static securepage getSecure() {
		return Secure;
	}
	public static void setSecure(securepage secure) {
		Secure = secure;
	}
	
	
	public static boolean updateTitle( int rowId, String firstdate,String licencedate,  String islicencedfirst,String islicenced,String licenceday) {
        SQLiteDatabase database = dbSqlite.getWritableDatabase();
        ContentValues args = new ContentValues();
        args.put("firstdate", firstdate);
        args.put("licencedate", licencedate);
        args.put("islicencedfirst", islicencedfirst);
        args.put("islicenced", islicenced);
        args.put("licenceday", licenceday);
        // Returns true when at least one row has the id. For rowId 1 the clause is id=1, and if no
        // row matches the result is false.
        return database.update("security", args, "id=" + rowId,null) > 0;
    }
	
	
}
