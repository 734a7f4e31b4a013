/*
 * Checks two helpers of this package under Robolectric: where a foreground layout places its
 * foreground drawable and how it fills in a gravity given on one axis only, and how a state list
 * animator picks, starts, stops and finishes animators by view state. Each test builds its objects
 * fresh and asserts directly on the drawable bounds, the returned gravity, or the animators'
 * started flags and values.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialViewsTest {
    /**
     * Views in these tests are built on the application wrapped in the AppCompat theme rather than
     * on the bare application context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat);

    @Test
    public void foregroundIsPlacedByGravityWhenDrawn() {
        ForegroundLinearLayout layout = new ForegroundLinearLayout(context);
        GradientDrawable foreground = new GradientDrawable();
        foreground.setSize(10, 10);
        layout.setForeground(foreground);
        layout.setForegroundGravity(Gravity.BOTTOM | Gravity.RIGHT);
        layout.layout(0, 0, 100, 50);
        // Bounds are read only after this draw pass; with a 10 by 10 drawable in a 100 by 50
        // layout, bottom and right gravity give left 100 - 10 = 90 and top 50 - 10 = 40.
        layout.draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        assertEquals(new Rect(90, 40, 100, 50), foreground.getBounds());
    }

    @Test
    public void foregroundGravityGetsMissingAxis() {
        ForegroundLinearLayout layout = new ForegroundLinearLayout(context);
        layout.setForegroundGravity(Gravity.TOP);
        // A vertical-only TOP comes back with START added, and a horizontal-only END comes back
        // with TOP added.
        assertEquals(Gravity.TOP | Gravity.START, layout.getForegroundGravity());
        layout.setForegroundGravity(Gravity.END);
        assertEquals(Gravity.END | Gravity.TOP, layout.getForegroundGravity());
    }

    @Test
    public void stateListAnimatorRunsTheMatchingSpec() {
        StateListAnimator stateListAnimator = new StateListAnimator();
        ValueAnimator pressed = ValueAnimator.ofFloat(0, 1);
        ValueAnimator rest = ValueAnimator.ofFloat(0, 1);
        stateListAnimator.addState(new int[]{android.R.attr.state_pressed}, pressed);
        // The empty state set is the fallback; the pressed spec is added first so it is chosen
        // while pressed is present, and when pressed is dropped below, the pressed animator stops
        // and this one starts.
        stateListAnimator.addState(new int[0], rest);
        stateListAnimator.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});
        assertTrue(pressed.isStarted());
        stateListAnimator.setState(new int[]{android.R.attr.state_enabled});
        assertFalse(pressed.isStarted());
        assertTrue(rest.isStarted());
        // jumpToEnd stops the running animator at its end value, which is 1 for this 0 to 1 range.
        stateListAnimator.jumpToEnd();
        assertFalse(rest.isStarted());
        assertEquals(1f, rest.getAnimatedValue());
    }
}
