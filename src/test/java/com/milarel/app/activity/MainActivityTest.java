/*
 * Covers the start screen: the version label and saved name shown on launch, and the two outcomes
 * of starting a chat. A shared helper types a name, submits it, checks that the name is saved, and
 * accepts the dialog that follows. With the camera granted, the chat screen opens. When the
 * request is refused, an error toast appears and nothing past the system permission request is
 * started.
 */
package com.milarel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import com.chatroulette.milarel.R;
import com.milarel.app.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * byKeyboard picks the IME done action instead of the start button, so the two tests cover
     * both ways of submitting.
     */
    private void askCamera(MainActivity activity, boolean byKeyboard) {
        activity.name.setText("Ann");
        if (byKeyboard) {
            activity.name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        } else {
            activity.findViewById(R.id.start).performClick();
        }
        assertEquals("Ann", new AppPreferences(activity).getName());
        // The latest dialog is the one the submit opened; after its positive button is clicked,
        // idling runs what the click posted.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsVersionAndSavedName() {
        new AppPreferences(RuntimeEnvironment.getApplication()).setName("Bob");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The end label is the app name followed by the version and the word Beta, separated by
        // single spaces.
        assertEquals(activity.getString(R.string.app_name) + " 2.1.1 Beta", activity.end.getText().toString());
        assertEquals("Bob", activity.name.getText().toString());
    }

    @Test
    public void grantedCameraOpensChat() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The permission is granted before setup, so accepting the dialog is expected to lead
        // straight to the chat screen.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        askCamera(activity, false);
        assertEquals(ChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedCameraShowsError() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        askCamera(activity, true);
        // The denial is fed back with the request code Robolectric recorded for the pending
        // permission request.
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.error_text), ShadowToast.getTextOfLatestToast());
        // The first started intent is the system permission request, and the null after it shows
        // that no chat screen was opened.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
