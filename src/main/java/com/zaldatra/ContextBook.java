/*
 * Lists every row of the context table by name in contextid order, with a type-to-filter box, and
 * opens CONTEXTSUBSTANCE for a tapped row. onCreate builds the custom title, ensures the database
 * exists and opens it, and reads the licence record through secureDao. It then loads the rows,
 * trims them when the app is unlicensed, and builds the adapter from what remains. cursorToComment
 * and getAllComments turn the query result into bookcontext objects.
 */
package com.zaldatra;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ContextBook extends Activity {
	private DataBaseHelper dbSqlite;
	  private ListView m_listview; 
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	    setContentView(R.layout.contextbook);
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
	    title.setText("Kavram Indexi");
	    this.dbSqlite = new DataBaseHelper(this);
	    
	    try {
	    	// The asset is copied only when no local database exists yet. A failed copy becomes
	    	// an Error.
	    	dbSqlite.createDataBase();
	 	} catch (IOException e) {
	 		throw new Error("Unable to create database");
	 	}
	    
	 	try {
	
	 		dbSqlite.openDataBase();
	
	 	}catch(SQLException sqle){
	
	 		throw sqle;
	
	 	}
	 	
		secureDao	 	secure = new secureDao(this, dbSqlite);
		securepage sp =   secure.getSecure();
	    m_listview = (ListView) findViewById(R.id.listView2);
	     
	    final 
	    List<bookcontext> list = getAllComments();
	    
	    // unlicensed: keep only the first 301 entries
	    if(sp.getIslicenced().toLowerCase().contains("false")){
	    	  // Any licence value containing "false", in any letter case, takes this branch. The
	    	  // loop walks down from the last index to 301, so indexes 0 through 300 remain; e.g.
	    	  // 500 rows lose indexes 499 to 301, which is 199 removals, and lists of 301 rows or
	    	  // fewer are untouched.
	    	  for (int i = list.size() - 1; i > 300; i--) {
	                list.remove(i);
	            }
	    }
	     // The trimmed list is what the adapter and its filter start from, so filtering never
	     // brings back the removed rows.
	     final ContextCustomAdapter  adapter = new ContextCustomAdapter(this,list);
	    m_listview.setAdapter(adapter);
	    
	    EditText filterEditText = (EditText) findViewById(R.id.editText2);

	    // Add a text change listener to EditText
	    filterEditText.addTextChangedListener(new TextWatcher() { 
	        @Override 
	        public void onTextChanged(CharSequence s, int start, int before, int count) 
	        {
	        	 // Each keystroke refilters by the items' toString() text, and clearing the box
	        	 // shows the kept list again.
	        	 adapter.getFilter().filter(s.toString());

	        } 

	        @Override 
	        public void beforeTextChanged(CharSequence s, int start, 
	                int count, int after) 
	        { 
	        } 

	        @Override 
	        public void afterTextChanged(Editable s) 
	        { 
	        } 
	    }); 
	    
	    m_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	            // The item is resolved through the adapter, so the tapped entry is right even
	            // while a filter is active.
	            bookcontext o = (bookcontext)m_listview.getItemAtPosition(position);

	            Bundle b = new Bundle();
	            // The row's contextid is passed to the next screen under the key "id".
	            b.putLong("id", o.getId());
	            Intent openStartingPoint = new Intent("com.zaldatra.CONTEXTSUBSTANCE");
	            openStartingPoint.putExtras(b);
	            startActivity(openStartingPoint);
	        }
	    });
	  }
	  private bookcontext cursorToComment(Cursor cursor) {
		  bookcontext ind = new  bookcontext();
		  
		  // Indexes match the projection order: 0 is contextid and 1 is contextfullname.
		  ind.setId(cursor.getLong(0));
		  
		  ind.setcontextfullname(cursor.getString(1));
		  

		  
	    return ind;
	  }

	  public List<bookcontext> getAllComments() {
		  SQLiteDatabase db = dbSqlite.getReadableDatabase();
		  List<bookcontext> comments = new ArrayList<bookcontext>();
		 

	    Cursor cursor =db.query("context", 
	    		new String[]{"contextid","contextfullname"}, null, null, null, null, "contextid asc"); 

	    // An empty table leaves the cursor past the last row at once, which gives an empty list.
	    cursor.moveToFirst();
	    while (!cursor.isAfterLast()) {
	    	bookcontext ind = cursorToComment(cursor);
	    	comments.add(ind);
	      cursor.moveToNext();
	    }
	    // make sure to close the cursor
	    cursor.close();
	    return comments;
	  }
	  @Override
	  protected void onDestroy() {
	    // Closes the connection from openDataBase and the helper's own connection.
	    dbSqlite.close();
	    super.onDestroy();
	  }
	}
