/*
 * Shows a bundled HTML page in a WebView under a custom title bar. The title bar's back image
 * starts the MAINPAGE action and its buy image opens a market search link. Every link the page
 * tries to follow is caught by NewsClient and passed back into the page's own changeLocation
 * JavaScript function, so the page decides where to go instead of the WebView.
 */
package com.zaldatra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

public class Duyuru extends Activity {
	private static final String HTML_ROOT = "file:///android_asset/www/duyuru.html";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// has been added; the title layout itself is set only afterwards.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.duyuru);			
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitle);
		final View btnback = findViewById(R.id.imgbackCustom);
		btnback.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View v) {
				Intent openStartingPoint = new Intent("com.zaldatra.MAINPAGE");
	            startActivity(openStartingPoint);
			}
		});
		TextView titlecustom = (TextView) findViewById(R.id.titleCustom);
		titlecustom.setText("Duyuru");
		
		ImageView imgView = (ImageView)findViewById(R.id.imgBuy);
		imgView.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				intent.setData(Uri.parse("market://search?q=pname:com.newttk"));
				startActivity(intent);	
			}
		});	
		WebView myBrow = (WebView) findViewById(R.id.webDuyuru);
		myBrow.setWebChromeClient(new WebChromeClient());		
		myBrow.setWebViewClient(new NewsClient());
		// JavaScript has to be on for the javascript: calls that NewsClient sends into the page.
		myBrow.getSettings().setJavaScriptEnabled(true);
		myBrow.getSettings().setDomStorageEnabled(true);
		myBrow.loadUrl(HTML_ROOT);

	}
	
	public class NewsClient extends WebViewClient {
		
	     @Override
	     public boolean shouldOverrideUrlLoading(WebView view, String url) {
	          System.out.println("URL: " + url);
	          // escape the URL so it stays inside the JavaScript string literal
	          String safeUrl = url.replace("\\", "\\\\").replace("'", "\\'");
	          view.loadUrl("javascript:changeLocation('" + safeUrl + "')");
	          // Returning true keeps the WebView from loading the URL itself; only the page's
	          // script reacts to it.
	          return true;
	     }
	}


}
