/*
 * Serializable holder with public title and content strings and no behaviour of its own.
 */
package com.pelbevik.cn.dialog.bean;

import java.io.Serializable;

public class ShareDialogBean implements Serializable {
      public String title;
      public String content;
}
