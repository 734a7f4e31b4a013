package com.milarel.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chatroulette.milarel.R;

import im.delight.android.webview.AdvancedWebView;

public class ExitActivity_ViewBinding implements Unbinder {
    private ExitActivity target;

    public ExitActivity_ViewBinding(ExitActivity exitActivity, View view) {
        this.target = exitActivity;
        exitActivity.show = Utils.findRequiredViewAsType(view, R.id.show, "field 'show'", AdvancedWebView.class);
    }

    @Override
    public void unbind() {
        target.show = null;
    }
}
