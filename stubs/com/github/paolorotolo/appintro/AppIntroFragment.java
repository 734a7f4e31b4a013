// Stand-in for the AppIntro library (no registry serves it): shows one slide's title, image and description on its colour.
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.model.SliderPage;

public class AppIntroFragment extends Fragment {

    public static AppIntroFragment newInstance(SliderPage sliderPage) {
        Bundle args = new Bundle();
        args.putString("title", sliderPage.getTitle());
        args.putString("description", sliderPage.getDescription());
        args.putInt("drawable", sliderPage.getImageDrawable());
        args.putInt("bg_color", sliderPage.getBgColor());
        AppIntroFragment fragment = new AppIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The page is built in code here, while the library inflates it from a layout resource.
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(args.getInt("bg_color"));
        TextView title = new TextView(getContext());
        title.setTag("title");
        title.setText(args.getString("title"));
        ImageView image = new ImageView(getContext());
        image.setImageResource(args.getInt("drawable"));
        TextView description = new TextView(getContext());
        description.setText(args.getString("description"));
        page.addView(title);
        page.addView(image);
        page.addView(description);
        return page;
    }
}
