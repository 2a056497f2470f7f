/*
 * Lists the rows of the substance table in a searchable list, trimmed when the licence flag reads
 * false. onCreate sets up the custom title bar, prepares and opens the database through
 * DataBaseHelper, reads the licence record via secureDao, loads the rows with getAllComments and
 * hands them to SubstanceCustomAdapter. Typing in the search box filters the adapter. Tapping a
 * row starts the SUBSTANCE action with that row's number as a long extra named id. The helper
 * stays open for the activity's lifetime and is closed in onDestroy.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchSubstance extends Activity {
	
	private ListView m_listview;
	/**
	 * Opened in onCreate and shared by every query method here; closed in onDestroy.
	 */
	private DataBaseHelper dbSqlite;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.searchsubstance);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitle);
		findViewById(R.id.imgbackCustom).setOnClickListener(new OnClickListener() {
			public void onClick(View shortcutButton) {
				Intent openStartingPoint = new Intent("com.zaldatra.MAINPAGE");
				startActivity(openStartingPoint);
				}
			});
		
        ((TextView)findViewById(R.id.titleCustom)).setText("Madde Arama");
        
        
        ImageView imgView = (ImageView) findViewById(R.id.imgBuy);
		imgView.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				intent.setData(Uri.parse("market://search?q=pname:com.newttk"));	
				startActivity(intent);
			}			
		});
        
		dbSqlite = new DataBaseHelper(this); 
		
		try {
			dbSqlite.createDataBase();
 
		} catch (IOException ioe) {
			// A failure to prepare the database becomes an Error, so the screen stops starting
			// instead of carrying on with no data.
			throw new Error("Unable to create database");
		}
		try {
			dbSqlite.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		}
		
		// Create the DAO instance on the opened database
		new secureDao(SearchSubstance.this,dbSqlite);
		securepage sp = null;		
		
		
			// Read only after the secureDao constructor has run on the opened helper above, so
			// this call must stay after that line.
			sp = secureDao.getSecure();


		m_listview= (ListView) findViewById(R.id.lstSearchSubs);
		// Rows arrive in ascending substancenumber order, so the licence trim below keeps the
		// lowest-numbered ones.
		List<subs> list = getAllComments();
		
		//Lisence check code
		if(sp.getIslicenced().toLowerCase().contains("false"))
		for (int i=list.size()-1;i>300;i--){
		// The index walks from the last element down to 301 and removes one element per step, so
		// only 301 rows remain. A list of 500 loses 199 rows and keeps 301, while a list of 301 or
		// fewer is left untouched.
		if(i>300){			
			list.remove(list.get(i));
		}
													
						}
		
		
		// Declared final so the text watcher below can call its filter.
		final SubstanceCustomAdapter adapter = new SubstanceCustomAdapter(this, list);	
		
		m_listview.setAdapter(adapter);
		
		
		EditText filterEditText = (EditText) findViewById(R.id.txtSearchSubs);

		// Add a text changed listener to EditText
		filterEditText.addTextChangedListener(new TextWatcher() {

			// Each change re-filters with the adapter's built-in filter, which matches the typed
			// text against each item's toString. Filtering runs in the background and refreshes
			// the list when it finishes.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Call filter of this adapter to filter the list
				adapter.getFilter().filter(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		
		m_listview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
					
				// Reading through the list view maps the position onto the currently filtered
				// rows, not the full list.
				subs o = (subs) m_listview.getItemAtPosition(position);

	            Bundle b = new Bundle();
	            b.putLong("id", o.getId());
	            Intent openStartingPoint = new Intent("com.zaldatra.SUBSTANCE");
    			openStartingPoint.putExtras(b);//Put the id into the next intent
    			startActivity(openStartingPoint);				
				
			}
		});	
        
	}
/**
 * Returns the bookindexname of the bookindex row whose indexexcelid is id, or null when there is
 * none.
 */
public String GetBookID(String id){
		SQLiteDatabase db = dbSqlite.getReadableDatabase();	
		Cursor c = db.query("bookindex", 	            					  
				  new String[] {"bookindexname"},  
				  "indexexcelid = ?", 
				  new String[] {id}, 
				  null, 
				  null, 
				  null);
		String value = null;
		// If several rows share the id, only the first one returned is read.
		if(c.moveToFirst())
			value = c.getString(c.getColumnIndex("bookindexname"));
		c.close();
		return value;		
	}	
	
	public void getAllIndex(String[] selectindexchild){
		

		final SQLiteDatabase db = dbSqlite.getReadableDatabase();
		Cursor cur = db.query("bookindex" , 
				  new String[] {"indexexcelid","bookindexname","bookindexroman"},  
				  null, 
				  null, 
				  null, 
				  null, 
				  null);		
		cur.moveToFirst();
		while (cur.isAfterLast() == false){
		
		cur.moveToNext();
		}
		cur.close();
		
	}
	
	
	private subs cursorToComment(Cursor cursor) {
		subs ind = new subs();
		// Column positions follow the projection in getAllComments. Index 0 is substancenumber,
		// stored as the id, and index 1 is substancename. Changing that column order breaks this
		// mapping.
		ind.setId(cursor.getLong(0));
		ind.setsubstancename(cursor.getString(1));
		
		return ind;
	}
	public List<subs> getAllComments() {
		SQLiteDatabase db = dbSqlite.getReadableDatabase();	
		List<subs> comments = new ArrayList<subs>();
		 	    
		    
		Cursor cursor = db.query("substance", 	            					  
								  new String[] {"substancenumber","substancename"},  
								  null, 
								  null, 
								  null, 
								  null, 
								  "substancenumber asc");
			
		// On an empty table isAfterLast is already true, so the loop is skipped and an empty list
		// is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			subs ind = cursorToComment(cursor);
			comments.add(ind);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return comments;
	}	
	@Override
	protected void onDestroy() {
		// Closes the shared helper before the superclass teardown, so no query method may run
		// after this.
		dbSqlite.close();
		super.onDestroy();
	}
	}
