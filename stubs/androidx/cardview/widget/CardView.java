// Stand-in for androidx.cardview (an AAR that Maven Central does not serve): the members this app calls.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout on a rounded card: app:cardBackgroundColor (white by default), app:cardCornerRadius
 * and app:cardElevation.
 */
public class CardView extends FrameLayout {
    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        TypedArray a = obtain(context, attrs, "cardBackgroundColor");
        if (a != null) {
            if (a.hasValue(0)) card.setColor(a.getColorStateList(0));
            a.recycle();
        }
        a = obtain(context, attrs, "cardCornerRadius");
        if (a != null) {
            card.setCornerRadius(a.getDimension(0, 0f));
            a.recycle();
        }
        a = obtain(context, attrs, "cardElevation");
        // Only background colour, corner radius and elevation are read here. Other card
        // attributes, such as contentPadding, are ignored in this stub, unlike the library.
        if (a != null) {
            setElevation(a.getDimension(0, 0f));
            a.recycle();
        }
        setBackground(card);
        setClipToOutline(true);
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attr == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{attr});
    }
}
