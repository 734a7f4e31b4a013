package com.milarel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.chatroulette.milarel.R;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start: launches the app as Android does, under Robolectric, and prints each screen it opens.
// The config server is a MockWebServer on R.string.app_full's port, answering -Durl=... or 404.
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = System.getProperty("url");
        MockWebServer server = new MockWebServer();
        server.enqueue(url == null || url.isEmpty() ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(url));
        server.start(HttpUrl.get(app.getString(R.string.app_full)).port());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            intent = nextStarted(activity);
        }
        server.shutdown();
    }

    // Idles the main looper, as the app's thread would, until the activity starts another or two seconds pass.
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = shadowOf(activity).getNextStartedActivity();
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }
}
