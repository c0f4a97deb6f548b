// Stand-in for androidx.fragment (an AAR that Maven Central does not serve): the members this app calls.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the fragments of one host (an activity, or a parent fragment for its children), runs the
 * transactions that add, replace, remove, show and hide them in their container views, keeps the
 * back stack, and moves each fragment to its host's state.
 */
public class FragmentManager {
    final FragmentActivity mActivity;
    final Fragment mParent;
    final List<Fragment> mAdded = new ArrayList<>();
    final List<Fragment> mActive = new ArrayList<>();
    final List<FragmentTransaction> mBackStack = new ArrayList<>();
    private final List<FragmentTransaction> mPending = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mExecuting;
    private boolean mDestroyed;
    int mCurState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        mActivity = activity;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (f.mFragmentId == id) return f;
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            Fragment f = mActive.get(i);
            if (f.mFragmentId == id) return f;
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (tag.equals(f.mTag)) return f;
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            Fragment f = mActive.get(i);
            if (tag.equals(f.mTag)) return f;
        }
        return null;
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    public boolean executePendingTransactions() {
        // A call made while transactions are executing just returns false here; androidx throws
        // IllegalStateException for that, and also when called off the main thread.
        if (mExecuting) return false;
        boolean did = false;
        mExecuting = true;
        try {
            while (!mPending.isEmpty()) {
                FragmentTransaction t = mPending.remove(0);
                t.executeOps();
                did = true;
            }
        } finally {
            mExecuting = false;
        }
        return did;
    }

    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (mBackStack.isEmpty()) return false;
        FragmentTransaction t = mBackStack.remove(mBackStack.size() - 1);
        t.executePopOps();
        return true;
    }

    // ---- internals used by transactions and hosts ----

    void enqueue(FragmentTransaction t, boolean now) {
        // A commitNow made while transactions are executing runs nested in this stub; androidx
        // throws IllegalStateException for it.
        if (now) {
            boolean was = mExecuting;
            mExecuting = true;
            try {
                t.executeOps();
            } finally {
                mExecuting = was;
            }
            return;
        }
        mPending.add(t);
        mHandler.post(this::executePendingTransactions);
    }

    void addFragment(Fragment f) {
        if (!mActive.contains(f)) mActive.add(f);
        if (!mAdded.contains(f)) mAdded.add(f);
        f.mAdded = true;
        f.mDetached = false;
        f.mInBackStack = false;
        f.mFragmentManager = this;
        moveToState(f);
    }

    void removeFragment(Fragment f, boolean keepForBackStack) {
        mAdded.remove(f);
        f.mAdded = false;
        f.mInBackStack = keepForBackStack;
        moveToState(f);
    }

    void showHide(Fragment f, boolean hide) {
        if (f.mHidden == hide) return;
        f.mHidden = hide;
        if (f.mView != null) f.mView.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    void setDetached(Fragment f, boolean detached) {
        f.mDetached = detached;
        f.mAdded = !detached;
        if (detached) mAdded.remove(f);
        else if (!mAdded.contains(f)) mAdded.add(f);
        moveToState(f);
    }

    void setMaxState(Fragment f, int state) {
        f.mMaxState = state;
        moveToState(f);
    }

    void dispatchState(int state) {
        if (state <= Fragment.CREATED && mCurState > Fragment.CREATED) {
            // the host's views go: the fragments its layout declared go with them
            for (Fragment f : new ArrayList<>(mAdded)) {
                if (f.mFromLayout) removeFragment(f, false);
            }
        }
        mCurState = state;
        if (state == Fragment.INITIALIZING) mDestroyed = true;
        for (Fragment f : new ArrayList<>(mActive)) moveToState(f);
    }

    /** Adds a fragment that a layout declares, and gives it its view at once. */
    View addFromLayout(Fragment f, ViewGroup parent, int id, String tag) {
        f.mFromLayout = true;
        f.mFragmentId = id;
        f.mContainerId = parent == null || parent.getId() == View.NO_ID ? 0 : parent.getId();
        f.mTag = tag;
        addFragment(f);
        if (f.mState < Fragment.CREATED) moveTo(f, Fragment.CREATED);
        if (f.mView == null) {
            f.performCreateView(parent);
            if (f.mView == null) throw new IllegalStateException("Fragment " + f + " did not create a view.");
        }
        if (id != 0) f.mView.setId(id);
        if (f.mState < Fragment.VIEW_CREATED) {
            f.mState = Fragment.VIEW_CREATED;
            f.performViewCreated();
        }
        moveToState(f);
        return f.mView;
    }

    private int targetState(Fragment f) {
        int target = Math.min(mCurState, f.mMaxState);
        if (f.mFromLayout && mCurState >= Fragment.CREATED) target = Math.max(target, Fragment.VIEW_CREATED);
        if (!f.mAdded || f.mDetached) {
            target = f.mInBackStack || f.mDetached ? Math.min(target, Fragment.CREATED) : Fragment.INITIALIZING;
        }
        return target;
    }

    void moveToState(Fragment f) {
        moveTo(f, targetState(f));
        if (f.mState == Fragment.INITIALIZING && !f.mAdded && !f.mInBackStack) {
            mActive.remove(f);
            // as Android does: a fragment that is gone may be added again, to any container
            f.mFragmentId = 0;
            f.mContainerId = 0;
            f.mTag = null;
        }
    }

    private void moveTo(Fragment f, int target) {
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.performAttach(mActivity, this);
                    f.mState = Fragment.CREATED;
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    createView(f);
                    f.mState = Fragment.VIEW_CREATED;
                    f.performViewCreated();
                    break;
                case Fragment.VIEW_CREATED:
                    f.mState = Fragment.ACTIVITY_CREATED;
                    f.performActivityCreated();
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.mState = Fragment.STARTED;
                    f.performStart();
                    break;
                default:
                    f.mState = Fragment.RESUMED;
                    f.performResume();
                    break;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.mState = Fragment.STARTED;
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.mState = Fragment.ACTIVITY_CREATED;
                    f.performStop();
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.mState = Fragment.VIEW_CREATED;
                    break;
                case Fragment.VIEW_CREATED:
                    f.mState = Fragment.CREATED;
                    f.performDestroyView();
                    if (f.mView != null && f.mView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) f.mView.getParent()).removeView(f.mView);
                    }
                    f.mView = null;
                    break;
                default:
                    f.mState = Fragment.INITIALIZING;
                    f.performDestroy();
                    f.performDetach();
                    break;
            }
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = f.mExplicitContainer;
        if (container == null && f.mContainerId != 0) {
            View v = findViewById(f.mContainerId);
            if (!(v instanceof ViewGroup)) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                        + " for fragment " + f);
            }
            container = (ViewGroup) v;
        }
        View view = f.performCreateView(container);
        if (view != null) {
            if (container != null && view.getParent() == null) container.addView(view);
            if (f.mHidden) view.setVisibility(View.GONE);
        }
    }

    private View findViewById(int id) {
        if (mParent != null) return mParent.mView == null ? null : mParent.mView.findViewById(id);
        return mActivity.findViewById(id);
    }
}
