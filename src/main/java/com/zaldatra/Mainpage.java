/*
 * Builds the app's start screen: a layout with no title bar, four image buttons and a banner ad.
 * Each button starts another screen through an implicit intent carrying its own custom action
 * string. Which activity opens therefore depends on the intent filters declared for those actions.
 * The ad view is created in code, attached to the rl1 layout, then asked to load an ad.
 */
package com.zaldatra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Mainpage  extends Activity {
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mainpage);
	
        
        ImageButton btnOnsoz = (ImageButton)findViewById(R.id.btnOnsoz);
        ImageButton btnDuyuru = (ImageButton) findViewById(R.id.btnDuyurular);
        ImageButton btnYardim = (ImageButton) findViewById(R.id.btnYardim);   
        ImageButton btnButunMaddeler =(ImageButton) findViewById(R.id.btnTummaddeler);
        
        RelativeLayout ly = (RelativeLayout) findViewById(R.id.rl1);
		AdView adview = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		ly.addView(adview);
		// The request is issued only after the banner has been added to rl1, so the ad has a place
		// in the layout to appear.
		adview.loadAd(new AdRequest()); 
        
        btnButunMaddeler.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Every tap builds a fresh intent for the INDEX action. No extras are passed, so
				// the target screen starts with no context from this one.
				Intent openStartingPoint = new Intent("com.zaldatra.INDEX");
				startActivity(openStartingPoint);				
			}
		});
        
        btnOnsoz.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent openStartingPoint = new Intent("com.zaldatra.ONSOZ");
				startActivity(openStartingPoint);				
			}
		});
        btnDuyuru.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent openStartingPoint = new Intent("com.zaldatra.DUYURU");
				startActivity(openStartingPoint);				
			}
		});
        btnYardim.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent openStartingPoint = new Intent("com.zaldatra.YARDIM");
				startActivity(openStartingPoint); 				
			}
		});	       
	}}
