/*
 * Binds bookindex entries to list rows using a holder. Each row is inflated once, its child views
 * are cached in an AdapterSatir kept in the row's tag, and recycled rows reuse them. The text is
 * the entry's toString(), and the right arrow appears only for entries with a non-zero substance
 * id.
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

public class IndexCustomAdapter extends ArrayAdapter<bookindex> 
{
	private List<bookindex> indexlist = new ArrayList<bookindex>();
	private LayoutInflater layoutInflater;
	private Activity context;
	private AdapterSatir adaSatir;
	
	public IndexCustomAdapter(Activity con,List<bookindex> objects)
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
			adaSatir =(AdapterSatir) view_satir.getTag();
		}
		bookindex index = getItem(position);
		adaSatir.textView.setText(index.toString());
		// The else branch clears the arrow because a recycled row may still show one from the
		// entry it held before, for example when a row is reused for an entry with id 0.
		if(index.getsubstanceId()!=0)
		{
			adaSatir.image_option1.setImageResource(R.drawable.arrow_right);
		}
		else
		{
			adaSatir.image_option1.setImageDrawable(null);
		}
		return view_satir;
	}
	
	private class AdapterSatir 
	{
		public ImageView image_option;
		public ImageView image_option1;
		public TextView textView;
	}

}
