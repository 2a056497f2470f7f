/*
 * Shows the foreword screen under the shared custom title bar. The bar's back image returns to the
 * main page, and its buy image opens a store search. The body is a WebView that fetches a remote
 * HTML page with JavaScript and zoom enabled.
 */
package com.zaldatra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class Onsoz extends Activity {
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title must be requested before setContentView. The title layout is installed
		// with setFeatureInt only after it; reversing the order fails at runtime.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.onsoz);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitle);
		findViewById(R.id.imgbackCustom).setOnClickListener(new OnClickListener() {
			public void onClick(View shortcutButton) {
				// Starts the main page through a new intent instead of calling finish, so this
				// screen stays beneath it on the back stack.
				Intent openStartingPoint = new Intent("com.zaldatra.MAINPAGE");
				startActivity(openStartingPoint);
				}
			});
		
		
        ((TextView)findViewById(R.id.titleCustom)).setText("Onsoz");
        
        
        ImageView imgView = (ImageView) findViewById(R.id.imgBuy);
		imgView.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				intent.setData(Uri.parse("market://search?q=pname:com.newttk"));	
				startActivity(intent);
			}			
		});
        
		String Url = "http://www.docs-host.example/newttk/onsoz.htm";
		WebView myBrow = (WebView)findViewById(R.id.webOnsoz);		
		myBrow.getSettings().setJavaScriptEnabled(true);
		myBrow.getSettings().setSupportZoom(true);
		myBrow.getSettings().setBuiltInZoomControls(true);
		myBrow.setHorizontalScrollBarEnabled(true);
		myBrow.setVerticalScrollBarEnabled(true);		    
		myBrow.loadUrl(Url);
	}}
