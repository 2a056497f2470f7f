package com.zaldatra;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The tab bar that joins the list screens. tab_id names the selected tab, 1 to 5; a tap on a tab
 * starts its screen by its action.
 */
public class Toolbar extends LinearLayout {
	
	private static final int[] TABS = { R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5 };
	private static final String[] ACTIONS = { "com.zaldatra.INDEX", "com.zaldatra.CONTEXTBOOK",
			"com.zaldatra.COMPARESUBS", "com.zaldatra.FAVORITES", "com.zaldatra.SEARCHSUBSTANCE" };
	
	public Toolbar(final Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Toolbar);
		int tabId = a.getInt(R.styleable.Toolbar_tab_id, 0);
		a.recycle();
		LayoutInflater.from(context).inflate(R.layout.navigation, this, true);
		for (int i = 0; i < TABS.length; i++) {
			final String action = ACTIONS[i];
			View tab = findViewById(TABS[i]);
			tab.setSelected(i + 1 == tabId);
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					context.startActivity(new Intent(action));
				}
			});
		}
	}
}
