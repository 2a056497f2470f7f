/*
 * Shows the help screen under the shared custom title bar. The bar has a back image leading to the
 * main page and a buy image that opens a store search. The help text is a bundled HTML file from
 * the app's assets, shown in a WebView with JavaScript and DOM storage enabled.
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

public class Yardim extends Activity {
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView; the title layout is installed only afterwards by
		// setFeatureInt.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.yardim);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitle);
		findViewById(R.id.imgbackCustom).setOnClickListener(new OnClickListener() {
			public void onClick(View shortcutButton) {
				Intent openStartingPoint = new Intent("com.zaldatra.MAINPAGE");
				startActivity(openStartingPoint);
				}
			});
		

        ((TextView)findViewById(R.id.titleCustom)).setText("Yardim");
        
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
		
        // The android_asset path reads from the APK's assets folder, so this page loads without a
        // network connection.
        String HTML_ROOT ="file:///android_asset/www/yardim.html";
		WebView myBrow = (WebView)findViewById(R.id.webYardim);		
		myBrow.getSettings().setJavaScriptEnabled(true);
		myBrow.getSettings().setDomStorageEnabled(true);
		myBrow.loadUrl(HTML_ROOT);	
	}}
