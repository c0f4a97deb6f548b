// Stand-in for androidx.viewpager2 (an AAR that Maven Central does not serve): the members this app calls.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Pages filling the whole view, one beside the other: it holds the current page and the neighbours
 * within the offscreen page limit, and changes page by setCurrentItem or a horizontal swipe.
 */
public final class ViewPager2 extends ViewGroup {
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private RecyclerView.Adapter mAdapter;
    private final Map<Integer, RecyclerView.ViewHolder> mPages = new TreeMap<>();
    private final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private int mCurrentItem;
    private int mOffscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private boolean mUserInputEnabled = true;
    private boolean mSelectPending;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    /**
     * Only a full notifyDataSetChanged reaches this pager. Item-range notifications such as
     * inserts, removals or moves fall to the observer's empty default methods, so shown pages stay
     * as they were. ViewPager2 handles those notifications through its RecyclerView.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }
    };

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            for (Integer pos : new ArrayList<>(mPages.keySet())) dropPage(pos);
        }
        mAdapter = adapter;
        mCurrentItem = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            populate();
            mSelectPending = adapter.getItemCount() > 0;
            requestLayout();
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored here. The page jumps at once and onPageScrolled comes only once,
     * with offset 0. ViewPager2 animates a smooth scroll and reports scroll offsets along the way.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getItemCount() <= 0) return;
        item = Math.max(0, Math.min(item, mAdapter.getItemCount() - 1));
        if (item == mCurrentItem && !mSelectPending) return;
        mCurrentItem = item;
        mSelectPending = false;
        populate();
        requestLayout();
        for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageSelected(item);
        for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageScrolled(item, 0f, 0);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        mOffscreenPageLimit = limit;
        populate();
        requestLayout();
    }

    public void setUserInputEnabled(boolean enabled) {
        mUserInputEnabled = enabled;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    // ---- pages ----

    private void populate() {
        // Pages are only ever added here and never dropped when the current item moves away, so
        // every page visited stays attached. ViewPager2's RecyclerView recycles pages beyond the
        // offscreen limit.
        if (mAdapter == null) return;
        int count = mAdapter.getItemCount();
        int limit = Math.max(0, mOffscreenPageLimit);
        int from = Math.max(0, mCurrentItem - limit);
        int to = Math.min(count - 1, mCurrentItem + limit);
        for (int pos = from; pos <= to; pos++) {
            if (mPages.containsKey(pos)) continue;
            RecyclerView.ViewHolder holder = mAdapter.createViewHolder(this, mAdapter.getItemViewType(pos));
            mPages.put(pos, holder);
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mAdapter.bindViewHolder(holder, pos);
            mAdapter.onViewAttachedToWindow(holder);
        }
    }

    private void dropPage(int pos) {
        RecyclerView.ViewHolder holder = mPages.remove(pos);
        if (holder == null) return;
        removeView(holder.itemView);
        mAdapter.onViewRecycled(holder);
    }

    private void dataChanged() {
        int count = mAdapter.getItemCount();
        for (Integer pos : new ArrayList<>(mPages.keySet())) {
            RecyclerView.ViewHolder holder = mPages.get(pos);
            if (pos >= count || holder.getItemViewType() != mAdapter.getItemViewType(pos)
                    || holder.getItemId() != mAdapter.getItemId(pos)) {
                dropPage(pos);
            } else {
                mAdapter.bindViewHolder(holder, pos);
            }
        }
        if (mCurrentItem >= count) mCurrentItem = Math.max(0, count - 1);
        populate();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int cw = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int ch = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(cw, ch);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l - getPaddingLeft() - getPaddingRight();
        int h = b - t - getPaddingTop() - getPaddingBottom();
        for (Map.Entry<Integer, RecyclerView.ViewHolder> e : mPages.entrySet()) {
            int offset = e.getKey() - mCurrentItem;
            int left = getPaddingLeft() + offset * w;
            e.getValue().itemView.layout(left, getPaddingTop(), left + w, getPaddingTop() + h);
        }
        if (mSelectPending) {
            mSelectPending = false;
            for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageSelected(mCurrentItem);
        }
    }

    // ---- swiping ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mUserInputEnabled) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float along = ev.getX() - mDownX;
                float across = ev.getY() - mDownY;
                if (Math.abs(along) > mTouchSlop && Math.abs(along) > Math.abs(across)) {
                    mDragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mUserInputEnabled) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float along = ev.getX() - mDownX;
                int size = getWidth();
                mDragging = false;
                // Pages do not follow the finger, and fling speed plays no part. Only a release
                // past a quarter of the width, or past the touch slop if that is larger, changes
                // page. ViewPager2 drags the pages and also settles by velocity.
                if (Math.abs(along) > Math.max(mTouchSlop, size / 4)) setCurrentItem(mCurrentItem + (along < 0 ? 1 : -1));
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    private int mScrollState = SCROLL_STATE_IDLE;

    private void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
        for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageScrollStateChanged(state);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
