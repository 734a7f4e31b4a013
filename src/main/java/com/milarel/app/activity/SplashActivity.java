package com.milarel.app.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.chatroulette.milarel.R;
import com.milarel.app.util.ApiService;
import com.milarel.app.util.AppPreferences;
import com.milarel.app.util.UserAgentInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.security.MessageDigest;

import okhttp3.OkHttpClient;

public class SplashActivity extends AppCompatActivity {
    private void fetchConfig() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new UserAgentInterceptor(System.getProperty("http.agent")));
        new Retrofit.Builder().baseUrl(getString(R.string.app_base)).addConverterFactory(ScalarsConverterFactory.create()).client(builder.build()).build().create(ApiService.class).fetchUrl(getString(R.string.app_full)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                new AppPreferences(SplashActivity.this).setUrl(response.isSuccessful() && response.body() != null && response.body().startsWith("http") ? response.body() : null);
                SplashActivity.this.routeToStart();
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {
                SplashActivity.this.routeToStart();
            }
        });
    }

    private void routeToStart() {
        AppPreferences appPreferences = new AppPreferences(this);
        if (appPreferences.getUrl() != null) {
            Intent intent = new Intent(this, ExitActivity.class);
            intent.putExtra("url", appPreferences.getUrl());
            startActivity(intent);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        openDemoOrMain();
    }

    private void openDemoOrMain() {
        startActivity(getSharedPreferences("PREFS", MODE_PRIVATE).getBoolean("demo", true) ? new Intent(this, DemoActivity.class) : new Intent(this, MainActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            for (Signature signature : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures) {
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                Log.d("Hash", Base64.encodeToString(digest.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            Log.e("Hash", "Error:" + e.getMessage());
        }
        new AppPreferences(this).refreshOnlineText();
        fetchConfig();
    }
}
