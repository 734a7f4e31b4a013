package com.milarel.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chatroulette.milarel.R;

import im.delight.android.webview.AdvancedWebView;

public class ExitActivity extends AppCompatActivity implements AdvancedWebView.Listener {
    @BindView(R.id.show)
    AdvancedWebView show;

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }

    @Override
    public void onPageFinished(String url) {
        show.setVisibility(View.VISIBLE);
    }

    @Override
    public void onExternalPageRequest(String url) {
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        show.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        if ((show.getVisibility() == View.VISIBLE) && (show.onBackPressed())) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exitactivity);
        ButterKnife.bind(this);
        CookieManager.getInstance().setAcceptCookie(true);
        show.setCookiesEnabled(true);
        show.getSettings().setAllowContentAccess(true);
        show.getSettings().setJavaScriptEnabled(true);
        show.getSettings().setDomStorageEnabled(true);
        show.setListener(this, this);
        if (savedInstanceState != null) {
            show.restoreState(savedInstanceState);
            show.setVisibility(View.VISIBLE);
        } else if (getIntent() != null) {
            show.loadUrl(getIntent().getStringExtra("url"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        show.saveState(outState);
    }
}
