package com.milarel.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chatroulette.milarel.R;
import com.milarel.app.util.AppPreferences;
import com.otaliastudios.cameraview.CameraView;

public class ChatActivity extends AppCompatActivity {
    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.online)
    TextView online;

    @OnClick({R.id.cancel})
    public void onCancel() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.from_left, R.anim.to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatactivity);
        ButterKnife.bind(this);
        if (new AppPreferences(this).getName() != null) {
            name.setText(new AppPreferences(this).getName());
        } else {
            name.setVisibility(View.GONE);
        }
        online.setText(new AppPreferences(this).getOnlineText());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        camera.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        camera.close();
    }
}
