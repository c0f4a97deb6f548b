package com.pelbevik.cn.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import com.pelbevik.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void bindingsFindTheViewsOfTheirLayouts() {
        // includes bound as nested bindings, and the load-more list inside the refresh layout with its footer
        LayoutHomeContentNewBinding home = LayoutHomeContentNewBinding.inflate(inflater);
        assertSame(home.viewNorecord.getRoot(), home.getRoot().findViewById(R.id.view_norecord));
        assertSame(home.aiyesView.getRoot(), home.getRoot().findViewById(R.id.aiyes_view));
        assertSame(home.smartRefresh, home.rvContent.getParent());
        assertSame(home.smartRefresh, home.footer.getParent());

        // library views: the month calendar in its layout, the number picker of a bottom dialog
        ActivityAiTrainPlanBinding plan = ActivityAiTrainPlanBinding.inflate(inflater);
        assertSame(plan.calendarLayout, plan.calendarView.getParent());
        assertSame(plan.tvTime, plan.getRoot().findViewById(R.id.tv_time));
        DialogBottomYearDateBinding year = DialogBottomYearDateBinding.inflate(inflater);
        assertSame(year.year, year.getRoot().findViewById(R.id.year));

        // a layout whose root is the bound view itself
        ItemSearchHotTextBinding tag = ItemSearchHotTextBinding.inflate(inflater);
        assertSame(tag.getRoot(), tag.tvItemText);
        assertEquals(R.id.tv_item_text, tag.getRoot().getId());
    }
}
