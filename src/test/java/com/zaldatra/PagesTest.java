package com.zaldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.EOFException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import newsfeed.DuyuruFeed;
import org.junit.After;
import org.junit.Test;

/** Onsoz, Yardim, Duyuru and DuyuruList. */
public class PagesTest extends AppTest {

	String loaded(android.app.Activity page, int web) {
		return shadowOf((WebView) page.findViewById(web)).getLastLoadedUrl();
	}

	@Test
	public void onsozAndYardimLoadTheirPages() throws Exception {
		assertEquals("http://www.docs-host.example/newttk/onsoz.htm", loaded(start(Onsoz.class, -1), R.id.webOnsoz));
		assertEquals("file:///android_asset/www/yardim.html", loaded(start(Yardim.class, -1), R.id.webYardim));
		app.getAssets().open("www/yardim.html").close();
	}

	@Test
	public void duyuruHandsTappedLinksToThePageScript() throws Exception {
		Duyuru page = start(Duyuru.class, -1);
		WebView web = page.findViewById(R.id.webDuyuru);
		assertEquals("file:///android_asset/www/duyuru.html", loaded(page, R.id.webDuyuru));
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "a'b"));
		assertEquals("javascript:changeLocation('a\\'b')", loaded(page, R.id.webDuyuru));
		assertTrue(new String(app.getAssets().open("www/duyuru.html").readAllBytes(), StandardCharsets.UTF_8).contains("function changeLocation(url)"));
	}

	HttpServer server;

	/** A server on this machine that answers every path with the handler. */
	void serve(HttpHandler handler) throws Exception {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", handler);
		server.start();
	}

	ListView duyuruList() throws Exception {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		ListView list = start(DuyuruList.class, -1).findViewById(R.id.lstDuyuru);
		waitFor(() -> list.getAdapter() != null);
		return list;
	}

	@After
	public void stopFeed() {
		if (server != null) server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	public void duyuruListShowsTheFeedsAnnouncements() throws Exception {
		Path data = Files.createTempFile("duyurular", ".txt");
		Files.write(data, "2026-12-01\tYeni \"baskı\" çıktı\n2026-12-10\tDizin güncellendi\n".getBytes(StandardCharsets.UTF_8));
		server = DuyuruFeed.start(0, data);
		ListView list = duyuruList();
		assertEquals(2, list.getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Yeni \"baskı\" çıktı", ((TextView) row.findViewById(R.id.txt_user)).getText().toString());
		assertEquals("2026-12-01", ((TextView) row.findViewById(R.id.txt_twit)).getText().toString());
	}

	@Test
	public void duyuruListStaysEmptyWhenTheFeedIsNotJson() throws Exception {
		serve(exchange -> {
			exchange.sendResponseHeaders(200, 9);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write("not json!".getBytes(StandardCharsets.UTF_8));
			}
		});
		assertEquals(0, duyuruList().getCount());
	}

	@Test
	public void getImageFailsWhenTheStreamEndsBeforeItsLength() throws Exception {
		serve(exchange -> {
			exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
			exchange.sendResponseHeaders(200, 500);
			exchange.getResponseBody().write(new byte[200]);
			exchange.close();
		});
		DuyuruList page = (DuyuruList) duyuruList().getContext();
		FutureTask<Bitmap> download = new FutureTask<>(() -> page.GetImage("http://www.news-feed.example/resim.png"));
		Thread thread = new Thread(download);
		thread.setDaemon(true);
		thread.start();
		try {
			download.get(10, TimeUnit.SECONDS);
			fail();
		} catch (ExecutionException e) {
			assertTrue(e.getCause() instanceof EOFException);
		}
	}
}
