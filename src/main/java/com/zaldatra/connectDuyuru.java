package com.zaldatra;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the announcements feed. Failures are thrown to the caller.
 */
public class connectDuyuru {
	
	public static String connect(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			InputStream is = connection.getInputStream();
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			byte[] b = new byte[1024];
			int read;
			while ((read = is.read(b)) != -1) {
				os.write(b, 0, read);
			}
			is.close();
			return os.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
