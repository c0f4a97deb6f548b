/*
 * Hosts four fragments in a NoScrollViewPager under a bottom navigation bar, and passes the name
 * intent extra only to BleInfoHomeFragment. The listener maps menu items to page indexes 0, 1 and
 * 3. The user item needs RetrofitUtil.isToken(); without a token it opens LoginActivity and
 * returns false.
 */
package com.pelbevik.cn.home.activity;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.customview.NoScrollViewPager;
import com.pelbevik.cn.find.FindFragment;
import com.pelbevik.cn.health.ExerciseFragment;
import com.pelbevik.cn.home.adapter.BleInfoHomeVpAdapter;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragment;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.LoginActivity;
import com.pelbevik.cn.my.MyPageFragment;

import java.util.LinkedList;
import java.util.List;

public class BleInfoHomeActivity extends BaseActivity {

    BottomNavigationView navView;
    NoScrollViewPager vpContent;


    private BottomNavigationView.OnNavigationItemSelectedListener lister = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Taps that arrive before initView assigns vpContent are accepted without switching
            // pages.
            if (vpContent == null) {
                return true;
            }
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    vpContent.setCurrentItem(0, false);
                    break;
                case R.id.navigation_health:
                    vpContent.setCurrentItem(1, false);
                    break;
                case R.id.navigation_user:
                    if (RetrofitUtil.isToken()) {
                        vpContent.setCurrentItem(3, false);
                    } else {
                        launchActivity(LoginActivity.class);
                        // Returning false keeps the current item selected while the login screen
                        // opens.
                        return false;
                    }
                    break;
            }
            return true;
        }
    };

    @Override
    public int setContentLayout() {
        return R.layout.activity_bleinfo_home;
    }


    @Override
    public void initView() {
        vpContent = (NoScrollViewPager) findViewById(R.id.vp_content);
        navView = (BottomNavigationView) findViewById(R.id.nav_view);
        /* 图标显示原本的颜色，不着色 */
        navView.setItemIconTintList(null);
        // setViewPager uses navView and vpContent, so it must run after the lookups above.
        setViewPager();
    }

    private void setViewPager() {
        String name = getIntent().getStringExtra("name");
        navView.setOnNavigationItemSelectedListener(lister);
        // The list order sets the page indexes (BleInfoHomeFragment 0, ExerciseFragment 1,
        // FindFragment 2, MyPageFragment 3), and the listener's setCurrentItem values depend on
        // it.
        List<Fragment> fragments = new LinkedList<>();
        fragments.add(BleInfoHomeFragment.newInstance(name));
        fragments.add(ExerciseFragment.newInstance(""));
        fragments.add(FindFragment.newInstance(""));
        fragments.add(MyPageFragment.newInstance(""));

        BleInfoHomeVpAdapter adapter = new BleInfoHomeVpAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(adapter);
        // setNoScroll(true) is applied to the pager here, and the listener switches pages with
        // smooth scrolling turned off.
        vpContent.setNoScroll(true);
    }




    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public void initPresenter() {

    }


}
