package com.milarel.app.util;

import android.content.Context;

import com.chatroulette.milarel.R;

import java.util.Random;

public class AppPreferences {
    private Context context;

    public AppPreferences(Context context) {
        this.context = context;
    }

    public String getOnlineText() {
        String text = context.getString(R.string.online_text) + " 10";
        return context.getSharedPreferences("APP", Context.MODE_PRIVATE).getString("online", text);
    }

    public void setUrl(String url) {
        context.getSharedPreferences("APP", Context.MODE_PRIVATE).edit().putString("url", url).apply();
    }

    public String getUrl() {
        return context.getSharedPreferences("APP", Context.MODE_PRIVATE).getString("url", null);
    }

    public void setName(String name) {
        context.getSharedPreferences("APP", Context.MODE_PRIVATE).edit().putString("name", name).apply();
    }

    public String getName() {
        return context.getSharedPreferences("APP", Context.MODE_PRIVATE).getString("name", null);
    }

    public void refreshOnlineText() {
        String text = context.getString(R.string.online_text) + " " + (4 + new Random().nextInt(66));
        context.getSharedPreferences("APP", Context.MODE_PRIVATE).edit().putString("online", text).apply();
    }
}
