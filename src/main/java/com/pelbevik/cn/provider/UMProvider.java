/*
 * Empty subclass of FileProvider that keeps all of its content-URI file sharing unchanged.
 */
package com.pelbevik.cn.provider;

import androidx.core.content.FileProvider;

public class UMProvider extends FileProvider {
}
