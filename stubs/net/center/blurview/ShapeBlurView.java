// Stand-in for the ShapeBlurView library view: draws a blurred, lightly tinted copy of the window content behind it.
package net.center.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    /** The backdrop is drawn at 1/SCALE of the size and stretched back with filtering, which blurs it. */
    private static final int SCALE = 8;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    private boolean capturing;

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (capturing) {
            return;
        }
        int w = getWidth() / SCALE, h = getHeight() / SCALE;
        View root = getRootView();
        if (w > 0 && h > 0 && root != this) {
            int[] mine = new int[2], rootPos = new int[2];
            getLocationInWindow(mine);
            root.getLocationInWindow(rootPos);
            Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(small);
            c.scale(1f / SCALE, 1f / SCALE);
            c.translate(rootPos[0] - mine[0], rootPos[1] - mine[1]);
            capturing = true;
            try {
                root.draw(c);
            } finally {
                capturing = false;
            }
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(small, null, dst, paint);
            small.recycle();
        }
        canvas.drawColor(Color.argb(96, 255, 255, 255));
    }
}
