// Stand-in for androidx.constraintlayout (an AAR that Maven Central does not serve): the members this app calls.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Places each child by its constraints: each side tied to a side of the parent or of a sibling
 * (app:layout_constraintLeft_toLeftOf and the like, start/end read as left/right), with margins,
 * a bias between two ties (app:layout_constraintHorizontal_bias / _Vertical_bias) and 0dp meaning
 * "fill between the ties". A child without ties sits at the top left.
 */
public class ConstraintLayout extends ViewGroup {
    private static final int UNSET = -1;
    private static final int PARENT_ID = 0;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Resolved edges of one child, in this layout's coordinates. */
    private static final class Box {
        int left;
        int top;
        int right;
        int bottom;
        int state; // 0 unresolved, 1 resolving, 2 done
    }

    private final Map<View, Box> mBoxesH = new HashMap<>();
    private final Map<View, Box> mBoxesV = new HashMap<>();
    private int mWidth;
    private int mHeight;
    private boolean mWrapW;
    private boolean mWrapH;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        mWrapW = wMode != MeasureSpec.EXACTLY;
        mWrapH = hMode != MeasureSpec.EXACTLY;
        mWidth = wMode == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(widthMeasureSpec);
        mHeight = hMode == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(heightMeasureSpec);
        solve();
        if (mWrapW || mWrapH) {
            int contentW = getPaddingLeft() + getPaddingRight();
            int contentH = getPaddingTop() + getPaddingBottom();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                contentW = Math.max(contentW, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + getPaddingLeft() + getPaddingRight());
                contentH = Math.max(contentH, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom());
                Box h = mBoxesH.get(child);
                Box v = mBoxesV.get(child);
                if (lp.rightAnchor() == UNSET || lp.leftAnchor() != UNSET) contentW = Math.max(contentW, h.right + lp.rightMargin + getPaddingRight());
                if (lp.bottomAnchor() == UNSET || lp.topAnchor() != UNSET) contentH = Math.max(contentH, v.bottom + lp.bottomMargin + getPaddingBottom());
            }
            contentW = Math.max(contentW, getSuggestedMinimumWidth());
            contentH = Math.max(contentH, getSuggestedMinimumHeight());
            int w = mWrapW ? resolveSize(contentW, widthMeasureSpec) : mWidth;
            int h = mWrapH ? resolveSize(contentH, heightMeasureSpec) : mHeight;
            mWrapW = false;
            mWrapH = false;
            if (w != mWidth || h != mHeight) {
                mWidth = w;
                mHeight = h;
                solve();
            }
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    private void solve() {
        mBoxesH.clear();
        mBoxesV.clear();
        for (int i = 0; i < getChildCount(); i++) {
            mBoxesH.put(getChildAt(i), new Box());
            mBoxesV.put(getChildAt(i), new Box());
        }
        for (int i = 0; i < getChildCount(); i++) resolveH(getChildAt(i));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Box h = mBoxesH.get(child);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(h.right - h.left, MeasureSpec.EXACTLY),
                        heightSpec(lp));
            }
        }
        for (int i = 0; i < getChildCount(); i++) resolveV(getChildAt(i));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            Box h = mBoxesH.get(child);
            Box v = mBoxesV.get(child);
            if (child.getMeasuredHeight() != v.bottom - v.top) {
                child.measure(MeasureSpec.makeMeasureSpec(h.right - h.left, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(v.bottom - v.top, MeasureSpec.EXACTLY));
            }
        }
    }

    private int heightSpec(LayoutParams lp) {
        int avail = Math.max(0, mHeight - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin);
        if (lp.height >= 0) return MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        if (lp.height == LayoutParams.MATCH_PARENT && !mWrapH) return MeasureSpec.makeMeasureSpec(avail, MeasureSpec.EXACTLY);
        if (mWrapH && mHeight == 0) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        return MeasureSpec.makeMeasureSpec(avail, MeasureSpec.AT_MOST);
    }

    private int widthSpec(LayoutParams lp) {
        int avail = Math.max(0, mWidth - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin);
        if (lp.width >= 0) return MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
        if (lp.width == LayoutParams.MATCH_PARENT && !mWrapW) return MeasureSpec.makeMeasureSpec(avail, MeasureSpec.EXACTLY);
        if (mWrapW && mWidth == 0) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        return MeasureSpec.makeMeasureSpec(avail, MeasureSpec.AT_MOST);
    }

    private View sibling(int id) {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i).getId() == id) return getChildAt(i);
        return null;
    }

    /** The x of an anchor: a side of the parent, or a resolved side of a sibling; null if the sibling is missing. */
    private Integer anchorX(int id, boolean toRightSide) {
        if (id == PARENT_ID) return toRightSide ? mWidth - getPaddingRight() : getPaddingLeft();
        View s = sibling(id);
        if (s == null) return null;
        Box b = resolveH(s);
        return toRightSide ? b.right : b.left;
    }

    private Integer anchorY(int id, boolean toBottomSide) {
        if (id == PARENT_ID) return toBottomSide ? mHeight - getPaddingBottom() : getPaddingTop();
        View s = sibling(id);
        if (s == null) return null;
        Box b = resolveV(s);
        return toBottomSide ? b.bottom : b.top;
    }

    private Box resolveH(View child) {
        Box b = mBoxesH.get(child);
        if (b.state == 2) return b;
        if (b.state == 1) return b; // a cycle: use what is there
        b.state = 1;
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        boolean gone = child.getVisibility() == GONE;
        Integer l = lp.leftAnchor() == UNSET ? null : anchorX(lp.leftAnchor(), lp.leftToRightSide());
        Integer r = lp.rightAnchor() == UNSET ? null : anchorX(lp.rightAnchor(), lp.rightToRightSide());
        int ml = gone ? 0 : lp.leftMargin;
        int mr = gone ? 0 : lp.rightMargin;
        int w;
        if (gone) {
            w = 0;
        } else if (lp.width == 0 && l != null && r != null) {
            w = Math.max(0, r - mr - (l + ml));
        } else {
            child.measure(widthSpec(lp), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            w = child.getMeasuredWidth();
            if (lp.width == LayoutParams.MATCH_PARENT && mWrapW && mWidth > 0) w = Math.min(w, mWidth);
        }
        int left;
        if (l != null && r != null) {
            left = Math.round(l + ml + (r - mr - (l + ml) - w) * lp.horizontalBias);
        } else if (l != null) {
            left = l + ml;
        } else if (r != null) {
            left = r - mr - w;
        } else {
            left = getPaddingLeft() + ml;
        }
        b.left = left;
        b.right = left + w;
        b.state = 2;
        return b;
    }

    private Box resolveV(View child) {
        Box b = mBoxesV.get(child);
        if (b.state != 0) return b;
        b.state = 1;
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        boolean gone = child.getVisibility() == GONE;
        Integer t = lp.topToTop != UNSET ? anchorY(lp.topToTop, false) : lp.topToBottom != UNSET ? anchorY(lp.topToBottom, true) : null;
        Integer bo = lp.bottomToBottom != UNSET ? anchorY(lp.bottomToBottom, true) : lp.bottomToTop != UNSET ? anchorY(lp.bottomToTop, false) : null;
        int mt = gone ? 0 : lp.topMargin;
        int mb = gone ? 0 : lp.bottomMargin;
        int h;
        if (gone) {
            h = 0;
        } else if (lp.height == 0 && t != null && bo != null) {
            h = Math.max(0, bo - mb - (t + mt));
        } else {
            h = child.getMeasuredHeight();
        }
        int top;
        if (t != null && bo != null) {
            top = Math.round(t + mt + (bo - mb - (t + mt) - h) * lp.verticalBias);
        } else if (t != null) {
            top = t + mt;
        } else if (bo != null) {
            top = bo - mb - h;
        } else {
            top = getPaddingTop() + mt;
        }
        b.top = top;
        b.bottom = top + h;
        b.state = 2;
        return b;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            Box h = mBoxesH.get(child);
            Box v = mBoxesV.get(child);
            if (h == null || v == null) continue;
            child.layout(h.left, v.top, h.left + child.getMeasuredWidth(), v.top + child.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        int leftToLeft = UNSET;
        int leftToRight = UNSET;
        int rightToRight = UNSET;
        int rightToLeft = UNSET;
        int topToTop = UNSET;
        int topToBottom = UNSET;
        int bottomToBottom = UNSET;
        int bottomToTop = UNSET;
        float horizontalBias = 0.5f;
        float verticalBias = 0.5f;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                // Only the edge ties and the two biases are read. Other constraint attributes,
                // such as chains, baselines, dimension ratios, percent sizes, gone margins and min
                // or max sizes, fall to the default branch and are ignored, unlike
                // ConstraintLayout.
                if (name == null || !name.startsWith("layout_constraint")) continue;
                switch (name) {
                    case "layout_constraintLeft_toLeftOf":
                    case "layout_constraintStart_toStartOf":
                        leftToLeft = anchor(attrs, i);
                        break;
                    case "layout_constraintLeft_toRightOf":
                    case "layout_constraintStart_toEndOf":
                        leftToRight = anchor(attrs, i);
                        break;
                    case "layout_constraintRight_toRightOf":
                    case "layout_constraintEnd_toEndOf":
                        rightToRight = anchor(attrs, i);
                        break;
                    case "layout_constraintRight_toLeftOf":
                    case "layout_constraintEnd_toStartOf":
                        rightToLeft = anchor(attrs, i);
                        break;
                    case "layout_constraintTop_toTopOf":
                        topToTop = anchor(attrs, i);
                        break;
                    case "layout_constraintTop_toBottomOf":
                        topToBottom = anchor(attrs, i);
                        break;
                    case "layout_constraintBottom_toBottomOf":
                        bottomToBottom = anchor(attrs, i);
                        break;
                    case "layout_constraintBottom_toTopOf":
                        bottomToTop = anchor(attrs, i);
                        break;
                    case "layout_constraintHorizontal_bias":
                        horizontalBias = attrs.getAttributeFloatValue(i, 0.5f);
                        break;
                    case "layout_constraintVertical_bias":
                        verticalBias = attrs.getAttributeFloatValue(i, 0.5f);
                        break;
                    default:
                        break;
                }
            }
        }

        /** An id reference, or "parent" (0). */
        private static int anchor(AttributeSet attrs, int i) {
            int ref = attrs.getAttributeResourceValue(i, 0);
            return ref != 0 ? ref : attrs.getAttributeIntValue(i, PARENT_ID);
        }

        int leftAnchor() {
            return leftToLeft != UNSET ? leftToLeft : leftToRight;
        }

        boolean leftToRightSide() {
            return leftToLeft == UNSET;
        }

        int rightAnchor() {
            return rightToRight != UNSET ? rightToRight : rightToLeft;
        }

        boolean rightToRightSide() {
            return rightToRight != UNSET;
        }

        int topAnchor() {
            return topToTop != UNSET ? topToTop : topToBottom;
        }

        int bottomAnchor() {
            return bottomToBottom != UNSET ? bottomToBottom : bottomToTop;
        }
    }
}
