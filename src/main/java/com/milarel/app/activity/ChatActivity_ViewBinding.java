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
        chatActivity.camera = Utils.a(view, R.id.camera, "field 'camera'", CameraView.class);
        chatActivity.name = Utils.a(view, R.id.name, "field 'name'", TextView.class);
        chatActivity.online = Utils.a(view, R.id.online, "field 'online'", TextView.class);
        cancelView = Utils.a(view, R.id.cancel, "method 'onCancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View view) {
                chatActivity.onCancel();
            }
        });
    }
}
