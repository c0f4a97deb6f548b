/*
 * Serializable type with no fields, so an instance conveys meaning only through its class.
 */
package com.pelbevik.cn.event.health;

import java.io.Serializable;

public class UpdateWeatherEvent implements Serializable {

}
