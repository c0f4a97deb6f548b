/*
 * Callback interface whose single method receives the access token of a successful login.
 */
package com.pelbevik.cn.login.googlemanger;

public interface OnLoginSuccessListener {

    void onSuccessResult(String accessToken);
}
