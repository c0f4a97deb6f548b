package com.pelbevik.cn.http.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService {

    @POST("/app/login/code")
    Call<ResponseBody> loginWithoutRxJava(@Query("phoneOrEmail") String telNumber, @Query("password") String pwd);
}
