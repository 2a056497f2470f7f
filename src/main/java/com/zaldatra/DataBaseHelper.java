package com.zaldatra;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Keeps a database file shipped in assets at DB_PATH + DB_NAME, copies it there, and opens it
 * read-only.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	
	//The Android's default system path of your application database.
	
    private static  String DB_PATH =  "/data/data/com.zaldatra/databases/";

	private static final int   VERSION        = 2 ;
	
	/**
	 * The same name is used for the asset and for the local file.
	 */
	private static String DB_NAME = "zaldatra.jet";
 
    
 
    private SQLiteDatabase myDataBase; 
 
    private final Context myContext;
 
 
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
    public DataBaseHelper(Context context) {
 
    	// Version 1 with empty onCreate and onUpgrade means the helper's own connection never
    	// changes the schema.
    	super(context, DB_NAME, null, 1);
        this.myContext = context;
        // The folder that SQLiteOpenHelper opens DB_NAME in; on a phone it is the one above.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }	
 
  /**
    * Copies the bundled database from the assets to the system when no local database exists yet,
    * so local changes survive.
    * */
    public void createDataBase() throws IOException 
    
    
    {
 
    	boolean dbExist = checkDataBase();
 
    	if(dbExist){
    		
    		// database already exists - keep it
    		Log.v("database", "Database yüklendi.");
    	}else{
 
        	try {
        		File Path = new File( DB_PATH );
                File DBFile = new File( Path, DB_NAME );
        		CopyDatabase(myContext, DBFile);
        		

        		Log.v("database", "Database yüklendi.");
        	} catch (IOException e) {
        		throw new Error("Error copying database");
        	}
    	}
    }
    
    /**
     * Copies the asset over the local file, whether a local database exists or not.
     */
    public void createDataBaseFirtsRun(boolean  isFirstRun) throws IOException 
    
    
    {
 
    	boolean dbExist = checkDataBase();
 
    	if(dbExist){
    		
    		// database already exists - replace it
    		File Path = new File( DB_PATH );
            File DBFile = new File( Path, DB_NAME );
            DBFile.delete();
    		CopyDatabase( myContext , DBFile );
    		
    		
    		Log.v("database", "Database yüklendi.");
    	}else{
 
        	try {
        		File Path = new File( DB_PATH );
                File DBFile = new File( Path, DB_NAME );
        		CopyDatabase(myContext, DBFile);
        		

        		Log.v("database", "Database yüklendi.");
        	} catch (IOException e) {
        		throw new Error("Error copying database");
        	}
    	}
    }
 
    /**
     * Check if the database already exists.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase(){
 
    	// A file that is missing or cannot be opened as a database both count as absent. The probe
    	// connection is closed at once.
    	SQLiteDatabase checkDB = null;
 
    	try{
    		String myPath = DB_PATH +DB_NAME;
    		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
 
    	}catch(SQLiteException e){
 
    		//database does't exist yet.
 
    	}
 
    	if(checkDB != null){
 
    		checkDB.close();
 
    	}
 
    	return checkDB != null;
    }
 
    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transfering bytestream.
     * */
    private void copyDataBase() throws IOException{
 
    	
    	
    	try {  
    		 
    		//Open your local db as the input stream
        	InputStream myInput = myContext.getAssets().open(DB_NAME
        			);
 
        	// Path to the just created empty db
        	String outFileName = DB_PATH + DB_NAME ;
        	
        	
        	//Open the empty db as the output stream
        	OutputStream myOutput = new FileOutputStream(outFileName);
 
        	//transfer bytes from the inputfile to the outputfile
        	byte[] buffer = new byte[1024];
        	int length;
        	while ((length = myInput.read(buffer))>0){
        		myOutput.write(buffer, 0, length);
        	}
 
        	//Close the streams
        	myOutput.flush();
        	myOutput.close();
        	myInput.close();
 
        	
        	
        	
    	}catch (RuntimeException e){
    		Log.v("error:",e.toString());
    	}
    }
    /**
     * Copies the asset named DB_NAME into DBFile in 1024-byte chunks. RuntimeExceptions are only
     * logged, while IOExceptions reach the caller.
     */
    private void CopyDatabase(Context Ctxt, File DBFile) throws IOException 
    {
        try 
        {
                    
            AssetManager am = Ctxt.getAssets();
            // mkdir creates only the last directory level, so its parent must already exist.
            DBFile.getParentFile().mkdir();  // make sure directory exists
            DBFile.createNewFile();
            OutputStream os = new FileOutputStream(DBFile);
            byte [] b = new byte[1024];
            int read;
            String Files [] = am.list("");

            // binarySearch needs a sorted array, so the root asset listing is sorted first.
            Arrays.sort(Files);

            // Every pass ends in break or return, so the body runs once with i equal to 1.
            for ( int i = 1; i < 10; i++ )
            {
                if ( Arrays.binarySearch( Files, DB_NAME ) >= 0 )
                {
                    InputStream myInput = am.open(DB_NAME);
                    
                    //transfer bytes from the inputfile to the outputfile
                	
                	while ((read = myInput.read(b)) != -1){
                		os.write(b , 0 , read);
                	}
                	
                	//Close the streams
                    myInput.close();
                    break;
                } else {
                    // When the asset is absent, the created file is left empty and nothing is
                    // copied.
                    os.close();

                    return;
                }
            }

            os.close();
        } 
        
        catch (RuntimeException k)
        {
        	Log.v("error:",k.toString());
        }
    }
 
    
    
    public void openDataBase() throws SQLException{
    	
    	//Open the database
        String myPath = DB_PATH + DB_NAME ;
    	// The connection is read-only, and a failure is thrown as SQLException.
    	myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    }
 
    @Override
	public synchronized void close() {
    	    if(myDataBase != null)
    		    myDataBase.close();
    	    super.close();
	}
 
	/**
	 * Left empty because the schema comes from the copied file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {}
        
	

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
		
	}
