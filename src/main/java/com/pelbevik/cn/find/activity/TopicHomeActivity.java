/*
 * Shows one topic's header from a HotTopicRightItemBean passed in the intent under "bean", and
 * below it two TopicHomeFragment pages for the same topic id, one created with "comment_num" and
 * one with "created_at". The pages sit in a ViewPager2 that can't be swiped, so only the two tab
 * rows change pages and move the underline and text colours with them. The join button either
 * sends the bean back in a ChoiceLableEvent and closes, when the screen was opened with
 * Publish_Pram true, or opens DynamicPublishActivity with the bean. The activity subscribes to
 * that same event, so any ChoiceLableEvent posted while it is registered closes it. setData can
 * replace the header with a user profile fetched by getUserInfo.
 */
package com.pelbevik.cn.find.activity;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.find.ChoiceLableEvent;
import com.pelbevik.cn.adapter.MainPagerAdapter;
import com.pelbevik.cn.find.bean.HotTopicRightItemBean;
import com.pelbevik.cn.find.fragment.TopicHomeFragment;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicHomeActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Intent extra key for the user id that getUserInfo formats into the Constant.userInfo request
     * URL.
     */
    public static final String USERID_PARAM = "USERID_PARAM";
    /**
     * Boolean extra key; when true the join button returns the topic to the caller instead of
     * opening the publish screen.
     */
    public static final String Publish_Pram = "Publish_Pram";
    private TextView tv_back_new;
    private LinearLayout ll_dongtain_line;
    private TextView tv_dongtai;
    private ImageView iv_dongtain_line;

    private LinearLayout ll_zanguo_line;
    private TextView tv_zanguo;
    private ImageView iv_zanguo_line;

    private String userId;

    private ViewPager2 viewpager2;
    private List<Fragment> fragmentList = new ArrayList<>();
    private MainPagerAdapter findPagerAdapter;

    private ImageView img_bg;
    private ImageView img_head;
    private TextView tv_name;
    private ImageView iv_name_right;
    private TextView tv_name_1;
    private TextView tv_content;

    private HotTopicRightItemBean bean;
    private String id;
    private TextView tv_guanzhu;
    private TextView tv_canyuhuati;
    private boolean isPublicshSource = false;
    @Override
    public void initPresenter() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_topic_home;
    }

    @Override
    public void initView() {
        // Defaults to false when the extra is absent.
        isPublicshSource = getIntent().getBooleanExtra(Publish_Pram,false);
        bean = (HotTopicRightItemBean) getIntent().getSerializableExtra("bean");
        // With no bean, id stays null and both fragments are created with a null id.
        if (bean!=null){
            id = bean.id;
        }
        tv_content = findViewById(R.id.tv_content);
        tv_back_new = findViewById(R.id.tv_back_new);
        tv_back_new.setOnClickListener(this);
        userId = getIntent().getStringExtra(USERID_PARAM);
        ll_dongtain_line = findViewById(R.id.ll_dongtain_line);
        tv_dongtai = findViewById(R.id.tv_dongtai);
        iv_dongtain_line = findViewById(R.id.iv_dongtain_line);
        ll_zanguo_line = findViewById(R.id.ll_zanguo_line);
        tv_zanguo = findViewById(R.id.tv_zanguo);
        iv_zanguo_line = findViewById(R.id.iv_zanguo_line);
        // Starting state matches page 0: the first tab's underline shows and the second's is
        // hidden but still takes its space.
        iv_zanguo_line.setVisibility(View.INVISIBLE);

        ll_dongtain_line.setOnClickListener(this);
        ll_zanguo_line.setOnClickListener(this);

        viewpager2 = findViewById(R.id.viewpager2);

        // List order sets page indexes, and onClick depends on it: index 0 is the first tab and
        // index 1 the second.
        fragmentList.add(TopicHomeFragment.newInstance(id,"comment_num"));
        fragmentList.add(TopicHomeFragment.newInstance(id,"created_at"));

        findPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        //给ViewPager2设置适配器
        viewpager2.setAdapter(findPagerAdapter);
        // Swiping is turned off so the page can't change without the matching tab click that
        // updates the underline and colours.
        viewpager2.setUserInputEnabled(false);
        img_bg = findViewById(R.id.img_bg);
        img_head = findViewById(R.id.img_head);
        tv_name = findViewById(R.id.tv_name);
        iv_name_right = findViewById(R.id.iv_name_right);
        tv_name_1 = findViewById(R.id.tv_name_1);

        tv_canyuhuati = findViewById(R.id.tv_canyuhuati);
        tv_canyuhuati.setOnClickListener(this);

        if (bean!=null){
            // The head and background images load only when the URL is non-null; otherwise the
            // layout's own images stay.
            if (bean.topicImageUrl!=null){
                ImageUtil.imageLoader.loadRoundedCorners(bean.topicImageUrl,img_head,6);
                ImageUtil.imageLoader.loadTransformations(bean.topicImageUrl,img_bg);
            }
            ImageUtil.imageLoader.load(bean.ico,iv_name_right);
            // Joining with "" makes a null name show as the text "null" instead of throwing.
            tv_name.setText(""+bean.name);
            // For example, viewNum 12 and topicNum 5 show "12人围观·5篇内容".
            tv_name_1.setText(bean.viewNum+"人围观·"+bean.topicNum+"篇内容");
            tv_content.setText(""+bean.introduction);
        }
    }

    private void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>(16);
        // A null response is ignored, Success_Code with non-null data goes to setData, and any
        // other code shows the server's msg as a toast.
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.userInfo, userId), map, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(getActivity()) {
            @Override
            public void onResult(UserInfoBean object) {
                if (object == null) {
                    return;
                }

                if (object.code==Constant.Success_Code) {
                    if (object.data!=null){
                        setData(object.data);
                    }
                }else {
                    //请求失败

                    ToastUtils.showToast(""+object.msg);
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {}
        });
    }

    /**
     * Replaces the topic header with the user's avatar, background, name and "ID：" line, and shows
     * the join button only when the profile is not the signed-in user.
     */
    private void setData(LoginDataBean.DataBean.AppLoginVoBean bean) {
        ImageUtil.imageLoader.load(bean.head, img_head);
        ImageUtil.imageLoader.load(bean.backImage, img_bg);
        tv_name.setText(""+bean.username);

        tv_name_1.setText("ID："+bean.userId);

        // Builds "city/gender/age" one part at a time, each followed by "/", then drops the last
        // "/"; for example, no city, gender 2 and no birthday gives the nv string plus "/", which
        // is trimmed to just the nv string.
        String userIfo="";

        if(!TextUtils.isEmpty(bean.city)){
            userIfo=userIfo+bean.city+"/";
        }

        // Any gender value other than 1 or 2 shows the unknown string.
        if(bean.gender==1){
            userIfo=userIfo+getString(R.string.nan)+"/";
        }else if(bean.gender==2){
            userIfo=userIfo+getString(R.string.nv)+"/";
        }else{
            userIfo=userIfo+getString(R.string.unknown)+"/";
        }

        if(!TextUtils.isEmpty(bean.birthday)){
            userIfo=userIfo+TimeUtil.getAge(bean.birthday)+"/";
        }

        if(!TextUtils.isEmpty(userIfo)){
            userIfo=userIfo.substring(0,userIfo.length()-1);
        }

        if (SPUtils.isCurrentUser(bean.userId)) {
            tv_canyuhuati.setVisibility(View.GONE);
        } else {
            tv_canyuhuati.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        // Registers this activity with EventBus so onEventChoiceLableEvent is called.
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_new:
                finish();
                break;
            case R.id.ll_dongtain_line:
                iv_dongtain_line.setVisibility(View.VISIBLE);
                iv_zanguo_line.setVisibility(View.INVISIBLE);
                tv_dongtai.setTextColor(getColor(R.color.c_241C1C));
                tv_zanguo.setTextColor(getColor(R.color.c_707281));
                if (viewpager2 != null) {
                    // false switches straight to the page with no scroll animation.
                    viewpager2.setCurrentItem(0, false);
                }
                break;
            case R.id.ll_zanguo_line:
                iv_dongtain_line.setVisibility(View.INVISIBLE);
                iv_zanguo_line.setVisibility(View.VISIBLE);
                tv_dongtai.setTextColor(getColor(R.color.c_707281));
                tv_zanguo.setTextColor(getColor(R.color.c_241C1C));
                if (viewpager2 != null) {
                    viewpager2.setCurrentItem(1, false);
                }
                break;
            case R.id.tv_canyuhuati:
                // In the publish flow the bean is sent back by event before finishing; this
                // activity's own subscriber will also get that event.
                if (isPublicshSource){
                    EventBusUtil.sendEvent(new ChoiceLableEvent(bean));
                    finish();
                }else {
                    launchActivity(DynamicPublishActivity.class, new Pair<String, Object>("TopicHome_Pram", bean));
                }

                break;
        }
    }


    /**
     * Runs on the main thread and closes the screen for any non-null ChoiceLableEvent, including
     * one posted by another screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChoiceLableEvent(ChoiceLableEvent event) {
        if (event!=null){
            finish();
        }
    }
}
