/*
 * Lists the rows of the compare table in substanceid order, in a list that narrows as the user
 * types, and opens the SUBSTANCE screen for a tapped row. onCreate sets up the custom title bar,
 * makes sure the database file exists and opens it, loads every row through getAllComments, and
 * wires the filter box and item clicks. onDestroy closes the helper, and cursorToComment maps one
 * row to a compare object by column position.
 */
package com.zaldatra;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CompareSubs extends Activity {
	
	private DataBaseHelper dbSqlite;
	  private ListView m_listview; 
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	    setContentView(R.layout.comparesubs);
	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
	              R.layout.customtitle);
	    findViewById(R.id.imgbackCustom).setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	// The back image starts whatever activity answers the MAINPAGE action rather than
	        	// finishing this one.
	        	Intent openStartingPoint = new Intent("com.zaldatra.MAINPAGE");
	            startActivity(openStartingPoint);
	        }
	    });
	    TextView title = (TextView) findViewById(R.id.titleCustom);
	    title.setText("Karsilastirma");
	    ImageView imgView = (ImageView) findViewById(R.id.imgBuy);
	    imgView.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	 Intent intent = new Intent();    
	              intent.setAction(Intent.ACTION_VIEW);    
	              intent.addCategory(Intent.CATEGORY_BROWSABLE);    
	              // The buy image opens a market search through a browsable VIEW intent.
	              intent.setData(Uri.parse("market://search?q=pname:com.newttk"));
	              startActivity(intent);
	        }
	    });
	    this.dbSqlite = new DataBaseHelper(this);
	    
	    // The bundled asset is copied only when no local database file exists yet. An
	    // IOException becomes an Error that ends the app.
	    try {
	    	dbSqlite.createDataBase();
	 	} catch (IOException e) {
	 		throw new Error("Unable to create database");
	 	}
	    
	 	try {
	
	 		dbSqlite.openDataBase();
	
	 	}catch(SQLException sqle){
	
	 		throw sqle;
	
	 	}
	 	
	    m_listview = (ListView) findViewById(R.id.lstCompareSubs);
	     
	    // getAllComments reads through getReadableDatabase, which creates an empty file when none
	    // exists, so it must come after createDataBase; otherwise the copy check would find that
	    // empty file and skip the asset.
	    final 
	    List<compare> list = getAllComments();
	     
	     final  CompareCustomAdapter  adapter = new CompareCustomAdapter(this,list);
	    m_listview.setAdapter(adapter);
	    
	    EditText filterEditText = (EditText) findViewById(R.id.txtCompareSubs);

	    // Add a text change listener to EditText
	    filterEditText.addTextChangedListener(new TextWatcher() { 
	        @Override 
	        public void onTextChanged(CharSequence s, int start, int before, int count) 
	        {
	        	 // ArrayAdapter's default filter matches items by their toString() text, and an
	        	 // empty string restores the full list.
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
	            // getItemAtPosition goes through the adapter, so while a filter is active the
	            // position still resolves to the row the user sees.
	            compare o = (compare)m_listview.getItemAtPosition(position);

	            Bundle b = new Bundle();
	            // The row's substanceid travels to the SUBSTANCE screen under the key "id".
	            b.putLong("id", o.getId());
	            Intent openStartingPoint = new Intent("com.zaldatra.SUBSTANCE");
	            openStartingPoint.putExtras(b);
	            startActivity(openStartingPoint);
	        }
	    });
	  }
	  private compare cursorToComment(Cursor cursor) {
		  compare ind = new  compare();
		  
		  // Column indexes follow the projection order in getAllComments: 0 is substanceid and 1
		  // is oldsubstance.
		  ind.setId(cursor.getLong(0));
		  
		  ind.setoldsubstance(cursor.getString(1));
		  

		  
	    return ind;
	  }

	  public List<compare> getAllComments() {
		  SQLiteDatabase db = dbSqlite.getReadableDatabase();
		  List<compare> comments = new ArrayList<compare>();
		 

	    Cursor cursor =db.query("compare", 
	    		new String[]{"substanceid","oldsubstance"}, null, null, null, null, "substanceid asc"); 

	    // On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
	    // skipped and an empty list is returned.
	    cursor.moveToFirst();
	    while (!cursor.isAfterLast()) {
	    	compare ind = cursorToComment(cursor);
	    	comments.add(ind);
	      cursor.moveToNext();
	    }
	    // make sure to close the cursor
	    cursor.close();
	    return comments;
	  }
	  @Override
	  protected void onDestroy() {
	    // Closes both the connection opened by openDataBase and the one behind
	    // getReadableDatabase.
	    dbSqlite.close();
	    super.onDestroy();
	  }
	}
