package com.milarel.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chatroulette.milarel.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    private View startView;

    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        mainActivity.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", EditText.class);
        mainActivity.end = Utils.findRequiredViewAsType(view, R.id.end, "field 'end'", TextView.class);
        startView = Utils.findRequiredView(view, R.id.start, "method 'onViewClicked'");
        startView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        target.name = null;
        target.end = null;
        startView.setOnClickListener(null);
    }
}
