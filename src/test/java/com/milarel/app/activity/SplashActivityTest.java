/*
 * Starts the splash screen against a MockWebServer bound to the port of R.string.app_full and
 * reads the next screen through Launch.nextStarted, which waits up to two seconds. A body holding
 * a url opens the web screen with that url. Other answers clear the stored url and open the intro,
 * or the main screen once the demo flag is false. A failed fetch falls back to the stored url, and
 * each launch refreshes the online text.
 */
package com.milarel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.chatroulette.milarel.R;
import com.milarel.app.Launch;
import com.milarel.app.util.AppPreferences;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * One server per test instance, shut down after each test.
     */
    private final MockWebServer server = new MockWebServer();

    private Intent launch(MockResponse... responses) throws Exception {
        for (MockResponse response : responses) {
            server.enqueue(response);
        }
        // With no responses the server is not started here; if an earlier launch in the same test
        // started it, it keeps running and answering from its queue.
        if (responses.length > 0) {
            server.start(HttpUrl.get(app.getString(R.string.app_full)).port());
        }
        // Polls the main looper for up to two seconds for the next started screen and returns null
        // if none starts.
        return Launch.nextStarted(Robolectric.setupActivity(SplashActivity.class));
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void urlAnswerOpensWebScreenWithUserAgent() throws Exception {
        Intent next = launch(new MockResponse().setBody("https://example.com/room"));
        assertEquals(ExitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/room", next.getStringExtra("url"));
        // The config request must carry the JVM's http.agent property as its User-Agent header.
        assertEquals(System.getProperty("http.agent"), server.takeRequest().getHeader("User-Agent"));
    }

    @Test
    public void otherAnswerClearsUrlAndOpensIntroThenMain() throws Exception {
        new AppPreferences(app).setUrl("https://example.com/old");
        // Responses are served in order; the 404 stays queued for a later request to the
        // still-running server, such as the second launch below.
        Intent next = launch(new MockResponse().setBody("maintenance"), new MockResponse().setResponseCode(404));
        assertNull(new AppPreferences(app).getUrl());
        assertEquals(DemoActivity.class.getName(), next.getComponent().getClassName());
        // Setting the demo flag to false makes the next launch skip the intro.
        app.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putBoolean("demo", false).apply();
        next = launch();
        // A 404 answer also leaves the url cleared and opens the main screen.
        assertNull(new AppPreferences(app).getUrl());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedFetchUsesStoredUrl() throws Exception {
        new AppPreferences(app).setUrl("https://example.com/old");
        // No server is started here, so the fetch fails and the stored url is passed on as the
        // extra.
        Intent next = launch();
        assertEquals("https://example.com/old", next.getStringExtra("url"));
    }

    @Test
    public void onlineTextIsRefreshedToFourToSixtyNine() throws Exception {
        launch();
        String online = new AppPreferences(app).getOnlineText();
        // The text is the online_text label, a space, then a count. For a label of length 6
        // followed by " 12", the substring from index 7 parses to 12, which must lie within 4 to
        // 69.
        assertTrue(online, online.startsWith(app.getString(R.string.online_text) + " "));
        int count = Integer.parseInt(online.substring(app.getString(R.string.online_text).length() + 1));
        assertTrue(online, count >= 4 && count <= 69);
    }
}
