package com.pelbevik.cn.pdf.view;

/**
 * pdf view
 */
public class SuperFileView {
}
