package com.milarel.app.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.chatroulette.milarel.R;
import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;
import com.github.paolorotolo.appintro.model.SliderPage;

public class DemoActivity extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSkipButton(false);
        setProgressButtonEnabled(true);
        setVibrate(true);
        setVibrateIntensity(100);
        SliderPage sliderPage = new SliderPage();
        sliderPage.setTitle(getString(R.string.demo1));
        sliderPage.setDescription(getString(R.string.demo1des));
        sliderPage.setImageDrawable(R.drawable.demo1);
        sliderPage.setBgColor(ContextCompat.getColor(this, R.color.demo1));
        SliderPage sliderPage2 = new SliderPage();
        sliderPage2.setTitle(getString(R.string.demo2));
        sliderPage2.setDescription(getString(R.string.demo2des));
        sliderPage2.setImageDrawable(R.drawable.demo2);
        sliderPage2.setBgColor(ContextCompat.getColor(this, R.color.demo2));
        SliderPage sliderPage3 = new SliderPage();
        sliderPage3.setTitle(getString(R.string.demo3));
        sliderPage3.setDescription(getString(R.string.demo3des));
        sliderPage3.setImageDrawable(R.drawable.demo3);
        sliderPage3.setBgColor(ContextCompat.getColor(this, R.color.demo3));
        addSlide(AppIntroFragment.newInstance(sliderPage));
        addSlide(AppIntroFragment.newInstance(sliderPage2));
        addSlide(AppIntroFragment.newInstance(sliderPage3));
    }

    @Override
    public void onDonePressed(Fragment fragment) {
        super.onDonePressed(fragment);
        getSharedPreferences("PREFS", MODE_PRIVATE).edit().putBoolean("demo", false).apply();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onSkipPressed(Fragment fragment) {
        super.onSkipPressed(fragment);
        getSharedPreferences("PREFS", MODE_PRIVATE).edit().putBoolean("demo", false).apply();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
    }
}
