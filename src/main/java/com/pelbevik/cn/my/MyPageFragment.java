/*
 * Shows the logged-in user's profile page: a header with avatar, name, ID, rank tag, counts and
 * level, plus a two-tab pager of MyPageItemFragment pages. initView binds the views and fills the
 * header from the user info cached in SPUtils, then requests fresh info from the server. A
 * successful reply redraws the header and overwrites the cache. Two EventBus events drive later
 * updates: UpdateUserInfoEvent redraws at once from the cache, while UpdateMyUserInfoRequestEvent
 * only sets a flag so the next onResume refetches. Clicks open related activities or switch
 * between the two tabs.
 */
package com.pelbevik.cn.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.ZzHorizontalProgressBar;
import com.pelbevik.cn.event.my.UpdateMyUserInfoRequestEvent;
import com.pelbevik.cn.event.my.UpdateUserInfoEvent;
import com.pelbevik.cn.find.activity.ImageBrowseActivity;
import com.pelbevik.cn.find.activity.OthersPageActivity;
import com.pelbevik.cn.adapter.MainPagerAdapter;
import com.pelbevik.cn.find.util.FindUtils;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.my.activity.BePraisedListActivity;
import com.pelbevik.cn.my.activity.EditProfileActivity;
import com.pelbevik.cn.my.activity.MyAttentionActivity;
import com.pelbevik.cn.my.activity.MyFansActivity;
import com.pelbevik.cn.my.activity.OrderRankActivity;
import com.pelbevik.cn.my.activity.SettingActivity;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.my.fragment.MyPageItemFragment;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPageFragment extends BaseLazyFragment implements View.OnClickListener {

    private CircleImageView img_head;
    private TextView tv_name;
    private TextView tv_id;
    private FrameLayout fl_biaoqian;
    private TextView tv_biaoqian;

    private LinearLayout ll_dongtai_number;
    private TextView tv_dongtai_number;
    private TextView tv_guanzhu_number;
    private TextView tv_fensi_number;
    private LinearLayout ll_huozan_number;
    private TextView tv_huozan_number;
    private TextView tv_dengji_number;
    private TextView tv_dengji_shuoming_next;
    private ZzHorizontalProgressBar dengji_progressbar;
    private TextView tv_dengji_xunzhang;
    private ImageView iv_edit;
    private ImageView iv_setting;

    private LinearLayout ll_dongtain_line;
    private ImageView iv_dongtain_line;
    private LinearLayout ll_zanguo_line;
    private ImageView iv_zanguo_line;
    private ViewPager2 viewpager2;
    private MainPagerAdapter findPagerAdapter;
    /**
     * Index 0 holds type 1 and index 1 holds type 2; the tab clicks in onClick select pages by
     * these indices.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private LinearLayout ll_guanzhu_number;
    private LinearLayout ll_fensi_number;
    private ImageView iv_name_right;
    /**
     * 头像 URL
     */
    private String imgHeadUrl;
    /**
     * Profile data read from SPUtils; null when nothing is cached, in which case the header keeps
     * its layout defaults.
     */
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    /**
     * 是否去请求了 个人信息 Request
     */
    private boolean isUpdateUserInfoRequest = false;

    /**
     * The parameter is ignored; every instance is built the same way.
     */
    public static MyPageFragment newInstance(String param) {
        return new MyPageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusUpdateUserInfoRequest(UpdateMyUserInfoRequestEvent event) {
        if (event != null) {
            // The fetch is deferred to onResume, so several events arriving while the page is
            // hidden lead to a single request.
            isUpdateUserInfoRequest = true;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (isUpdateUserInfoRequest) {
            getUserInfo();
            // Cleared after the request is started, so the next resume does not fetch again unless
            // a new event arrives.
            isUpdateUserInfoRequest = false;
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_my_page;
    }

    @Override
    protected void initView(View rootView) {
        // Cast to the login bean type; this may be null, so setData below is guarded.
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();

        img_head = rootView.findViewById(R.id.img_head);
        tv_name = rootView.findViewById(R.id.tv_name);
        iv_name_right = rootView.findViewById(R.id.iv_name_right);
        tv_id = rootView.findViewById(R.id.tv_id);
        fl_biaoqian = rootView.findViewById(R.id.fl_biaoqian);
        tv_biaoqian = rootView.findViewById(R.id.tv_biaoqian);

        ll_dongtai_number = rootView.findViewById(R.id.ll_dongtai_number);
        tv_dongtai_number = rootView.findViewById(R.id.tv_dongtai_number);
        tv_guanzhu_number = rootView.findViewById(R.id.tv_guanzhu_number);
        tv_fensi_number = rootView.findViewById(R.id.tv_fensi_number);
        ll_huozan_number = rootView.findViewById(R.id.ll_huozan_number);
        tv_huozan_number = rootView.findViewById(R.id.tv_huozan_number);
        ll_dongtai_number.setOnClickListener(this);
        ll_huozan_number.setOnClickListener(this);

        tv_dengji_number = rootView.findViewById(R.id.tv_dengji_number);
        tv_dengji_shuoming_next = rootView.findViewById(R.id.tv_dengji_shuoming_next);
        dengji_progressbar = rootView.findViewById(R.id.dengji_progressbar);

        tv_dengji_xunzhang = rootView.findViewById(R.id.tv_dengji_xunzhang);
        tv_dengji_xunzhang.setOnClickListener(this);

        iv_edit = rootView.findViewById(R.id.iv_edit);
        iv_setting = rootView.findViewById(R.id.iv_setting);
        iv_setting.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        ll_dongtain_line = rootView.findViewById(R.id.ll_dongtain_line);
        iv_dongtain_line = rootView.findViewById(R.id.iv_dongtain_line);
        ll_zanguo_line = rootView.findViewById(R.id.ll_zanguo_line);
        iv_zanguo_line = rootView.findViewById(R.id.iv_zanguo_line);
        // Only the first tab's underline shows at start, matching the pager's initial page 0.
        iv_zanguo_line.setVisibility(View.INVISIBLE);
        ll_dongtain_line.setOnClickListener(this);
        ll_zanguo_line.setOnClickListener(this);
        viewpager2 = rootView.findViewById(R.id.viewpager2);
        fragmentList.add(MyPageItemFragment.newInstance(1));
        fragmentList.add(MyPageItemFragment.newInstance(2));
        findPagerAdapter = new MainPagerAdapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        viewpager2.setAdapter(findPagerAdapter);


        // Swiping is off, so pages change only through the two tab clicks, which keeps the
        // underlines in step with the page.
        viewpager2.setUserInputEnabled(false);

        ll_guanzhu_number = rootView.findViewById(R.id.ll_guanzhu_number);
        ll_fensi_number = rootView.findViewById(R.id.ll_fensi_number);
        ll_guanzhu_number.setOnClickListener(this);
        ll_fensi_number.setOnClickListener(this);
        // Cached data is drawn first so the header is filled at once; the server reply below then
        // replaces it.
        if (appLoginVo != null) {
            setData(appLoginVo);
        }
        getUserInfo();
        img_head.setOnClickListener(this);

    }

    private void setData(LoginDataBean.DataBean.AppLoginVoBean appLoginVo) {
        ImageUtil.imageLoader.load(appLoginVo.head, img_head);
        imgHeadUrl = appLoginVo.head;
        tv_name.setText("" + appLoginVo.username);
        tv_id.setText("ID：" + appLoginVo.userId);
        // The tag is hidden when runRank is null or its text is empty; a non-empty value such as 3
        // shows the tag.
        if (appLoginVo.runRank == null || TextUtils.isEmpty("" + appLoginVo.runRank)) {

            fl_biaoqian.setVisibility(View.GONE);
        } else {
            fl_biaoqian.setVisibility(View.VISIBLE);
            // The tag text is built by FindUtils.getPaoZhe from the user's city and rank text.
            tv_biaoqian.setText(FindUtils.getPaoZhe(getActivity(), appLoginVo.city, "" + appLoginVo.runRank));
        }
        tv_dongtai_number.setText("" + appLoginVo.dynamicNum);
        tv_guanzhu_number.setText("" + appLoginVo.followNum);
        tv_fensi_number.setText("" + appLoginVo.funNum);
        tv_huozan_number.setText("" + appLoginVo.likeNum);

        ImageUtil.imageLoader.load(appLoginVo.ico, iv_name_right);
        // Any exception while setting the level texts is ignored, so the rest of the header stays
        // filled.
        try {
            tv_dengji_number.setText("" + appLoginVo.levelNo);
            // Fills the zaihuoqu_shengji string resource with the growth value still needed and
            // the next level number.
            tv_dengji_shuoming_next.setText(String.format(getString(R.string.zaihuoqu_shengji), appLoginVo.conditionGrowthValue, appLoginVo.levelNoNext));
        } catch (Exception e) {

        }
    }

    private void getUserInfo() {
        // The body is empty; the user is identified only by the id placed into the URL through
        // Constant.userInfo.
        HashMap<String, Object> map = new HashMap<>(16);
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.userInfo, SPUtils.getCurrentUserId()), map, UserInfoBean.class,
                new RetrofitUtil.AbstractResultHandler<UserInfoBean>(getActivity()) {
                    @Override
                    public void onBeforeResult() {
                    }

                    @Override
                    public void onResult(UserInfoBean userInfoBean) {
                        if (userInfoBean == null) {
                            return;
                        }
                        // Only a success code with non-null data updates anything; redrawing and
                        // saving together keeps the header and the SPUtils cache the same, which
                        // the UpdateUserInfoEvent handler relies on.
                        if (userInfoBean.code == Constant.Success_Code && userInfoBean.data != null) {
                            setData(userInfoBean.data);
                            SPUtils.saveUserInfo(userInfoBean.data);
                        }
                    }

                    @Override
                    public void onAfterFailure() {
                    }
                });
    }

    /**
     * Maps the texts "VIP1" to "VIP10" to their badge drawables; any other text leaves the
     * background unchanged.
     */
    private void seVipImg(String vipnumber) {
        switch (vipnumber) {
            case "VIP1":
                iv_name_right.setBackgroundResource(R.drawable.icon_dengji_1);
                break;
            case "VIP2":
                iv_name_right.setBackgroundResource(R.drawable.icon_dengji_2);
                break;
            case "VIP3":
                iv_name_right.setBackgroundResource(R.drawable.icon_dengji_3);
                break;
            case "VIP4":
                iv_name_right.setBackgroundResource(R.drawable.icon_dengji_4);
                break;
            case "VIP5":
                iv_name_right.setBackgroundResource(R.drawable.icon_dengji_5);
                break;
            case "VIP6":
                iv_name_right.setBackgroundResource(R.drawable.icon_dengji_6);
                break;
            case "VIP7":
                iv_name_right.setBackgroundResource(R.drawable.icon_dengji_7);
                break;
            case "VIP8":
                iv_name_right.setBackgroundResource(R.drawable.icon_dengji_8);
                break;
            case "VIP9":
                iv_name_right.setBackgroundResource(R.drawable.icon_dengji_9);
                break;
            case "VIP10":
                iv_name_right.setBackgroundResource(R.drawable.icon_dengji_10);
                break;
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        System.out.println("打印用户头像-onUserVisible");

    }

    @Override
    protected void onFirstUserVisible() {
        // The iv_edit check confirms initView has bound the views before the avatar is reloaded
        // from the cached data.
        if (appLoginVo != null && iv_edit != null) {
            System.out.println("打印用户头像-appLoginVo.head-" + appLoginVo.head);
            ImageUtil.imageLoader.load(appLoginVo.head, img_head);
            imgHeadUrl = appLoginVo.head;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusUpdateUserInfo(UpdateUserInfoEvent event) {
        if (event != null) {
            // Re-reads the cache rather than using the event, so whatever was last saved to
            // SPUtils is shown.
            appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
            if (appLoginVo != null) {
                setData(appLoginVo);
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting:
                launchActivity(SettingActivity.class);
                break;
            case R.id.iv_edit:
                launchActivity(EditProfileActivity.class);
                break;
            case R.id.ll_dongtai_number:
                // Opens the user's own page by passing the current user id under the USERID_PARAM
                // key.
                launchActivity(OthersPageActivity.class, new Pair<String, Object>("USERID_PARAM", SPUtils.getCurrentUserId()));
                break;
            case R.id.ll_guanzhu_number:
                launchActivity(MyAttentionActivity.class);
                break;
            case R.id.ll_fensi_number:
                launchActivity(MyFansActivity.class);
                break;
            case R.id.ll_huozan_number:
                launchActivity(BePraisedListActivity.class);
                break;
            case R.id.ll_dongtain_line:
                // Each tab click sets both underlines and jumps to the page without animation; the
                // null check guards against clicks before the pager is bound.
                iv_dongtain_line.setVisibility(View.VISIBLE);
                iv_zanguo_line.setVisibility(View.INVISIBLE);
                if (viewpager2 != null) {
                    viewpager2.setCurrentItem(0, false);
                }
                break;
            case R.id.ll_zanguo_line:
                iv_dongtain_line.setVisibility(View.INVISIBLE);
                iv_zanguo_line.setVisibility(View.VISIBLE);
                if (viewpager2 != null) {
                    viewpager2.setCurrentItem(1, false);
                }
                break;
            case R.id.img_head:
                // With no avatar URL there is nothing to show, so the tap does nothing.
                if (TextUtils.isEmpty(imgHeadUrl)) {
                    return;
                }
                List<Object> datas = new ArrayList<>();
                datas.add(imgHeadUrl);
                Intent intent = new Intent();
                intent.putExtra("position", 0);
                // A one-item list holding the avatar URL; ArrayList is Serializable, and position
                // 0 selects that only item.
                intent.putExtra("data", (Serializable) datas);
                intent.setClass(getActivity(), ImageBrowseActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_dengji_xunzhang:
                launchActivity(OrderRankActivity.class);
                break;

        }
    }
}
