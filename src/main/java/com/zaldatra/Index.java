/*
 * Prepares the book database, applies a thirty-day licence rule kept in a one-row security table,
 * and lists the bookindex entries with live filtering. onCreate runs a first-run or a regular
 * database setup depending on a firstrun flag in SharedPreferences, then opens the database. It
 * creates and seeds the security table when that table is absent, reads the row through secureDao
 * and updates the licence state. It then loads the index and cuts it short when unlicensed.
 * Tapping an entry with a positive substance id opens the SUBSTANCE action with that id. The query
 * helpers depend on fixed column orders, which their cursor-mapping methods read by position.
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
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Index extends Activity 
{
	private DataBaseHelper dbSqlite;
	private ListView m_listview;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.index);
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
		titlecustom.setText("Icindekiler");
		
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
		try {
			boolean firstrun = getSharedPreferences("PREFERENCE", MODE_PRIVATE)
                    .getBoolean("firstrun", true);
			// The flag is cleared only after createDataBaseFirtsRun returns; if that call throws,
			// the flag stays true and the next launch repeats the first-run path.
			if(firstrun)
			{
				dbSqlite.createDataBaseFirtsRun(firstrun);
				getSharedPreferences("PREFERENCE", MODE_PRIVATE)
			      	    .edit()
			      	    .putBoolean("firstrun", false)
			      	    .commit();
			}
			else
			{
				dbSqlite.createDataBase();
			}
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		try
		{
			dbSqlite.openDataBase();
		}
		catch(SQLException sqle){
			throw sqle;
		}
		// CreateTable uses a plain CREATE TABLE, which would fail on an existing table, so it runs
		// only when the lookup finds none; the seeded row is what the licence check below reads.
		boolean secControl =IfTableExist("security");
		if(!secControl)
		{
			CreateTable();
			InsertSecurityRow();
		}
		
		secureDao secAll= new secureDao(this, dbSqlite);
		securepage sp = secAll.getSecure();
		
		String islicencedfirst = sp.getIslicencedfirst().toLowerCase();
		DateTime dtfirst = new DateTime();
		DateTime dtlast = dtfirst.plusDays(30);
		DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd");
		// The stored licence date must be in yyyy-MM-dd form, or parseDateTime throws; it is
		// parsed before either branch, even on the first run.
		DateTime timeLicence = format.parseDateTime(sp.getLicencedate()); 
		// Trial start, taken when both flags read "false". Example: on day D the row becomes
		// firstdate D, licencedate D+30, both flags "true" and licenceday "ilk". sp is updated in
		// memory too, so the truncation check below sees a licence.
		if(islicencedfirst.contains("false") && sp.getIslicenced().toLowerCase().contains("false"))
		{
			sp.setfirstDate(dtfirst.toString("yyyy-MM-dd"));
			sp.setLicencedate(dtlast.toString("yyyy-MM-dd"));	
			sp.setLicenceday("ilk");
			sp.setIslicenced("true");
			sp.setIslicencedfirst("true");
			secAll.updateTitle(1,dtfirst.toString("yyyy-MM-dd"),dtlast.toString("yyyy-MM-dd"), "true","true","ilk");
		}
		else if(!dtfirst.isBefore(timeLicence) && sp.getIslicenced().toLowerCase().contains("true"))
		{
			sp.setIslicenced("false");
			sp.setLicenceday("nolicence");
			secAll.updateTitle(1, sp.getfirstDate(), sp.getLicencedate(),sp.getIslicencedfirst() ,"false", "nolicence");		
		}
		
		m_listview =(ListView) findViewById(R.id.listView1);
		List<bookindex> list = getAllComments();
		
		// contains on the lowercased value means "False" and "false" both count as unlicensed,
		// whether the value was set just above or read from the table.
		if(sp.getIslicenced().toLowerCase().contains("false"))
		{			
			// Walks backwards so a removal never shifts an index still to visit, keeping the
			// first 301 entries.
			for(int i=list.size()-1;i>300;i--)
			{
				if(i>300)
				{
					list.remove(list.get(i));	
				}
			}			
			Toast.makeText(getApplicationContext(), "Lisans suresi bitmistir. Satin almak icin sag ust koseye tiklayiniz.", Toast.LENGTH_LONG).show();

		}
		final IndexCustomAdapter adapter = 
				new IndexCustomAdapter(this, list);
		m_listview.setAdapter(adapter);
		
		EditText filterEditText = (EditText)findViewById(R.id.editText1); 
		filterEditText.addTextChangedListener(new TextWatcher() 
		{
			public void onTextChanged(CharSequence s, 
							      int 			start, 
							      int 			before, 
						          int 			count) 
			{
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
		
		m_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{			
			public void onItemClick(AdapterView<?> a, 
									View 		   v, 
									int 		   position, 
									long 		   id) 
			{
				bookindex o = (bookindex) m_listview.getItemAtPosition(position);
				Bundle b = new Bundle();
				b.putLong("id",o.getsubstanceId());
				// Only a positive substance id opens a page; a zero or negative id shows a toast
				// instead.
				if(o.getsubstanceId()>0)
				{
					Intent openStartingPoint = new Intent("com.zaldatra.SUBSTANCE");
					openStartingPoint.putExtras(b);
					startActivity(openStartingPoint);
				}
				else
				{
					Toast.makeText(getApplicationContext(), "Madde Yok ", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	
	/**
	 * Returns the bookindexname of the first row whose indexexcelid equals id, or null when none
	 * matches; the id is bound as a query argument.
	 */
	public String GetBookID(String id)
    {
		SQLiteDatabase db = dbSqlite.getReadableDatabase();
		Cursor c = db.query(
				  "bookindex",  // The table to query
				  new String[] {"bookindexname"}, // The columns to return
				  "indexexcelid = ?",                // The columns for the WHERE clause
				  new String[] {id},            // The values for the WHERE clause
				  null,                     // don't group the rows
				  null,                     // don't filter by row groups
				  null                 // The sort order
				  );	
		String value = null;
		if(c.moveToFirst())
			value = c.getString(c.getColumnIndex("bookindexname"));
		c.close();
    	return value;
    }
	public void getAllIndex(String[] items)
	{		
		SQLiteDatabase db = dbSqlite.getReadableDatabase();
		Cursor cur = db.query(
						  "bookindex",  // The table to query
						  new String[] {"indexexcelid", "bookindexname", "bookindexroman"}, // The columns to return
						  null,                // The columns for the WHERE clause
						  null,            // The values for the WHERE clause
						  null,                     // don't group the rows
						  null,                     // don't filter by row groups
						  null                 // The sort order
						  );
						  
		cur.moveToFirst();						
		while (cur.isAfterLast() == false) 
		{		   
		    cur.moveToNext();
		}
		cur.close();
	}
	/**
	 * Positions follow the projection in getAllComments: 0 indexexcelid (stored as the id), 1
	 * name, 2 roman, 3 substanceid, 4 islastchild; every entry gets substancetype "normal".
	 */
	private bookindex cursorToComment(Cursor cursor) 
	{
		bookindex ind = new bookindex();
		ind.setId(cursor.getLong(0));		// ID
		ind.setbookindexname(cursor.getString(1));
		ind.setbookindexroman(cursor.getString(2));
		ind.setsubstanceId(cursor.getInt(3));
		ind.setislastchild(cursor.getInt(4));
		ind.setsubstancetype("normal");
		return ind;
	}
	public List<bookindex> getAllComments()
	{
		SQLiteDatabase db = dbSqlite.getReadableDatabase();
		List<bookindex> comments = new ArrayList<bookindex>();

		// Sorting by indexexcelid fixes which entries survive the truncation in onCreate.
		Cursor cursor = db.query("bookindex",
					new String[] 
					{"indexexcelid", "bookindexname", "bookindexroman", "substanceid", "islastchild"}, 
					null, 
					null, 
					null, 
					null, 
					"indexexcelid asc");
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) 
		{
			bookindex ind = cursorToComment(cursor);
			comments.add(ind);
			cursor.moveToNext();
		}

		cursor.close();
		return comments;
	}
	/**
	 * Reads every security row in id order; cursorToSecure relies on this projection order.
	 */
	public List<securepage> getAllSecureList()
	{
		SQLiteDatabase db = dbSqlite.getReadableDatabase();
		List<securepage> comments = new ArrayList<securepage>();

		Cursor cursor = db.query("security",
					new String[] 
					{"id", "firstdate", "licencedate", "islicencedfirst" , "islicenced", "licenceday"}, 
					null, 
					null, 
					null, 
					null, 
					"id asc");
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) 
		{
			securepage ind = cursorToSecure(cursor);
			comments.add(ind);
			cursor.moveToNext();
		}

		cursor.close();
		return comments;
	}
	/**
	 * Reads by position, so the cursor must carry id, firstdate, licencedate, islicencedfirst,
	 * islicenced and licenceday in that order.
	 */
	public securepage cursorToSecure(Cursor cursor) 
	{
		securepage ind = new securepage();
		ind.setId(cursor.getInt(0));
		ind.setfirstDate(cursor.getString(1));
		ind.setLicencedate(cursor.getString(2));
		ind.setIslicencedfirst(cursor.getString(3));
		ind.setIslicenced(cursor.getString(4));
		ind.setLicenceday(cursor.getString(5));

		return ind;
	}
	
	/**
	 * Checks sqlite_master for a table of exactly that name; any match gives true, and a null
	 * cursor or no rows gives false.
	 */
	public Boolean IfTableExist(String tableName)
	{
		SQLiteDatabase db = dbSqlite.getReadableDatabase();
		Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[] {tableName});
		if(cursor!=null)
		{
			if(cursor.getCount()>0)
			{
				cursor.close();
				return true;
			}
			cursor.close();
		}
		return false;
	}
	
	/**
	 * Columns are created in the order cursorToSecure reads them; the table declares no key.
	 */
	public void CreateTable(){
		
		SQLiteDatabase db = dbSqlite.getWritableDatabase();		
		String CREATE_SECURITY_TABLE = "CREATE TABLE security ("+
				"id INTEGER , firstdate TEXT , licencedate TEXT , islicencedfirst TEXT, islicenced TEXT, licenceday TEXT)  ";
        // create security table
        db.execSQL(CREATE_SECURITY_TABLE);
	}
	
	/**
	 * Both flags start as "false", which sends the next licence check into the trial-start branch;
	 * that branch overwrites both dates before either is compared.
	 */
	public void InsertSecurityRow(){
		
		SQLiteDatabase db = dbSqlite.getWritableDatabase();		
		String INSERT_VALUE = "INSERT INTO security VALUES(1,'2012-01-01','2012-01-01','false','false','yok')";
        // insert the default security row
        db.execSQL(INSERT_VALUE);
	}
	@Override
	protected void onDestroy() 
	{
		// Closes the helper opened in onCreate.
		dbSqlite.close();
		super.onDestroy();
	}
}
