/*
 * Shows each compare item as one list row from the customlistview layout, with the item's
 * toString() text and a right-arrow icon. getView reuses recycled rows and keeps their child views
 * in an AdapterSatir holder stored in the row's tag, so findViewById runs only when a row is first
 * inflated.
 */
package com.zaldatra;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CompareCustomAdapter extends ArrayAdapter<compare> {
	 private LayoutInflater layoutInflater;
	 private List<compare> indexlist = new ArrayList<compare>();
	 private Activity context = null;
	 private AdapterSatir adaSatir;
	 
	 
	 public CompareCustomAdapter(Activity context, List<compare> objects) {
		  super(context, R.layout.customlistview,objects);
		  this.context = context;
		  this.indexlist = objects;
		  
		 }
	 
	
	 @Override
	 public View getView(int position, View convertView, ViewGroup parent){
		  
		  View view_satir = convertView;
		  /*
		   xml degiskenlerini newleme islemini performanslı hale getirmek icin	  
		   */
		  if(view_satir==null)
		  {
			  
			  adaSatir = new AdapterSatir();
			  
			  layoutInflater = context.getLayoutInflater();
			  
			  view_satir = layoutInflater.inflate(R.layout.customlistview,null,true);
		   
			  adaSatir.textView = (TextView) view_satir.findViewById(R.id.textView1_adapter_tx);
			  
			  adaSatir.image_option = (ImageView) view_satir.findViewById(R.id.imageView1_option);
			  
			  adaSatir.image_option1 = (ImageView) view_satir.findViewById(R.id.imageView2_option);
		   
			  view_satir.setTag(adaSatir); 
			  
		  }
		  
		  else {	//Tag ile adapter satir degiskeninden degerleri geri aldik.
			  // Recycled rows carry the holder set above, since every row this adapter builds is
			  // tagged before it is returned.
			  adaSatir = (AdapterSatir) view_satir.getTag();
		  }	  
		  
		  //burada çekip değerli elde tutarız
		  
		  compare index = getItem(position);
		  
		  // getItem reads the ArrayAdapter's own list, which after filtering holds only the
		  // matching items, so position indexes the rows currently shown.
		  adaSatir.textView.setText(index.toString());
		  
		  adaSatir.image_option1.setImageResource(R.drawable.arrow_right);
		  
		  return view_satir;
		 }
	 //AdapterSatir sınıfı olusturuldu.
	 private class AdapterSatir {
	  
	  public TextView textView;
	  
	  public ImageView image_option;
	  
	  public ImageView image_option1;
	 }


}
