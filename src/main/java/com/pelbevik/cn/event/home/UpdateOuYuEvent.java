/*
 * Serializable type with no fields, so an instance conveys meaning only through its class.
 */
package com.pelbevik.cn.event.home;

import java.io.Serializable;

public class UpdateOuYuEvent implements Serializable {
}
