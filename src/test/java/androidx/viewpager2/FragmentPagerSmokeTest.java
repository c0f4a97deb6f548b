package androidx.viewpager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Smoke test of the androidx stand-ins: an activity's ViewPager2 hosts fragments that show RecyclerView lists. */
@RunWith(RobolectricTestRunner.class)
public class FragmentPagerSmokeTest {

    public static class ListFragment extends Fragment {
        final List<String> items = new ArrayList<>();
        RecyclerView list;
        boolean resumed;

        @Override
        public void onResume() {
            super.onResume();
            resumed = true;
        }

        @Override
        public void onPause() {
            super.onPause();
            resumed = false;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            list = new RecyclerView(inflater.getContext());
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ((TextView) holder.itemView).setText(items.get(position));
                }

                @Override
                public int getItemCount() {
                    return items.size();
                }
            });
            return list;
        }
    }

    public static class PagerActivity extends FragmentActivity {
        final ListFragment[] pages = {new ListFragment(), new ListFragment()};
        ViewPager2 pager;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            pages[0].items.addAll(Arrays.asList("a", "b", "c"));
            pages[1].items.add("x");
            FrameLayout root = new FrameLayout(this);
            pager = new ViewPager2(this);
            root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
            setContentView(root);
            pager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
                @Override
                public Fragment createFragment(int position) {
                    return pages[position];
                }

                @Override
                public int getItemCount() {
                    return pages.length;
                }
            });
        }
    }

    @Test
    public void pagerHostsFragmentsWithLists() {
        ActivityController<PagerActivity> controller = Robolectric.buildActivity(PagerActivity.class).setup();
        PagerActivity activity = controller.get();
        ListFragment first = activity.pages[0];
        assertTrue(first.resumed);
        assertEquals(3, first.list.getChildCount());
        assertEquals("b", ((TextView) first.list.getChildAt(1)).getText().toString());

        first.items.add("d");
        first.list.getAdapter().notifyDataSetChanged();
        assertEquals("d", ((TextView) first.list.getChildAt(3)).getText().toString());

        activity.pager.setCurrentItem(1);
        assertTrue(activity.pages[1].resumed);
        assertFalse(first.resumed);
        assertEquals(1, activity.pages[1].list.getChildCount());

        controller.pause().stop().destroy();
        assertFalse(activity.pages[1].isAdded());
    }
}
