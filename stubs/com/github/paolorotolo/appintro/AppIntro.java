// Stand-in for the AppIntro library (no registry serves it): shows the added slides one at a time,
// with a skip button and a next button that turns into done on the last slide.
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class AppIntro extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private int current;
    private FrameLayout pager;
    private Button skip;
    private Button next;
    private boolean vibrate;
    private int vibrateIntensity = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides are swapped by fragment replacement in a plain FrameLayout, so unlike the
        // library's ViewPager there is no swiping; only the buttons move between slides.
        pager = new FrameLayout(this);
        pager.setId(View.generateViewId());
        skip = addButton("skip", "SKIP");
        next = addButton("next", "NEXT");
        // Skip starts hidden here, while the library shows it until showSkipButton(false) is
        // called.
        skip.setVisibility(View.GONE);
        LinearLayout bar = new LinearLayout(this);
        bar.addView(skip);
        bar.addView(next);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);
    }

    private Button addButton(String tag, String text) {
        Button button = new Button(this);
        button.setTag(tag);
        button.setText(text);
        button.setOnClickListener(this::onButton);
        return button;
    }

    private void onButton(View button) {
        if (vibrate) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(vibrateIntensity);
        }
        Fragment shown = slides.get(current);
        if (button == skip) {
            onSkipPressed(shown);
        } else if (current == slides.size() - 1) {
            onDonePressed(shown);
        } else {
            show(current + 1);
            onSlideChanged(shown, slides.get(current));
        }
    }

    private void show(int index) {
        current = index;
        getSupportFragmentManager().beginTransaction().replace(pager.getId(), slides.get(index)).commitNow();
        next.setText(index == slides.size() - 1 ? "DONE" : "NEXT");
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        show(current);
    }

    public void showSkipButton(boolean show) {
        skip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setProgressButtonEnabled(boolean enabled) {
        next.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setVibrateIntensity(int intensity) {
        this.vibrateIntensity = intensity;
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
    }
}
