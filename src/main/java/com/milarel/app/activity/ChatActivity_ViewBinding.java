package com.milarel.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chatroulette.milarel.R;
import com.otaliastudios.cameraview.CameraView;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;
    private View cancelView;

    public ChatActivity_ViewBinding(ChatActivity chatActivity, View view) {
        this.target = chatActivity;
        chatActivity.camera = Utils.findRequiredViewAsType(view, R.id.camera, "field 'camera'", CameraView.class);
        chatActivity.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        chatActivity.online = Utils.findRequiredViewAsType(view, R.id.online, "field 'online'", TextView.class);
        cancelView = Utils.findRequiredView(view, R.id.cancel, "method 'onCancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                chatActivity.onCancel();
            }
        });
    }

    @Override
    public void unbind() {
        target.camera = null;
        target.name = null;
        target.online = null;
        cancelView.setOnClickListener(null);
    }
}
