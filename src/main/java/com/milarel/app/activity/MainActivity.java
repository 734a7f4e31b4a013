package com.milarel.app.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chatroulette.milarel.R;
import com.milarel.app.util.AppPreferences;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class MainActivity extends AppCompatActivity {
    final RxPermissions permissions = new RxPermissions(this);
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.end)
    TextView end;

    public void showRequestDialog() {
        new AppPreferences(this).setName(name.getText().toString());
        new AlertDialog.Builder(this).setTitle(R.string.request).setCancelable(false).setNegativeButton(R.string.request_no, null)
                .setPositiveButton(R.string.request_yes, new DialogInterface.OnClickListener() {
                    @Override
                    @SuppressLint({"CheckResult"})
                    public void onClick(DialogInterface dialog, int which) {
                        permissions.request(new String[]{"android.permission.CAMERA"}).subscribe(granted -> {
                            onPermissionResult(granted);
                        });
                    }

                    private void onPermissionResult(Boolean granted) {
                        if (granted) {
                            startActivity(new Intent(MainActivity.this, ChatActivity.class));
                            overridePendingTransition(R.anim.from_right, R.anim.to_left);
                            return;
                        }
                        Toast.makeText(MainActivity.this, R.string.error_text, Toast.LENGTH_SHORT).show();
                    }
                }).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.from_left, R.anim.to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity);
        ButterKnife.bind(this);
        end.setText(getString(R.string.app_name) + " 2.1.1 Beta");
        name.setText(new AppPreferences(this).getName());
        name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    showRequestDialog();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.start})
    public void onViewClicked() {
        showRequestDialog();
    }
}
