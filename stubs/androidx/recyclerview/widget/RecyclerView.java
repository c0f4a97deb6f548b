// Stand-in for androidx.recyclerview (an AAR that Maven Central does not serve): the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A scrolling list: it holds one view holder per adapter item, laid out by its LayoutManager, binds
 * them again in its next layout pass when the adapter reports a change (as the library does, so
 * several changes in a row are bound at once), and scrolls by touch or by position.
 */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final Map<View, ViewHolder> mHolderByView = new IdentityHashMap<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final List<OnItemTouchListener> mItemTouchListeners = new ArrayList<>();
    private OnItemTouchListener mActiveItemTouchListener;
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (positionStart + itemCount > mHolders.size()) {
                refresh();
                return;
            }
            for (int i = positionStart; i < positionStart + itemCount; i++) mHolders.get(i).mChanged = true;
            requestLayout();
        }
    };
    private boolean mDirty;
    private int mScrollState = SCROLL_STATE_IDLE;
    private final int mTouchSlop;
    private float mLastX;
    private float mLastY;
    private float mDownX;
    private float mDownY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(true);
    }

    // ---- adapter and layout manager ----

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        clearHolders();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        scrollTo(0, 0);
        refresh();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        // The library detaches the previous layout manager and throws when this one already
        // belongs to another RecyclerView, but this stub only points the new manager at this list.
        mLayout = layout;
        if (layout != null) layout.mRecyclerView = this;
        refresh();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /** Every item keeps its holder here, so there is no cache to size. */
    public void setItemViewCacheSize(int size) {
    }

    private void clearHolders() {
        for (ViewHolder h : mHolders) recycle(h);
        mHolders.clear();
        mHolderByView.clear();
        removeAllViews();
    }

    private void recycle(ViewHolder h) {
        h.mPosition = NO_POSITION;
        if (mAdapter != null) mAdapter.onViewRecycled(h);
    }

    /** Marks every holder for a rebuild at the next layout, as the library does, not at once. */
    void refresh() {
        mDirty = true;
        requestLayout();
        invalidate();
    }

    /** Applies the adapter's changes in the layout pass: rebinds the changed items, or rebuilds all. */
    private void applyUpdates() {
        boolean again = true;
        while (mDirty || again) {
            again = false;
            if (mDirty) {
                mDirty = false;
                rebuild();
            }
            for (int i = 0; i < mHolders.size(); i++) {
                ViewHolder h = mHolders.get(i);
                if (!h.mChanged) continue;
                h.mChanged = false;
                again = true;
                if (mHolders.size() == mAdapter.getItemCount() && h.mItemViewType == mAdapter.getItemViewType(i)) {
                    // Payloads given to notifyItemChanged are dropped, because the holder is
                    // always bound with an empty list, where the library passes the collected
                    // payloads to onBindViewHolder.
                    mAdapter.bindViewHolder(h, i, Collections.emptyList());
                } else {
                    mDirty = true;
                }
            }
        }
    }

    /** Makes one bound holder per item, reusing the holders that are there. */
    private void rebuild() {
        if (mAdapter == null || mLayout == null) {
            clearHolders();
            return;
        }
        int count = mAdapter.getItemCount();
        List<ViewHolder> old = new ArrayList<>(mHolders);
        List<ViewHolder> next = new ArrayList<>(count);
        for (int pos = 0; pos < count; pos++) {
            int type = mAdapter.getItemViewType(pos);
            ViewHolder h = null;
            if (pos < old.size() && old.get(pos) != null && old.get(pos).mItemViewType == type) {
                h = old.get(pos);
                old.set(pos, null);
            } else {
                for (int i = 0; i < old.size(); i++) {
                    ViewHolder o = old.get(i);
                    if (o != null && o.mItemViewType == type && i >= count) {
                        h = o;
                        old.set(i, null);
                        break;
                    }
                }
            }
            if (h == null) h = mAdapter.createViewHolder(this, type);
            h.mPosition = pos;
            h.mChanged = false;
            next.add(h);
            mHolderByView.put(h.itemView, h);
            mAdapter.bindViewHolder(h, pos, Collections.emptyList());
        }
        for (ViewHolder o : old) {
            if (o == null) continue;
            mHolderByView.remove(o.itemView);
            if (o.itemView.getParent() == this) removeView(o.itemView);
            recycle(o);
        }
        mHolders.clear();
        mHolders.addAll(next);
        for (int i = 0; i < next.size(); i++) {
            View v = next.get(i).itemView;
            if (getChildAt(i) == v) continue;
            if (v.getParent() == this) removeViewInLayout(v);
            else if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (!checkLayoutParams(lp)) lp = lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp);
            addViewInLayout(v, i, lp, true);
            // This is called when the view is added to this list, whether or not the list is
            // attached to a window, while the library calls it when the view is attached to the
            // window.
            mAdapter.onViewAttachedToWindow(next.get(i));
        }
        while (getChildCount() > next.size()) removeViewInLayout(getChildAt(getChildCount() - 1));
    }

    // ---- finding holders ----

    public ViewHolder getChildViewHolder(View child) {
        ViewHolder h = mHolderByView.get(child);
        if (h == null) throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        return h;
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX() - getScrollX();
            float top = child.getTop() + child.getTranslationY() - getScrollY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) return child;
        }
        return null;
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        applyUpdates();
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        int[] size = mLayout.measure(this, widthSpec, heightSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout != null) mLayout.layout(this);
        scrollTo(getScrollX(), getScrollY());
    }

    /** Measures a child for the given spec of this list, with the child's own layout params. */
    void measureChildFor(View child, int widthSpec, int heightSpec, boolean vertical) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int hPad = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin;
        int vPad = getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin;
        int cw;
        int ch;
        if (vertical) {
            cw = getChildMeasureSpec(widthSpec, hPad, lp.width);
            ch = scrollingSpec(heightSpec, vPad, lp.height);
        } else {
            cw = scrollingSpec(widthSpec, hPad, lp.width);
            ch = getChildMeasureSpec(heightSpec, vPad, lp.height);
        }
        child.measure(cw, ch);
    }

    private static int scrollingSpec(int parentSpec, int padding, int childDimension) {
        if (childDimension >= 0) return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        int size = Math.max(0, MeasureSpec.getSize(parentSpec) - padding);
        if (childDimension == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(parentSpec) != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    static int resolve(int spec, int content) {
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return MeasureSpec.getSize(spec);
            case MeasureSpec.AT_MOST:
                return Math.min(content, MeasureSpec.getSize(spec));
            default:
                return content;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // The library asks the layout manager for default params, and LinearLayoutManager gives
        // wrap_content both ways, but this stub always gives match_parent width and wrap_content
        // height.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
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

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, checkLayoutParams(params) ? params : generateLayoutParams(params));
    }

    // ---- scrolling ----

    private int maxScrollX() {
        return Math.max(0, mLayout == null ? 0 : mLayout.mContentWidth - getWidth());
    }

    private int maxScrollY() {
        return Math.max(0, mLayout == null ? 0 : mLayout.mContentHeight - getHeight());
    }

    /**
     * The library's scrollTo only logs that absolute scrolling is unsupported and leaves the list
     * where it is, but this stub scrolls the view, clamped to the content size the layout manager
     * measured.
     */
    @Override
    public void scrollTo(int x, int y) {
        boolean canH = mLayout != null && mLayout.canScrollHorizontally();
        boolean canV = mLayout != null && mLayout.canScrollVertically();
        super.scrollTo(canH ? Math.max(0, Math.min(x, maxScrollX())) : 0, canV ? Math.max(0, Math.min(y, maxScrollY())) : 0);
    }

    private void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) listener.onScrollStateChanged(this, state);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        mItemTouchListeners.add(listener);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : mItemTouchListeners) listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) mActiveItemTouchListener = null;
        for (OnItemTouchListener listener : new ArrayList<>(mItemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
                mActiveItemTouchListener = listener;
                return true;
            }
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                return mScrollState == SCROLL_STATE_SETTLING;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfMoved(e)) return true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                break;
            default:
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    private boolean startDragIfMoved(MotionEvent e) {
        if (mScrollState == SCROLL_STATE_DRAGGING || mLayout == null) return mScrollState == SCROLL_STATE_DRAGGING;
        float dx = Math.abs(e.getX() - mDownX);
        float dy = Math.abs(e.getY() - mDownY);
        // The library starts a drag once movement on a scrollable axis passes the touch slop, but
        // this stub also needs that axis to dominate, so a diagonal move on a vertical list with
        // dx above dy starts no drag.
        if ((mLayout.canScrollVertically() && dy > mTouchSlop && dy > dx)
                || (mLayout.canScrollHorizontally() && dx > mTouchSlop && dx > dy)) {
            setScrollState(SCROLL_STATE_DRAGGING);
            mLastX = e.getX();
            mLastY = e.getY();
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mActiveItemTouchListener != null) {
            mActiveItemTouchListener.onTouchEvent(this, e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) mActiveItemTouchListener = null;
            return true;
        }
        if (mLayout == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && !startDragIfMoved(e)) return true;
                int dx = mLayout.canScrollHorizontally() ? (int) (mLastX - e.getX()) : 0;
                int dy = mLayout.canScrollVertically() ? (int) (mLastY - e.getY()) : 0;
                mLastX = e.getX();
                mLastY = e.getY();
                scrollBy(dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing goes straight to idle, because there is no velocity tracking or fling
                // here, so the settling state is never entered, unlike the library.
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    // ---- nested types ----

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Places the children of a RecyclerView and tells how far they reach. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        int mContentWidth;
        int mContentHeight;
        /** Every list here measures its items, so this changes nothing. */
        public void setAutoMeasureEnabled(boolean enabled) {
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        /** Measures the children; returns the list's own measured width and height. */
        abstract int[] measure(RecyclerView rv, int widthSpec, int heightSpec);

        /** Places the measured children in content coordinates. */
        abstract void layout(RecyclerView rv);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;
        long mItemId = NO_POSITION;
        boolean mChanged;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final long getItemId() {
            return mItemId;
        }

    }

    /** Told when an adapter's items change. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_POSITION;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            bindViewHolder(holder, position, Collections.emptyList());
        }

        @SuppressWarnings("unchecked")
        final void bindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            holder.mPosition = position;
            holder.mItemId = getItemId(position);
            onBindViewHolder((VH) holder, position, payloads);
        }

        public void onViewRecycled(VH holder) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // The library's observable throws IllegalStateException on a second registration of
            // the same observer, but here the repeat is skipped.
            if (!mObservers.contains(observer)) mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // Removing an observer that was never registered throws in the library but does
            // nothing here.
            mObservers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) o.onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) o.onItemRangeChanged(positionStart, itemCount, payload);
        }

        /**
         * Observers get onChanged instead of an inserted range, so every holder is rebound in the
         * next layout, while the library reports the inserted range.
         */
        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}
