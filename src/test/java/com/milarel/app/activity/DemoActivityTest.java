/*
 * Walks the intro screen through its three slides by the tagged title, skip and next views of the
 * intro base class. It checks the first and third titles and that skip is not shown. It also
 * checks that the last press stores the demo flag as false, opens the main screen and finishes.
 */
package com.milarel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chatroulette.milarel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {

    @Test
    public void slidesEndInDoneThatOpensMain() {
        DemoActivity activity = Robolectric.setupActivity(DemoActivity.class);
        View root = activity.getWindow().getDecorView();
        assertEquals(activity.getString(R.string.demo1), ((TextView) root.findViewWithTag("title")).getText().toString());
        // Skip only has to be not visible, whether invisible or gone.
        assertNotEquals(View.VISIBLE, root.findViewWithTag("skip").getVisibility());
        root.findViewWithTag("next").performClick();
        // Two presses reach the third slide, whose title is demo3; the screen must still be open
        // there.
        root.findViewWithTag("next").performClick();
        assertEquals(activity.getString(R.string.demo3), ((TextView) root.findViewWithTag("title")).getText().toString());
        assertFalse(activity.isFinishing());
        // On the last slide the next button acts as done.
        root.findViewWithTag("next").performClick();
        // The default of true makes this check fail if the flag was never written.
        assertFalse(activity.getSharedPreferences("PREFS", Context.MODE_PRIVATE).getBoolean("demo", true));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
