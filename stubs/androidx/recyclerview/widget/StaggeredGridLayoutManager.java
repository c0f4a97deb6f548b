// Stand-in for androidx.recyclerview (an AAR that Maven Central does not serve): the members this app calls.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

/** Lays the items out in spanCount columns (or rows), each item going to the shortest one. */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int GAP_HANDLING_NONE = 0;
    public static final int GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS = 2;

    private final int mSpanCount;
    private final int mOrientation;
    private int mGapStrategy = GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        mSpanCount = Math.max(1, spanCount);
        mOrientation = orientation;
    }

    /**
     * The value is stored but never read, so items always go to the shortest span, unlike the
     * library, where GAP_HANDLING_NONE keeps items from moving between spans to close gaps.
     */
    public void setGapStrategy(int gapStrategy) {
        mGapStrategy = gapStrategy;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    /**
     * Every child is placed at once, with no scroll offset and no view recycling, unlike the
     * library, which lays out and keeps only the items in view.
     */
    private int[] place(RecyclerView rv, int spanSize, boolean doLayout) {
        boolean vertical = mOrientation == VERTICAL;
        int[] ends = new int[mSpanCount];
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int span = 0;
            for (int s = 1; s < mSpanCount; s++) if (ends[s] < ends[span]) span = s;
            int along = vertical ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            if (doLayout) {
                int left = vertical ? rv.getPaddingLeft() + span * spanSize + lp.leftMargin : rv.getPaddingLeft() + ends[span] + lp.leftMargin;
                int top = vertical ? rv.getPaddingTop() + ends[span] + lp.topMargin : rv.getPaddingTop() + span * spanSize + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            ends[span] += along;
        }
        return ends;
    }

    private int spanSize(RecyclerView rv, int widthSpec, int heightSpec) {
        boolean vertical = mOrientation == VERTICAL;
        int total = vertical ? View.MeasureSpec.getSize(widthSpec) - rv.getPaddingLeft() - rv.getPaddingRight()
                : View.MeasureSpec.getSize(heightSpec) - rv.getPaddingTop() - rv.getPaddingBottom();
        return Math.max(0, total / mSpanCount);
    }

    private int mSpanSize;

    @Override
    int[] measure(RecyclerView rv, int widthSpec, int heightSpec) {
        boolean vertical = mOrientation == VERTICAL;
        mSpanSize = spanSize(rv, widthSpec, heightSpec);
        int spanSpec = View.MeasureSpec.makeMeasureSpec(mSpanSize, View.MeasureSpec.EXACTLY);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            if (vertical) rv.measureChildFor(child, spanSpec, heightSpec, true);
            else rv.measureChildFor(child, widthSpec, spanSpec, false);
        }
        int longest = 0;
        for (int end : place(rv, mSpanSize, false)) longest = Math.max(longest, end);
        int padH = rv.getPaddingLeft() + rv.getPaddingRight();
        int padV = rv.getPaddingTop() + rv.getPaddingBottom();
        mContentWidth = (vertical ? mSpanSize * mSpanCount : longest) + padH;
        mContentHeight = (vertical ? longest : mSpanSize * mSpanCount) + padV;
        return new int[]{RecyclerView.resolve(widthSpec, mContentWidth), RecyclerView.resolve(heightSpec, mContentHeight)};
    }

    @Override
    void layout(RecyclerView rv) {
        place(rv, mSpanSize, true);
    }
}
