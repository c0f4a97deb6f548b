/*
 * Callback contract that passes a single string on a long click.
 */
package com.pelbevik.cn.find.interfaceimpl;

public interface IMagnifyOnLongImageView {
    void onOnLongClick(String string);

}
