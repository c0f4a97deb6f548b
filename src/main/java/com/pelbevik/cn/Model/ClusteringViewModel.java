/*
 * Empty ViewModel subclass that adds no state or behaviour of its own.
 */
package com.pelbevik.cn.Model;

import androidx.lifecycle.ViewModel;

public class ClusteringViewModel extends ViewModel {
}
