/*
 * Callback interface whose single method signals that a sign-out has succeeded.
 */
package com.pelbevik.cn.login.googlemanger;

public interface OnGoogleSignOutListener {

    void onSignOutSuccess();
}
