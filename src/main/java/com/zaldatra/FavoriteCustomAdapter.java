/*
 * Binds favorite items to list rows. Each row is inflated once, and its child views are cached in
 * an AdapterSatir holder stored in the row's tag, so recycled rows skip findViewById. Each row
 * shows the item's toString() text and always shows the right-arrow image.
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

public class FavoriteCustomAdapter extends ArrayAdapter<favorite>
{
	private List<favorite> indexlist = new ArrayList<favorite>();
	private LayoutInflater layoutInflater;
	private Activity context;
	/**
	 * Holds the holder of whichever row was bound last; it is replaced on every getView call.
	 */
	private AdapterSatir adaSatir;
	
	public FavoriteCustomAdapter(Activity con,List<favorite> objects)
	{	
		super(con,R.layout.customlistview,objects);
		context = con;
		indexlist = objects;		
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View view_satir = convertView;
		if(view_satir == null)
		{
			adaSatir = new AdapterSatir();
			layoutInflater = context.getLayoutInflater();
			view_satir = layoutInflater.inflate(R.layout.customlistview, null, true);
			
			adaSatir.textView =(TextView) view_satir.findViewById(R.id.textView1_adapter_tx);
			adaSatir.image_option =(ImageView) view_satir.findViewById(R.id.imageView1_option);
			adaSatir.image_option1 =(ImageView) view_satir.findViewById(R.id.imageView2_option);
			view_satir.setTag(adaSatir);			
		}
		else
		{
			// A recycled row always carries the holder that was set when it was first inflated.
			adaSatir =(AdapterSatir) view_satir.getTag();
		}
		favorite index = getItem(position);
		adaSatir.textView.setText(index.toString());
		adaSatir.image_option1.setImageResource(R.drawable.arrow_right);
		return view_satir;
	}
	
	private class AdapterSatir 
	{
		public ImageView image_option;
		public ImageView image_option1;
		public TextView textView;
	}

}
