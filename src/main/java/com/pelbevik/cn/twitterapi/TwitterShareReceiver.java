/*
 * Subclasses UMTwitterReceiver and adds or overrides nothing.
 */
package com.pelbevik.cn.twitterapi;

import com.umeng.socialize.handler.UMTwitterReceiver;

public class TwitterShareReceiver extends UMTwitterReceiver {


}
