/*
 * Serializable type with no fields, so an instance conveys meaning only through its class.
 */
package com.pelbevik.cn.event.find;

import java.io.Serializable;

public class AddBlacklistEvent implements Serializable {
}
