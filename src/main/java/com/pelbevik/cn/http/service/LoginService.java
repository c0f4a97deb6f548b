/*
 * A Retrofit declaration that posts a phone-or-email value and a password as form fields to a
 * fixed path, resolved against the Retrofit base URL.
 */
package com.pelbevik.cn.http.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {

    @FormUrlEncoded
    @POST("/app/login/code")
    Call<ResponseBody> loginWithoutRxJava(@Field("phoneOrEmail") String telNumber, @Field("password") String pwd);
}
