// Stand-in for androidx.fragment (an AAR that Maven Central does not serve): the members this app calls.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/** A batch of fragment operations, run in order on commit; a back stack entry undoes them in reverse. */
public class FragmentTransaction {
    private static final int ADD = 1;
    private static final int REPLACE = 2;
    private static final int REMOVE = 3;
    private static final int SHOW = 4;
    private static final int HIDE = 5;
    private static final int MAX_LIFECYCLE = 6;
    private static final int DETACH = 7;
    private static final int ATTACH = 8;

    private static final class Op {
        final int cmd;
        final Fragment fragment;
        final int state;
        final List<Fragment> replaced = new ArrayList<>();

        Op(int cmd, Fragment fragment, int state) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.state = state;
        }
    }

    private final FragmentManager mManager;
    private final List<Op> mOps = new ArrayList<>();
    private boolean mAddToBackStack;
    private boolean mCommitted;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return doAdd(ADD, 0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return doAdd(ADD, containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return doAdd(ADD, containerViewId, fragment, tag);
    }

    /** Adds the fragment with its view put straight into the given container. */
    public FragmentTransaction add(ViewGroup container, Fragment fragment, String tag) {
        fragment.mExplicitContainer = container;
        return doAdd(ADD, container.getId(), fragment, tag);
    }

    /**
     * The library throws IllegalArgumentException when replace gets a containerViewId of 0, but
     * this stub does not check it.
     */
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return doAdd(REPLACE, containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        return doAdd(REPLACE, containerViewId, fragment, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(new Op(REMOVE, fragment, 0));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        mOps.add(new Op(SHOW, fragment, 0));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        mOps.add(new Op(HIDE, fragment, 0));
        return this;
    }

    /** Takes the fragment's view down, keeping the fragment in the manager. */
    public FragmentTransaction detach(Fragment fragment) {
        mOps.add(new Op(DETACH, fragment, 0));
        return this;
    }

    /** Gives a detached fragment its view again. */
    public FragmentTransaction attach(Fragment fragment) {
        mOps.add(new Op(ATTACH, fragment, 0));
        return this;
    }

    /** Caps the fragment's state (ViewPager2 pages are started, only the current one resumed). */
    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        // The library throws for DESTROYED, throws for INITIALIZED once the fragment is created,
        // and checks that the fragment belongs to this manager. This stub checks none of these and
        // turns any state other than STARTED or RESUMED into CREATED.
        int max = state == Lifecycle.State.RESUMED ? Fragment.RESUMED
                : state == Lifecycle.State.STARTED ? Fragment.STARTED : Fragment.CREATED;
        mOps.add(new Op(MAX_LIFECYCLE, fragment, max));
        return this;
    }

    /**
     * The name is ignored here, while the library keeps it on the back stack entry so that
     * popBackStack can find the entry by name.
     */
    public FragmentTransaction addToBackStack(String name) {
        mAddToBackStack = true;
        return this;
    }

    public boolean isEmpty() {
        return mOps.isEmpty();
    }

    public int commit() {
        markCommitted();
        mManager.enqueue(this, false);
        return mAddToBackStack ? mManager.mBackStack.size() : -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        if (mAddToBackStack) throw new IllegalStateException("This transaction is already being added to the back stack");
        markCommitted();
        mManager.enqueue(this, true);
    }

    public void commitNowAllowingStateLoss() {
        commitNow();
    }

    private void markCommitted() {
        if (mCommitted) throw new IllegalStateException("commit already called");
        mCommitted = true;
    }

    private FragmentTransaction doAdd(int cmd, int containerViewId, Fragment fragment, String tag) {
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment);
            }
            fragment.mTag = tag;
        }
        if (containerViewId != 0) {
            if (fragment.mFragmentId != 0 && fragment.mFragmentId != containerViewId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment);
            }
            fragment.mFragmentId = containerViewId;
            fragment.mContainerId = containerViewId;
        }
        mOps.add(new Op(cmd, fragment, 0));
        return this;
    }

    void executeOps() {
        for (Op op : mOps) {
            switch (op.cmd) {
                case ADD:
                    mManager.addFragment(op.fragment);
                    break;
                case REPLACE:
                    op.replaced.clear();
                    for (Fragment old : new ArrayList<>(mManager.mAdded)) {
                        if (old != op.fragment && old.mContainerId == op.fragment.mContainerId) {
                            op.replaced.add(old);
                            mManager.removeFragment(old, mAddToBackStack);
                        }
                    }
                    mManager.addFragment(op.fragment);
                    break;
                case REMOVE:
                    mManager.removeFragment(op.fragment, mAddToBackStack);
                    break;
                case SHOW:
                    mManager.showHide(op.fragment, false);
                    break;
                case HIDE:
                    mManager.showHide(op.fragment, true);
                    break;
                case DETACH:
                    mManager.setDetached(op.fragment, true);
                    break;
                case ATTACH:
                    mManager.setDetached(op.fragment, false);
                    break;
                default:
                    mManager.setMaxState(op.fragment, op.state);
                    break;
            }
        }
        if (mAddToBackStack) mManager.mBackStack.add(this);
    }

    void executePopOps() {
        for (int i = mOps.size() - 1; i >= 0; i--) {
            Op op = mOps.get(i);
            switch (op.cmd) {
                case ADD:
                    mManager.removeFragment(op.fragment, false);
                    break;
                case REPLACE:
                    mManager.removeFragment(op.fragment, false);
                    for (Fragment old : op.replaced) mManager.addFragment(old);
                    break;
                case REMOVE:
                    mManager.addFragment(op.fragment);
                    break;
                case SHOW:
                    mManager.showHide(op.fragment, true);
                    break;
                case HIDE:
                    mManager.showHide(op.fragment, false);
                    break;
                case DETACH:
                    mManager.setDetached(op.fragment, false);
                    break;
                case ATTACH:
                    mManager.setDetached(op.fragment, true);
                    break;
                // Popping a max-lifecycle op restores nothing here, while the library puts back
                // the fragment's earlier maximum state.
                default:
                    break;
            }
        }
    }
}
