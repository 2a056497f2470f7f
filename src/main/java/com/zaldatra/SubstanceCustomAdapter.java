/*
 * Binds subs items to rows of the customlistview layout for a ListView. Recycled row views are
 * reused through a holder object stored as each view's tag. Each row shows the item's toString and
 * a right-arrow image.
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

public class SubstanceCustomAdapter extends ArrayAdapter<subs> {
	private List<subs> indexlist = new ArrayList<subs>();
	private LayoutInflater layoutInflater;
	private Activity context;
	private AdapterSatir adaSatir;

	public SubstanceCustomAdapter(Activity context, List<subs> objects) {
		super(context, R.layout.customlistview, objects);
		this.context = context;
		indexlist = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view_satir;
		view_satir = convertView;
		// A null convertView means there is no recycled row, so one is inflated and its child
		// views are cached in a new holder. Otherwise the holder is taken back from the tag, which
		// avoids repeated findViewById lookups.
		if (view_satir == null) {
			adaSatir = new AdapterSatir();

			layoutInflater = context.getLayoutInflater();
			view_satir = layoutInflater.inflate(R.layout.customlistview, null,
					true);

			adaSatir.textView = (TextView) view_satir
					.findViewById(R.id.textView1_adapter_tx);
			adaSatir.image_option = (ImageView) view_satir
					.findViewById(R.id.imageView1_option);
			adaSatir.image_option1 = (ImageView) view_satir
					.findViewById(R.id.imageView2_option);

			view_satir.setTag(adaSatir);
		} else {
			adaSatir = (AdapterSatir) view_satir.getTag();
		}
		
		// getItem reads from the adapter's current items, so after filtering, positions index the
		// filtered subset rather than the original list.
		subs index = getItem(position);
		
		adaSatir.textView.setText(index.toString());
		
		adaSatir.image_option1.setImageResource(R.drawable.arrow_right);

		return view_satir;		
	
	}

	private class AdapterSatir {
		public TextView textView;
		public ImageView image_option;
		public ImageView image_option1;

	}

}
