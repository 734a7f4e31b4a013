package com.milarel.app.util;

import retrofit2.http.GET;
import retrofit2.http.Url;

import retrofit2.Call;

public interface ApiService {
    @GET
    Call<String> fetchUrl(@Url String url);
}
