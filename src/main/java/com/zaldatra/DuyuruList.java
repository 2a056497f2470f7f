/*
 * Loads a list of announcements from a remote JSON endpoint off the main thread and shows each one
 * as a row with two text fields. onCreate starts MyTask. Its doInBackground calls getDuyurular,
 * which fetches the text through connectDuyuru.connect and turns the "results" array into
 * duyuruPojo objects. onPostExecute then binds them to the ListView through MyArrayAdapter on the
 * UI thread. GetImage separately downloads a URL into a byte array sized by Content-Length and
 * decodes it as a bitmap.
 */
package com.zaldatra;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DuyuruList  extends Activity{
	ListView lst;
	/**
	 * Written by the background task and also returned from it; the adapter is built from the
	 * returned list.
	 */
	ArrayList<duyuruPojo> duyurulist;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.duyuru);
		duyurulist = new ArrayList<duyuruPojo>();
		lst = (ListView)findViewById(R.id.lstDuyuru);
		
		new MyTask().execute("");
		
	}
	/**
	 * Never returns null: any network or JSON failure is printed and the items parsed so far are
	 * returned, so if the third element lacks "tarih" the list holds the first two. The search
	 * argument is not used in the body.
	 */
	public static  ArrayList<duyuruPojo> getDuyurular(String search) {
		
		final String GELEN_URL ="http://www.news-feed.example/ttk/duyurular.php";
		
		ArrayList<duyuruPojo> list = new ArrayList<duyuruPojo>();
		try {
			String result = connectDuyuru.connect(GELEN_URL);
			
			JSONObject jobj = new JSONObject(result);
			JSONArray jarray = jobj.getJSONArray("results");
			
			for(int i=0;i<jarray.length();i++){
				
				JSONObject obje = jarray.getJSONObject(i);
				duyuruPojo t = new duyuruPojo();
				t.setId(obje.getString("id"));
				t.setBilgi(obje.getString("bilgi"));
				t.setTarih(obje.getString("tarih"));
				
				list.add(t);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return list;
		
	}
	/**
	 * The byte array is sized from the Content-Length header, so the server has to report the
	 * image size. A stream that ends short of it throws EOFException.
	 */
	public Bitmap GetImage(String gelenurl) 
			throws IOException 
	{
		System.out.println(gelenurl);
		URL url = new URL(gelenurl);
		HttpURLConnection connection =(HttpURLConnection) url.openConnection();
		
		int length = connection.getContentLength();
		InputStream is =(InputStream) url.getContent();
		
		byte[] imageData = new byte[length];
		// Each read asks for at most a hundredth of the total, rounded up: for 250 bytes that is
		// 3, and once 249 bytes are in, the last read asks for the remaining 1.
		int buffersize =(int) Math.ceil( length / (double)100);
		int downloaded = 0;
		int read=0;
		while(downloaded<length)
		{
			if(length<buffersize)
				read = is.read(imageData, downloaded, length);
			else if((length-downloaded)<=buffersize) 
				read = is.read(imageData, downloaded, length-downloaded);
			else 
				read = is.read(imageData, downloaded, buffersize);
			// The stream ended before the announced size, so the image is incomplete.
			if(read==-1)
			{
				is.close();
				throw new EOFException("Image ended after " + downloaded + " of " + length + " bytes");
			}
			downloaded+=read;
		}
		// decodeByteArray yields null for bytes it cannot decode; that null is logged and returned
		// to the caller.
		Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
		if(bitmap!=null)
			Log.i("Durum","Bitmap created");
		else
			Log.i("Durum","Bitmap not created");
		is.close();
		return bitmap;	
	}
	
	 private class MyArrayAdapter extends ArrayAdapter<duyuruPojo> {
		    public MyArrayAdapter(Context context, 
		                           int textViewResourceId,
		                           List<duyuruPojo> objects) {
		            super(context, textViewResourceId, objects);
		    }

		    @Override
		   public View getView(int position, View convertView, ViewGroup parent) {

		        View myrow = convertView;
		        duyuruPojo comment = getItem(position);
			    // A row is inflated only when ListView has no recycled view to hand back.
			    if(myrow == null)
		        {

		            LayoutInflater inflater =
		           (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		       myrow = inflater.inflate(R.layout.duyurulistview, null);
		   }
			    TextView txtuser = (TextView)myrow.findViewById(R.id.txt_user);
			    TextView txttext = (TextView)myrow.findViewById(R.id.txt_twit);
			    ImageView img = (ImageView)myrow.findViewById(R.id.img_profile);
			    txtuser.setText(comment.getBaslik());
			    txttext.setText(comment.getTarih());
			    return myrow;
			    }
	 }
		private class MyTask extends AsyncTask<String, Void, ArrayList<duyuruPojo>> {

			@Override
			protected ArrayList<duyuruPojo> doInBackground(String... params) {

				duyurulist = getDuyurular(params[0]);

				return duyurulist;
			}

			@Override
			protected void onPostExecute(ArrayList<duyuruPojo> result) {
				// Runs on the UI thread, which is why the adapter is attached here rather than in
				// doInBackground.
				super.onPostExecute(result);
				if(result!=null)
				{
					MyArrayAdapter a = new MyArrayAdapter(getApplicationContext(), R.layout.duyurulistview, result);
					lst.setAdapter(a);
				}
			}


		}
}
