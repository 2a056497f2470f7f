/*
 * Lists the rows of the favorite table, ordered by substanceid, with a text field that filters
 * them as the user types. Tapping a row opens the SUBSTANCE action with that row's substanceid.
 * The database helper must have createDataBase and then openDataBase called before getAllComments
 * reads from it, and it is closed in onDestroy. The title bar works as on the other screens: back
 * starts MAINPAGE and the buy image opens a market search.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Favorites extends Activity
{
	private ListView m_listview;
	private DataBaseHelper dbSqlite;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.favorite);	
			
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitle);
		final View btnback = findViewById(R.id.imgbackCustom);
		btnback.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View v) {
				Intent openStartingPoint = new Intent("com.zaldatra.MAINPAGE");
	            startActivity(openStartingPoint);
			}
		});
		TextView titlecustom = (TextView) findViewById(R.id.titleCustom);
		titlecustom.setText("Notlar");
		
		ImageView imgView = (ImageView)findViewById(R.id.imgBuy);
		imgView.setOnClickListener(new View.OnClickListener() 
		{
			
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
		try 
		{
			// An IOException here becomes an Error, so the activity stops instead of going on
			// without a database.
			dbSqlite.createDataBase();
		} 
		catch (IOException ioe) 
		{
			throw new Error("Unable to create database");
		}
		
		try
		{
			dbSqlite.openDataBase();
		}
		catch(SQLException sqle){
			
			throw sqle;
			
		}
		
		m_listview =(ListView) findViewById(R.id.lstFavorite);
		List<favorite> list = getAllComments();		
		final FavoriteCustomAdapter adapter = 
				new FavoriteCustomAdapter(this, list);
		m_listview.setAdapter(adapter);
		
		EditText filterEditText = (EditText)findViewById(R.id.txtFavorite); 
		filterEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() 
		{
			public boolean onEditorAction(TextView 	exampleView, 
										  int 		actionId, 
					                      KeyEvent 	event)
			{					
				boolean handled = false;			
				// The search key is consumed, so the keyboard action does nothing further;
				// filtering already happens on each keystroke below.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) 
				{					
					handled = true;
				}
				return handled;
			}
		});
		
		filterEditText.addTextChangedListener(new TextWatcher() 
		{
			public void onTextChanged(CharSequence s, 
			int 	start, 
			int 	before, 
			int 	count) 
			{
				// ArrayAdapter's filter runs asynchronously and compares the typed text with each
				// item's toString(); an empty string restores the full list.
				adapter.getFilter().filter(s.toString());				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, 
					int 				start, 
					int 				count, 
					int 				after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) 
			{
			}
		});
		
		m_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			
			public void onItemClick(AdapterView<?> 	a, 
									View 			v
									, int 			position, 
									long 			id) 
			{
				// Reads from the ListView rather than the loaded list, so after filtering the
				// position maps to the item actually shown.
				favorite o = (favorite) m_listview.getItemAtPosition(position);
				Bundle b = new Bundle();
				b.putLong("id",o.getId());
				Intent openStartingPoint = new Intent("com.zaldatra.SUBSTANCE");

				openStartingPoint.putExtras(b);

				startActivity(openStartingPoint);
			}
		});
		
	}
	
	/**
	 * Column positions follow the projection in getAllComments: 0 is substanceid, 1 is notes.
	 */
	private favorite cursorToComment(Cursor cursor) 
	{
		favorite ind = new favorite();
		ind.setId(cursor.getLong(0));
		ind.setnotes(cursor.getString(1));	
		return ind;
	}
	public List<favorite> getAllComments()
	{
		SQLiteDatabase db = dbSqlite.getReadableDatabase();
		List<favorite> comments = new ArrayList<favorite>();

		Cursor cursor = db.query("favorite",
					new String[] 
					{"substanceid", "notes"}, 
					null, 
					null, 
					null, 
					null, 
					"substanceid asc");
		// On an empty table moveToFirst fails and isAfterLast is already true, so an empty list is
		// returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) 
		{
			favorite ind = cursorToComment(cursor);
			comments.add(ind);
			cursor.moveToNext();
		}
		cursor.close();
		return comments;
	}
	@Override
	protected void onDestroy() 
	{
		// Closes the helper opened in onCreate before the activity is torn down.
		dbSqlite.close();
		super.onDestroy();
	}
}
