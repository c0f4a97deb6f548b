/*
 * Empty serializable marker object with no fields; its type alone carries the signal.
 */
package com.pelbevik.cn.event.login;

import java.io.Serializable;

public class SelectExerciseFinishEvent implements Serializable {
}
