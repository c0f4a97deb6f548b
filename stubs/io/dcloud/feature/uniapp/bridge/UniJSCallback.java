// Stand-in for the DCloud uni-app runtime: the JS function a module answers through.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    /** Answers once; the host then drops the JS function. */
    void invoke(Object data);

    /** Answers and keeps the JS function for further answers. */
    void invokeAndKeepAlive(Object data);
}
