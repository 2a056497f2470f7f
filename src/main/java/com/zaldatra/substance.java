/*
 * Shows one substance page chosen by the id extra. It opens the database, loads any stored note
 * for that id from the favorite table, and loads a web page built from the id into a WebView.
 * Tapping the star opens a dialog whose save button inserts the note the first time and updates it
 * afterwards. The field issubstancehavenote records which of those two cases applies, and note
 * holds the text shown when the dialog reopens. Horizontal swipes on the page open this same
 * screen for the previous or next id.
 */
package com.zaldatra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;

public class substance extends Activity implements SwipeInterface {
	private DataBaseHelper dbSqlite;
	public String note;
	public long value;
	public boolean issubstancehavenote=false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // A window feature has to be requested before setContentView, and the custom title layout
	    // itself is set further down once the content exists.
	    requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);     
	    setContentView(R.layout.substance);
	    Bundle extras = getIntent().getExtras();
	     // If the intent carries no extras, extras is null and this line throws; extras without
	     // the key give 0.
	     value = extras.getLong("id", 0);
	     dbSqlite = new DataBaseHelper(this);
	     try {
	     	dbSqlite.createDataBase();
	     	 } catch (IOException ioe) {
	            throw new Error("Unable to create database");
	            }
	     try {
	     	dbSqlite.openDataBase();
	     	}catch(SQLException sqle){
	            throw sqle;
	          }
	   
	     getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.substancetitle);
	     
	     AlertDialog.Builder alert = new AlertDialog.Builder(this);
	     // One EditText serves every showing of the dialog, so typed text carries over unless the
	     // star handler resets it.
	     final EditText input = new EditText(this);
	     input.setInputType (InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
	     input.setSingleLine(false);
	     input.setLines(10);
	     
	     // This call also sets issubstancehavenote when a note exists, so it must run before the
	     // star icon is chosen below.
	     note = GetFavoriteNote(value);
	     if(issubstancehavenote) {
	    	findViewById(R.id.imgfavorite).setBackgroundResource(android.R.drawable.btn_star_big_on);
	     }
	     else {
	    	findViewById(R.id.imgfavorite).setBackgroundResource(android.R.drawable.btn_star_big_off);
	     }
	     alert.setView(input);
	 	findViewById(R.id.imgfavorite).setOnClickListener
		(new View.OnClickListener()
		{	@Override
		         public void onClick(View v)
		           {
					// An empty note leaves the field blank and shows a prompt to write one, and
					// the dialog still opens.
					if(!"".equals(note)) {input.setText(note);}
					else {
		        	   Toast.makeText(getApplicationContext(),"Lütfen bir not yazınız." , Toast.LENGTH_SHORT ).show();
		        		    input.setText("");
		        	     }
		        	 // The input still sits in the dialog shown before, and a view takes one parent.
		        	 if(input.getParent()!=null) {((ViewGroup) input.getParent()).removeView(input);}
		        	 alert.show(); 
		          }
		});
		findViewById(R.id.imgback).setOnClickListener
		(new View.OnClickListener()
		{	@Override
		         public void onClick(View v)
		           {
		        		finish();
		          }
		});
		findViewById(R.id.imghome).setOnClickListener
		(new View.OnClickListener()
		{	@Override
		         public void onClick(View v)
		           {
					  Intent openStartingPoint = new Intent("com.zaldatra.MAINPAGE");     
					    startActivity(openStartingPoint);		        		
		          }
		});

		alert.setPositiveButton("Kaydet", new DialogInterface.OnClickListener() { 
	    	  	 public void onClick(DialogInterface dialog, int whichButton){ 
	    	  	    // The trimmed text is saved even when empty. After the first insert the flag
	    	  	    // turns true, so later saves update that row instead of adding another.
	    	  	    String textvalue = input.getText().toString().trim(); 
	    	  	    note = textvalue;
	    	  	    if(!issubstancehavenote) {
	    	  	    	insertFavorite(value,textvalue);
	    	  	    	issubstancehavenote=true;
	    	  	    	
		    	  	 }
	    	  	    else {
	    	  	     	updateFavorite(value,textvalue);
		    	  	 }
	    	  	Toast.makeText(getApplicationContext(),textvalue, Toast.LENGTH_SHORT ).show();
	    	 	} 

	    	 });

	    	 // Cancel saves nothing and leaves note unchanged.
	    	 alert.setNegativeButton("Iptal", new DialogInterface.OnClickListener() { 
	    	          public void onClick(DialogInterface dialog, int whichButton) { 
	    	                 dialog.cancel(); 
	    	                    Toast.makeText(getApplicationContext(),"Not Kaydedilmedi. Kullanici tarafindan iptal edildi...", Toast.LENGTH_SHORT ).show();
	    	                 
	    	          }

	    	 });
	
		WebView myBrow = (WebView)
		findViewById(R.id.webView1);
		myBrow.setOnTouchListener(new ActivitySwipeDetector(this));
		// The page name is the id plus .htm, so id 42 loads 42.htm under the newttk path.
		String Url = "http://www.drugguide.example/newttk/" + value + ".htm";
		myBrow.getSettings().setJavaScriptEnabled(true);
		myBrow.getSettings().setSupportZoom(true);
		myBrow.getSettings().setBuiltInZoomControls(true);
		myBrow.setHorizontalScrollBarEnabled(true);
		myBrow.setVerticalScrollBarEnabled(true);
		myBrow.loadUrl(Url);
	  }
	public String GetFavoriteNote(long id) {
		   String gettext="";
		   SQLiteDatabase db = dbSqlite.getReadableDatabase();
		   Cursor c = db.query("favorite",				       
				                new String[] { "notes" },
				                "substanceid =" + id,
				                null,
				                null,
				                null,
				                null
				               );
				// Only the first matching row is read. With no row, the empty string is returned
				// and the flag stays false.
				if(c.getCount() > 0) {
					c.moveToFirst();
					 gettext = c.getString(c.getColumnIndex("notes"));		
				}
				if(gettext!="") {
					issubstancehavenote=true;
				}
				
				c.close();
				return gettext;
	}
	public void insertFavorite(long id, String note) {
		SQLiteDatabase db = dbSqlite.getReadableDatabase();
    	ContentValues values = new ContentValues(3);
        values.put("substanceid", id);
        values.put("notes", note);
        // isactive is written as 1 only on insert; updateFavorite changes the notes column alone.
        values.put("isactive", 1);
        db.insert("favorite", null, values);
	}
	public void updateFavorite(long id, String note) {
		SQLiteDatabase db = dbSqlite.getReadableDatabase();
		ContentValues values = new ContentValues(1);
        values.put("notes", note);
        // Every row with this substanceid gets the new note.
        db.update("favorite", values, "substanceid" + "=" + id, null);

	}
	public void deleteFavorite(long id) {
		   SQLiteDatabase db = dbSqlite.getReadableDatabase();
		   Cursor c = db.query("favorite",				       
				                new String[] { "notes" },
				                "substanceid =" + id,
				                null,
				                null,
				                null,
				                null
				               );
		c.moveToFirst();
		c.getString(c.getColumnIndex("notes"));	
		c.close();
	}
	@Override
	protected void onDestroy() {
		// Closes the helper this activity opened in onCreate.
		dbSqlite.close();
		super.onDestroy();
	}
	/**
	 * Vertical swipes do nothing.
	 */
	@Override
    public void bottom2top(View v) {
    }

    @Override
    public void left2right(View v) {
    	// Moves to the previous id: from 5 it opens 4, but from 1 the result 0 fails the check and
    	// a toast shows instead.
    	long mvalue = value-1;
	    if(mvalue>0) {	    	
	    	Bundle b = new Bundle();
	  	  	b.putLong("id", mvalue);
	  	  	Intent openStartingPoint1 = new Intent("com.zaldatra.SUBSTANCE");
	  	  	openStartingPoint1.putExtras(b);
	  	  	startActivity(openStartingPoint1);
	  	  	
	    }
	    else {
	    	 Toast.makeText(getApplicationContext(),"Madde Yok." , Toast.LENGTH_SHORT ).show();		    
	    }
    }

    @Override
    public void right2left(View v) {
    	// Moves to the next id with no upper bound, so 5 opens 6. Each swipe starts a new activity
    	// on top of this one, which stays open.
    	long mvalue = value+1;
    	Bundle b = new Bundle();
  	  	b.putLong("id", mvalue);
  	  	Intent openStartingPoint1 = new Intent("com.zaldatra.SUBSTANCE");
  	  	openStartingPoint1.putExtras(b);
  	  	startActivity(openStartingPoint1);
    }

    @Override
    public void top2bottom(View v) {
    }
	
	
}
