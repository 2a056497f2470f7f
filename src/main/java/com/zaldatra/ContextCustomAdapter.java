/*
 * Renders each bookcontext as a customlistview row with its toString() text and a right-arrow
 * icon. A recycled row's child views come back from the AdapterSatir holder kept in its tag, so
 * the layout is inflated and searched only once per new row.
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

public class ContextCustomAdapter extends ArrayAdapter<bookcontext> {
	 private LayoutInflater layoutInflater;
	 private List<bookcontext> indexlist = new ArrayList<bookcontext>();
	 private Activity context = null;
	 private AdapterSatir adaSatir;
	 
	 
	 public ContextCustomAdapter(Activity context, List<bookcontext> objects) {
		  super(context, R.layout.customlistview,objects);
		  this.context = context;
		  this.indexlist = objects;
		  
		 }
	 
	
	 @Override
	 public View getView(int position, View convertView, ViewGroup parent){
		  
		  View view_satir = convertView;
		  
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
			  // Every row this adapter creates is tagged before it is returned, so a recycled row
			  // always yields its holder here.
			  adaSatir = (AdapterSatir) view_satir.getTag();
		  }	  
		   
		  
		  // Once a filter has run, this reads the filtered items, so position matches the row on
		  // screen.
		  bookcontext index = getItem(position);
		  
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
