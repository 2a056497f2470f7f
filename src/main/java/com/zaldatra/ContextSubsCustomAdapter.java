/*
 * Builds list rows for contextsubs items from the customlistview layout, showing each item's
 * toString() text and a right-arrow icon. New rows are inflated once and get an AdapterSatir
 * holder in their tag; recycled rows reuse that holder instead of looking up their child views
 * again.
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

public class ContextSubsCustomAdapter  extends ArrayAdapter<contextsubs> {
	 private LayoutInflater layoutInflater;
	 private List<contextsubs> indexlist = new ArrayList<contextsubs>();
	 private Activity context = null;
	 private AdapterSatir adaSatir;
	 
	 
	 public ContextSubsCustomAdapter(Activity context, List<contextsubs> objects) {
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
			  // The tag was set when this row was first inflated, so the cast finds the holder
			  // made for it.
			  adaSatir = (AdapterSatir) view_satir.getTag();
		  }	  
		   
		  
		  // getItem uses the adapter's current list, which is the full list here unless a filter
		  // has been applied.
		  contextsubs index = getItem(position);
		  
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
