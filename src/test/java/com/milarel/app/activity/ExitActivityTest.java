/*
 * Opens the web screen with a url extra and drives its WebViewClient by hand through Robolectric's
 * WebView shadow. The view stays hidden until a page finishes, and a load error returns to the
 * main screen and finishes. Back steps through the WebView history one entry per press before
 * leaving.
 */
package com.milarel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    /**
     * Builds and sets up the screen with the url extra it is expected to load.
     */
    private static ExitActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExitActivity.class).putExtra("url", "https://example.com/room");
        return Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
    }

    @Test
    public void loadsUrlShowsFinishedPageAndLeavesOnError() {
        ExitActivity activity = start();
        assertEquals("https://example.com/room", shadowOf(activity.show).getLastLoadedUrl());
        // The page view stays hidden until the first finished page.
        assertNotEquals(View.VISIBLE, activity.show.getVisibility());
        WebViewClient client = shadowOf(activity.show).getWebViewClient();
        client.onPageFinished(activity.show, "https://example.com/room");
        assertEquals(View.VISIBLE, activity.show.getVisibility());
        // A host lookup error is enough to send the user back to the main screen.
        client.onReceivedError(activity.show, WebViewClient.ERROR_HOST_LOOKUP, "offline", "https://example.com/room");
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesBackOncePerPressThenLeaves() {
        ExitActivity activity = start();
        // Three history entries with b current leave two steps back, first to a and then to room.
        for (String url : new String[]{"https://example.com/room", "https://example.com/a", "https://example.com/b"}) {
            shadowOf(activity.show).pushEntryToHistory(url);
        }
        shadowOf(activity.show).getWebViewClient().onPageFinished(activity.show, "https://example.com/b");
        activity.onBackPressed();
        // The first press goes back once and keeps the screen open.
        assertEquals(1, shadowOf(activity.show).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        activity.onBackPressed();
        // The third press finds no history left, so the goBack count stays at 2 and the screen
        // finishes.
        assertEquals(2, shadowOf(activity.show).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
