/*
 * Empty class with no members; it only declares the type.
 */
package com.pelbevik.cn.jlOTA;

public class JLOTAManager {
}
