/*
 * Empty serializable marker object with no fields; only its type carries meaning.
 */
package com.pelbevik.cn.event.ota;

import java.io.Serializable;

public class OtaSuccessEvent implements Serializable {
}
