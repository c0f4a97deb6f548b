// Stand-in for com.google.android.material (an AAR that Maven Central does not serve): the members this app calls.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a child of a CoordinatorLayout a sheet at the bottom: collapsed it shows its peek height,
 * expanded its whole height, hidden nothing; the user drags it between these states.
 */
public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;
    public static final int PEEK_HEIGHT_AUTO = -1;

    private int mState = STATE_COLLAPSED;
    private int mPeekHeight = PEEK_HEIGHT_AUTO;
    private boolean mHideable;
    private boolean mDraggable = true;
    private final List<BottomSheetCallback> mCallbacks = new ArrayList<>();
    private V mView;
    private int mParentHeight;
    private int mTouchSlop = -1;
    private float mDownY;
    private int mDownTop;
    private boolean mDragging;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = obtain(context, attrs, "behavior_peekHeight");
        if (a != null) {
            mPeekHeight = a.getDimensionPixelSize(0, PEEK_HEIGHT_AUTO);
            a.recycle();
        }
        a = obtain(context, attrs, "behavior_hideable");
        if (a != null) {
            mHideable = a.getBoolean(0, false);
            a.recycle();
        }
        a = obtain(context, attrs, "behavior_draggable");
        if (a != null) {
            mDraggable = a.getBoolean(0, true);
            a.recycle();
        }
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attr == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{attr});
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        BottomSheetBehavior<V> sheet = (BottomSheetBehavior<V>) behavior;
        // Material's from() only looks the behavior up; here it also records the view, so setState
        // moves the sheet even before its first layout.
        sheet.mView = view;
        return sheet;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        if (state == STATE_HIDDEN && !mHideable) return;
        // Any state is stored here, including STATE_DRAGGING and STATE_SETTLING, which Material
        // rejects with IllegalArgumentException when they are set from code.
        if (state == mState) return;
        mState = state;
        if (mView != null) {
            // The sheet jumps straight to its new top and onSlide fires once; Material animates
            // the move, reporting STATE_SETTLING and a run of onSlide calls on the way.
            place(mView);
            for (BottomSheetCallback c : new ArrayList<>(mCallbacks)) c.onSlide(mView, slideOffset());
            for (BottomSheetCallback c : new ArrayList<>(mCallbacks)) c.onStateChanged(mView, state);
        }
    }

    public void setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
        if (mView != null) place(mView);
    }

    public void setHideable(boolean hideable) {
        mHideable = hideable;
        if (!hideable && mState == STATE_HIDDEN) setState(STATE_COLLAPSED);
    }

    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    /** Replaces every callback with this one. */
    @Deprecated
    public void setBottomSheetCallback(BottomSheetCallback callback) {
        mCallbacks.clear();
        if (callback != null) mCallbacks.add(callback);
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!mCallbacks.contains(callback)) mCallbacks.add(callback);
    }

    // ---- placing ----

    private int effectivePeek(V child) {
        if (mPeekHeight != PEEK_HEIGHT_AUTO) return Math.min(mPeekHeight, child.getHeight());
        int minPeek = Math.round(64 * child.getResources().getDisplayMetrics().density);
        int width = child.getParent() instanceof View ? ((View) child.getParent()).getWidth() : child.getWidth();
        return Math.min(child.getHeight(), Math.max(minPeek, mParentHeight - width * 9 / 16));
    }

    private int expandedTop(V child) {
        return Math.max(0, mParentHeight - child.getHeight());
    }

    private int collapsedTop(V child) {
        return Math.max(expandedTop(child), mParentHeight - effectivePeek(child));
    }

    private int topFor(V child, int state) {
        switch (state) {
            case STATE_EXPANDED:
                return expandedTop(child);
            case STATE_HIDDEN:
                return mParentHeight;
            case STATE_HALF_EXPANDED:
                return Math.max(expandedTop(child), mParentHeight / 2);
            default:
                return collapsedTop(child);
        }
    }

    private void place(V child) {
        if (!(child.getParent() instanceof View)) return;
        mParentHeight = ((View) child.getParent()).getHeight();
        if (mState == STATE_DRAGGING || mState == STATE_SETTLING) return;
        child.offsetTopAndBottom(topFor(child, mState) - child.getTop());
    }

    private float slideOffset() {
        if (mView == null) return 0f;
        int collapsed = collapsedTop(mView);
        int expanded = expandedTop(mView);
        int top = mView.getTop();
        if (top <= collapsed) return collapsed == expanded ? 1f : (float) (collapsed - top) / (collapsed - expanded);
        int hiddenRange = mParentHeight - collapsed;
        return hiddenRange == 0 ? -1f : (float) (collapsed - top) / hiddenRange;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        mView = child;
        mParentHeight = parent.getHeight();
        child.offsetTopAndBottom(topFor(child, mState == STATE_DRAGGING || mState == STATE_SETTLING ? STATE_COLLAPSED : mState) - child.getTop());
        return true;
    }

    // ---- dragging ----

    private boolean isUnder(V child, MotionEvent ev) {
        return ev.getX() >= child.getLeft() && ev.getX() < child.getRight() && ev.getY() >= child.getTop() && ev.getY() < child.getBottom();
    }

    /**
     * Only direct drags on the sheet are handled; nested scrolling from scrollable content inside
     * the sheet is ignored, whereas Material moves the sheet along with such scrolls.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (!mDraggable || !child.isShown()) return false;
        if (mTouchSlop < 0) mTouchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = false;
                mDownY = ev.getY();
                mDownTop = child.getTop();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && isUnder(child, ev) && Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    mView = child;
                    mState = STATE_DRAGGING;
                    for (BottomSheetCallback c : new ArrayList<>(mCallbacks)) c.onStateChanged(child, STATE_DRAGGING);
                }
                return mDragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (!mDragging) return false;
        int min = expandedTop(child);
        int max = mHideable ? mParentHeight : collapsedTop(child);
        int top = Math.max(min, Math.min(max, mDownTop + Math.round(ev.getY() - mDownY)));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                child.offsetTopAndBottom(top - child.getTop());
                for (BottomSheetCallback c : new ArrayList<>(mCallbacks)) c.onSlide(child, slideOffset());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                int target;
                // The target comes from the release position alone, using the midpoints between
                // the expanded, collapsed and hidden tops; Material also weighs the fling
                // velocity.
                if (mHideable && top > collapsedTop(child) + (mParentHeight - collapsedTop(child)) / 2) {
                    target = STATE_HIDDEN;
                } else if (top < (expandedTop(child) + collapsedTop(child)) / 2) {
                    target = STATE_EXPANDED;
                } else {
                    target = STATE_COLLAPSED;
                }
                mState = STATE_SETTLING;
                setState(target);
                return true;
            default:
                return true;
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
