package com.milarel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    @Test
    public void loadsUrlShowsFinishedPageAndLeavesOnError() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExitActivity.class).putExtra("url", "https://example.com/room");
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
        assertEquals("https://example.com/room", shadowOf(activity.show).getLastLoadedUrl());
        assertNotEquals(View.VISIBLE, activity.show.getVisibility());
        WebViewClient client = shadowOf(activity.show).getWebViewClient();
        client.onPageFinished(activity.show, "https://example.com/room");
        assertEquals(View.VISIBLE, activity.show.getVisibility());
        client.onReceivedError(activity.show, WebViewClient.ERROR_HOST_LOOKUP, "offline", "https://example.com/room");
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
