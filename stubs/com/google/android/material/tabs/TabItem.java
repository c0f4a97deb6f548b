// Stand-in for com.google.android.material (an AAR that Maven Central does not serve): the members this app calls.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

/** A tab declared in a layout inside a TabLayout: android:text and android:layout (a custom view). */
public class TabItem extends View {
    final CharSequence text;
    final int customLayout;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout, android.R.attr.text});
        customLayout = a.getResourceId(0, 0);
        text = a.getText(1);
        a.recycle();
    }
}
