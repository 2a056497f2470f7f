/*
 * Shows the substances linked to one context, read from the substancecontext table, and opens
 * SUBSTANCE for a tapped entry. onCreate builds the custom title, ensures the database exists and
 * opens it, and reads the context id from the starting intent's "id" extra. It then loads the
 * matching rows in substanceid order into the list; no filter box is attached on this screen.
 */
package com.zaldatra;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ContextSubstance extends Activity {
	
	private DataBaseHelper dbSqlite;
	  private ListView m_listview; 
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	    setContentView(R.layout.contextsubstance);
	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
	              R.layout.customtitle);
	    findViewById(R.id.imgbackCustom).setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent openStartingPoint = new Intent("com.zaldatra.MAINPAGE");
	            startActivity(openStartingPoint);
	        }
	    });
	    TextView title = (TextView) findViewById(R.id.titleCustom);
	    title.setText("Maddeler");
	    ImageView imgView = (ImageView) findViewById(R.id.imgBuy);
	    imgView.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	 Intent intent = new Intent();    
	              intent.setAction(Intent.ACTION_VIEW);    
	              intent.addCategory(Intent.CATEGORY_BROWSABLE);    
	              intent.setData(Uri.parse("market://search?q=pname:com.newttk"));
	              startActivity(intent);
	        }
	    });
	    this.dbSqlite = new DataBaseHelper(this);
	    
	    try {
	    	// Copies the bundled database before any query when no local one exists yet. A failed
	    	// copy ends in an Error.
	    	dbSqlite.createDataBase();
	 	} catch (IOException e) {
	 		throw new Error("Unable to create database");
	 	}
	    
	 	try {
	
	 		dbSqlite.openDataBase();
	
	 	}catch(SQLException sqle){
	
	 		throw sqle;
	
	 	}
	 	
	    // The starting intent must carry extras; a missing "id" key gives 0, which selects only
	    // rows whose contextid is 0.
	    long value = this.getIntent().getExtras().getLong("id",0); 
	    m_listview = (ListView) findViewById(R.id.lstSubstanceCon);
	     
	    final List<contextsubs> list = getAllComments(value);
	    final  ContextSubsCustomAdapter  adapter = new ContextSubsCustomAdapter(this,list);
	    m_listview.setAdapter(adapter);
	    m_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	            contextsubs o = (contextsubs)m_listview.getItemAtPosition(position);

	            Bundle b = new Bundle();
	            // Forwards substanceid rather than getId, because getId holds the contextid and is
	            // the same for every row here.
	            b.putLong("id", o.getsubstanceid());
	            Intent openStartingPoint = new Intent("com.zaldatra.SUBSTANCE");
	            openStartingPoint.putExtras(b);
	            startActivity(openStartingPoint);
	        }
	    });
	  }
	  private contextsubs cursorToComment(Cursor cursor) {
		  contextsubs ind = new  contextsubs();
		  
		  // Column 0 is contextid, the value the query filters on, while column 1 carries the
		  // substance.
		  ind.setId(cursor.getLong(0));
		  
		  ind.setsubstanceid(cursor.getLong(1));
		  

		  
	    return ind;
	  }

	  public List<contextsubs> getAllComments(long contextid) {
		  SQLiteDatabase db = dbSqlite.getReadableDatabase();
		  List<contextsubs> comments = new ArrayList<contextsubs>();
		 

	    Cursor cursor =db.query("substancecontext", 
	    		new String[]{"contextid","substanceid"}, "contextid =" + contextid, null, null, null, "substanceid asc"); 
	    // When no rows match, the cursor is already past the end, and an empty list is returned.
	    cursor.moveToFirst();
	    while (!cursor.isAfterLast()) {
	    	contextsubs ind = cursorToComment(cursor);
	    	comments.add(ind);
	      cursor.moveToNext();
	    }
	    // make sure to close the cursor
	    cursor.close();
	    return comments;
	  }
	  @Override
	  protected void onDestroy() {
	    // Closes the opened connection together with the helper's own connection.
	    dbSqlite.close();
	    super.onDestroy();
	  }
	}
