/*
 * Callback contract through which Bluetooth events reach callers as JSON objects.
 */
package com.dalsara;

import com.alibaba.fastjson.JSONObject;

public interface BTListener {
     void receiverListener(JSONObject object);
}
