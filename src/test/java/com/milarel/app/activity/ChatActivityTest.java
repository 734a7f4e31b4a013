/*
 * Runs the chat screen under Robolectric with the camera permission granted and the online text
 * refreshed before each test. It then checks the name and online labels against the stored
 * preferences, the hidden name when none is stored, and that the cancel button finishes the
 * screen.
 */
package com.milarel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;

import com.chatroulette.milarel.R;
import com.milarel.app.util.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantCamera() {
        // Granting before setup lets the first test drive the camera through create, pause, stop
        // and destroy.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Gives the online label a stored value to compare against.
        new AppPreferences(app).refreshOnlineText();
    }

    @Test
    public void showsNameAndOnlineAndRunsCameraThroughLifecycle() {
        new AppPreferences(app).setName("Ann");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class).setup();
        ChatActivity activity = controller.get();
        assertEquals("Ann", activity.name.getText().toString());
        assertEquals(new AppPreferences(app).getOnlineText(), activity.online.getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void hidesMissingNameAndCancelGoesBack() {
        // No name is stored in this test, so the name view is expected to be gone.
        ChatActivity activity = Robolectric.setupActivity(ChatActivity.class);
        assertEquals(View.GONE, activity.name.getVisibility());
        activity.findViewById(R.id.cancel).performClick();
        // Idling runs any work the click posted to the main looper before finishing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
