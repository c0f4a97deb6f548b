/*
 * Builds the signed-in user's profile page. Cached login data from SPUtils fills the header at
 * once, and a POST to the user-info endpoint then redraws it and saves the result back. A stored
 * historical device record decides the device label and picture, and whether the data and plan
 * rows stay visible. The stored AI plan is reduced to a Boolean tag on tv_plan, which onClick
 * reads to pick between two plan screens. EventBus handlers re-read preferences when user info or
 * the plan changes. A request event only sets a flag, which the next onResume consumes.
 */
package com.pelbevik.cn.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.pelbevik.cn.R;
import com.pelbevik.cn.application.AutomaticConnectionUtil;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.ZzHorizontalProgressBar;
import com.pelbevik.cn.event.my.UpdateMyUserInfoRequestEvent;
import com.pelbevik.cn.event.my.UpdateUserInfoEvent;
import com.pelbevik.cn.event.plan.CreateAiPlanEvent;
import com.pelbevik.cn.event.plan.UpdateAiPlanEvent;
import com.pelbevik.cn.find.activity.OthersPageActivity;
import com.pelbevik.cn.adapter.MainPagerAdapter;
import com.pelbevik.cn.health.activity.newview.NewRunRecordActivity;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.login.register.ChangeNickNameActivity;
import com.pelbevik.cn.login.register.PersonalInfoRegisterActivity;
import com.pelbevik.cn.my.activity.AboutAppActivity;
import com.pelbevik.cn.my.activity.BePraisedListActivity;
import com.pelbevik.cn.my.activity.FeedbackActivity;
import com.pelbevik.cn.my.activity.HaptiFitTerraActivity;
import com.pelbevik.cn.my.activity.MyAttentionActivity;
import com.pelbevik.cn.my.activity.MyFansActivity;
import com.pelbevik.cn.my.activity.OrderRankActivity;
import com.pelbevik.cn.my.activity.SettingActivity;
import com.pelbevik.cn.my.activity.newview.SystemSettingActivity;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.my.fragment.MyPageItemFragment;
import com.pelbevik.cn.oss.AliyunOSSUtils;
import com.pelbevik.cn.plan.RunImprovementPlanActivity;
import com.pelbevik.cn.plan.activity.AITrainPlanActivity;
import com.pelbevik.cn.plan.requestBean.AiCoachClassItemBean;
import com.pelbevik.cn.plan.requestBean.CreateAiPlanRequestBean;
import com.pelbevik.cn.util.DateUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPageFragmentNew extends BaseLazyFragment implements View.OnClickListener {

    private static String hexadecimal = " ";
    private TextView tv_plan;
    /**
     * Plan last read from SPUtils; it is reloaded on each plan event, and null means no plan, so
     * the plan row opens the improvement screen.
     */
    private CreateAiPlanRequestBean aiPlanBean;
    private ImageView img_head, iv_edit, iv_setting, iv_name_right, iv_dongtain_line, iv_zanguo_line, img_haptifit;
    private TextView tv_name, tv_id, tv_biaoqian, tv_dongtai_number, tv_guanzhu_number, tv_fensi_number, tv_huozan_number, tv_dengji_number, tv_dengji_shuoming_next, tv_dengji_xunzhang, img_erji_bg;
    private LinearLayout ll_dongtain_line, ll_zanguo_line, ll_haptfit, ll_data, ll_body, ll_plan, ll_huodong, ll_feedback, ll_about_app, ll_syssetting, ll_name;
    private LinearLayout ll_dongtai_number, ll_guanzhu_number, ll_fensi_number, ll_huozan_number;
    private FrameLayout fl_biaoqian;
    private ViewPager2 viewpager2;
    private MainPagerAdapter findPagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private ZzHorizontalProgressBar dengji_progressbar;
    private AliyunOSSUtils ossUtils;
    private String imgHeadUrl;
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    /**
     * Set by a refresh-request event and cleared in onResume after the request starts, so several
     * events before one resume cause a single fetch.
     */
    private boolean isUpdateUserInfoRequest = false;
    /**
     * The first record is read once in initView and only drives row visibility; the second is
     * re-read on every resume to refresh the device label and picture.
     */
    private HistoricalDeviceDataModel historicalDeviceDataModel, historicalDeviceModel;
    /**
     * Training days as yyyy-MM-dd strings, rebuilt from scratch each time setAiPlanData runs.
     */
    private List<String> currentDayList;

    public static MyPageFragmentNew newInstance(String param1) {
        return new MyPageFragmentNew();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_my_page_new;
    }


    @Override
    protected void initView(View rootView) {
        // Must be loaded before getplusterra runs below, because getterra reads this field to
        // decide row visibility.
        Object obj = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if (obj instanceof HistoricalDeviceDataModel) {
            historicalDeviceDataModel = (HistoricalDeviceDataModel) obj;
        }
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        currentDayList = new ArrayList<>();
        aiPlanBean = (CreateAiPlanRequestBean) SPUtils.getCreatAiPlanInfo();
        tv_plan = rootView.findViewById(R.id.tv_plan);
        img_haptifit = rootView.findViewById(R.id.img_haptifit);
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
        // Only the first tab's underline starts visible, matching page 0, which ViewPager2 shows
        // first.
        iv_zanguo_line.setVisibility(View.INVISIBLE);
        ll_dongtain_line.setOnClickListener(this);
        ll_zanguo_line.setOnClickListener(this);

        viewpager2 = rootView.findViewById(R.id.viewpager2);
        // Page 0 and page 1 are the two item fragments; the tab handlers in onClick address them
        // by these positions.
        fragmentList.add(MyPageItemFragment.newInstance(1));
        fragmentList.add(MyPageItemFragment.newInstance(2));
        findPagerAdapter = new MainPagerAdapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        viewpager2.setAdapter(findPagerAdapter);
        // Swiping is disabled, so the page can only change through the tab rows, which keeps the
        // underlines in step with the page.
        viewpager2.setUserInputEnabled(false);

        ll_guanzhu_number = rootView.findViewById(R.id.ll_guanzhu_number);
        ll_fensi_number = rootView.findViewById(R.id.ll_fensi_number);
        ll_guanzhu_number.setOnClickListener(this);
        ll_fensi_number.setOnClickListener(this);
        // Cached values are drawn first so the header is not empty while getUserInfo's network
        // call is pending.
        if (appLoginVo != null) {
            setData(appLoginVo);
        }
        getUserInfo();

        img_head.setOnClickListener(this);
        ll_haptfit = rootView.findViewById(R.id.ll_haptfit);
        img_erji_bg = (TextView) rootView.findViewById(R.id.img_erji_bg);
        ll_data = rootView.findViewById(R.id.ll_data);
        ll_body = rootView.findViewById(R.id.ll_body);
        ll_plan = rootView.findViewById(R.id.ll_plan);
        ll_huodong = rootView.findViewById(R.id.ll_huodong);
        ll_syssetting = rootView.findViewById(R.id.ll_syssetting);
        ll_feedback = rootView.findViewById(R.id.ll_feedback);
        ll_about_app = rootView.findViewById(R.id.ll_about_app);
        // Needs ll_data and ll_plan, which are found just above, and historicalDeviceDataModel,
        // which is read at the top of this method.
        getplusterra();
        ll_haptfit.setOnClickListener(this);
        ll_data.setOnClickListener(this);
        ll_body.setOnClickListener(this);
        ll_plan.setOnClickListener(this);
        ll_huodong.setOnClickListener(this);
        ll_syssetting.setOnClickListener(this);
        ll_feedback.setOnClickListener(this);
        ll_about_app.setOnClickListener(this);
        ll_name = rootView.findViewById(R.id.ll_name);
        ll_name.setOnClickListener(this);
        initHistorical();
        // This guarantees a Boolean tag before setAiPlanData runs. onClick unboxes the tag with a
        // cast, which would throw on null.
        tv_plan.setTag(false);
        // Runs last, after the tag default is in place, so the plan row's state is ready before
        // any click.
        setAiPlanData();
    }

    /**
     * Returns "HaptiFit Terra" only when the stored name equals "HaptiFit Terra" or "HT" exactly.
     * A missing record, a null name or any other name gives "plus".
     */
    private String getterra(){
        if (historicalDeviceDataModel != null&&historicalDeviceDataModel.name!=null) {
            if (historicalDeviceDataModel.name.equals("HaptiFit Terra")||historicalDeviceDataModel.name.equals("HT")){
                return  "HaptiFit Terra";
            }else {
                return  "plus";
            }
        }else {
            return  "plus";
        }
    }

    /**
     * For every device other than the one named above, this hides the data and plan rows. Nothing
     * in this class makes them visible again, and this runs only from initView, so a later device
     * change does not restore them.
     */
    private void getplusterra(){
        if (!getterra().equals("HaptiFit Terra")){
            ll_data.setVisibility(View.GONE);
            ll_plan.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the stored device on every visible resume. If the stored object is absent or of
     * another type, the label and picture stay as they were.
     */
    private void initHistorical() {
        Object obj = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if (obj instanceof HistoricalDeviceDataModel) {
            historicalDeviceModel = (HistoricalDeviceDataModel) obj;
            try {
                setBleItemNamOrBg(historicalDeviceModel.name, historicalDeviceModel.imageUrl);
            } catch (Exception e) {
                // If drawing with the stored image URL throws, this retries once with the default
                // headset picture.
                setBleItemNamOrBg(historicalDeviceModel.name, Constant.erJiBg3_0);
            }
        }
    }

    /**
     * Maps the type code from EarphoneUtil to a label and a fallback picture. Codes 4 and 9 fall
     * back to erJiBg4_0, code 8 to star_dark, and the others to erJiBg3_0. A code outside 1 to 9
     * changes nothing.
     */
    private void setBleItemNamOrBg(String bleName, String imgUrl) {
        switch (EarphoneUtil.getBleType(bleName)) {
            case 3:
                img_erji_bg.setText("Run Plus");
                setHeaderImager(imgUrl, Constant.erJiBg3_0);
                break;
            case 1:
                img_erji_bg.setText("Run SE");
                setHeaderImager(imgUrl, Constant.erJiBg3_0);
                break;
            case 6:
                img_erji_bg.setText("Run Air+");
                setHeaderImager(imgUrl, Constant.erJiBg3_0);
                break;
            case 2:
                img_erji_bg.setText("Run Air");
                setHeaderImager(imgUrl, Constant.erJiBg3_0);
                break;
            case 4:
                img_erji_bg.setText("HaptiFit TERRA");
                setHeaderImager(imgUrl, Constant.erJiBg4_0);
                break;
            case 5:
                img_erji_bg.setText("Run Plus SE");
                setHeaderImager(imgUrl, Constant.erJiBg3_0);
                break;
            case 7:
                img_erji_bg.setText("Aerra");
                setHeaderImager(imgUrl, Constant.erJiBg3_0);
                break;
            case 8:
                img_erji_bg.setText("StarClip");
                setHeaderImager(imgUrl, Constant.star_dark);
                break;
            case 9:
                img_erji_bg.setText("Terra SE");
                setHeaderImager(imgUrl, Constant.erJiBg4_0);
                break;
        }
    }

    /**
     * Clearing the background first stops an earlier background from showing behind the loaded
     * picture.
     */
    private void setHeaderImager(String imagerUrl, String defaultUrl) {
        img_haptifit.setBackgroundResource(0);
        try {
            // Any URL without the substring "https" uses the default picture, and that includes a
            // plain-http URL. A null URL throws here, and the catch then loads the default.
            if (imagerUrl.contains("https")) {
                imageload(imagerUrl, img_haptifit);
            } else {
                imageload(defaultUrl, img_haptifit);
            }
        } catch (Exception e) {
            imageload(defaultUrl, img_haptifit);
        }
    }

    private void imageload(String url, ImageView image) {
        // Glide is bound to the fragment's context, so getContext must be non-null; that holds
        // while the fragment is attached.
        Glide.with(getContext())
                .load(url)
                .into(image);
    }


    //显示ai训练跑步
    private void setAiPlanData() {
        // The list is cleared on every call, so repeated plan events do not add duplicate days.
        if (currentDayList == null) {
            currentDayList = new ArrayList<>();
        }
        currentDayList.clear();
        if (aiPlanBean != null) {
            //计划结束了
            if (aiPlanBean.planeClassEnding) {
                // An ended plan always yields tag false and empty text, whatever days it holds.
                tv_plan.setTag(false);
                tv_plan.setText("");
            } else {
                //筛选出训练日期
                tv_plan.setTag(false);
                if (aiPlanBean.aiCoachClassList != null) {
                    for (int i = 0; i < aiPlanBean.aiCoachClassList.size(); i++) {
                        AiCoachClassItemBean itemBean = aiPlanBean.aiCoachClassList.get(i);
                        if (itemBean != null && !TextUtils.isEmpty(itemBean.currentDay)) {
                            String currentDay = itemBean.currentDay;
                            // Keeps only the first ten characters, so a value that ends in a time
                            // still matches the yyyy-MM-dd string built for today.
                            if (itemBean.currentDay.length() > 10) {
                                currentDay = itemBean.currentDay.substring(0, 10);
                            }
                            currentDayList.add(currentDay);
                        }
                    }
                    // Case one: today is itself a training day, so the plan counts as active.
                    if (currentDayList.contains(DateUtils.getStringDateShort(System.currentTimeMillis(), "yyyy-MM-dd"))) {
                        tv_plan.setTag(true);
                    } else {
                        //判断最后一直时间和 当前时间比较 训练日大于当前日显示
                        if (currentDayList.size() > 0) {
                            System.out.println("最后训练日----" + currentDayList.get(currentDayList.size() - 1));
                            System.out.println("最后训练日---时间搓-" + DateUtils.getStringToDataLong(currentDayList.get(currentDayList.size() - 1), "yyyy-MM-dd"));
                            // Case two compares the last entry in list order, not the latest date,
                            // with today. A result of 1 marks that day as after today, so the plan
                            // is still running.
                            int isAfter = DateUtils.compareTimestampString(currentDayList.get(currentDayList.size() - 1),
                                    DateUtils.getStringDateShort(System.currentTimeMillis(), "yyyy-MM-dd"));
                            if (isAfter == 1) {
                                tv_plan.setTag(true);
                            } else {
                                // The last training day is today or earlier, so the plan is
                                // treated as over. If the list is empty, neither branch runs and
                                // the tag stays false.
                                tv_plan.setText("");
                                tv_plan.setTag(false);
                            }
                        }
                    }
                }
            }
        } else {
            // With no stored plan, the row resets to empty text and tag false.
            tv_plan.setText("");
            tv_plan.setTag(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusUpdateUserInfoRequest(UpdateMyUserInfoRequestEvent event) {
        // Only a flag is set here; the fetch waits for onResume, so a request that arrives while
        // another screen is on top runs when the user returns.
        if (event != null) {
            isUpdateUserInfoRequest = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isUpdateUserInfoRequest) {
            // The flag is cleared after the request is started, not after it succeeds, so a failed
            // fetch is not retried on the next resume.
            getUserInfo();
            isUpdateUserInfoRequest = false;
        }
        // Hidden fragments skip the device refresh; it runs again on the next resume while this
        // page is visible.
        if (!isHidden()) {
            initHistorical();
        }

    }


    private void setData(LoginDataBean.DataBean.AppLoginVoBean data) {
        // Draws the avatar with 12 px rounded corners and uses icon_default_head as the
        // placeholder. imgHeadUrl is kept in step with it.
        ImageUtil.imageLoader.loadRoundedCorners(data.head, img_head, R.drawable.icon_default_head, 12);
        imgHeadUrl = data.head;
        // Joining with an empty string turns the numeric counts into text. A null string field
        // would show as the word null.
        tv_name.setText("" + data.username);
        tv_id.setText("ID：" + data.userId);
        tv_dongtai_number.setText("" + data.dynamicNum);
        tv_guanzhu_number.setText("" + data.followNum);
        tv_fensi_number.setText("" + data.funNum);
        tv_huozan_number.setText("" + data.likeNum);

        ImageUtil.imageLoader.load(data.ico, iv_name_right);

        // The level number and the next-level hint share one try, so a formatting failure leaves
        // both views as they were before.
        try {
            tv_dengji_number.setText("" + data.levelNo);
            // The zaihuoqu_shengji string receives the growth value still needed and the next
            // level number, in that order.
            tv_dengji_shuoming_next.setText(String.format(getString(R.string.zaihuoqu_shengji), data.conditionGrowthValue, data.levelNoNext));
        } catch (Exception e) {
        }
    }


    private void getUserInfo() {
        // The request body is an empty map; the user is chosen only by the id that fills the
        // endpoint pattern.
        HashMap<String, Object> paramMap = new HashMap<>(16);
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.userInfo, SPUtils.getCurrentUserId()), paramMap, UserInfoBean.class,
                new RetrofitUtil.AbstractResultHandler<UserInfoBean>(getActivity()) {
                    @Override
                    public void onResult(UserInfoBean pushInfoBean) {
                        if (pushInfoBean == null) {
                            return;
                        }
                        // Only a success code with non-null data updates anything. Saving to
                        // SPUtils lets a later UpdateUserInfoEvent, which re-reads preferences,
                        // see the same data.
                        if (pushInfoBean.code == Constant.Success_Code) {
                            if (pushInfoBean.data != null) {
                                // The view is updated, but the appLoginVo field is not, so
                                // onFirstUserVisible still reads the cached login object.
                                MyPageFragmentNew.this.setData(pushInfoBean.data);
                                SPUtils.saveUserInfo(pushInfoBean.data);
                            }
                        }
                    }

                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onAfterFailure() {
                        // A failure is only logged; the views keep the cached values drawn
                        // earlier.
                        Log.i("--version", "onAfterFailure: 搓搓我");
                    }
                });

    }

    /**
     * Sets the badge image for "VIP1" to "VIP10" only; any other string leaves the badge
     * unchanged. Switching on a null string would throw a NullPointerException.
     */
    private void seVipImg(String dat) {
        switch (dat) {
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

    /**
     * Runs once, when the page is first shown. The iv_edit check confirms initView has finished
     * before img_head is touched.
     */
    @Override
    protected void onFirstUserVisible() {
        if (appLoginVo != null && iv_edit != null) {
            System.out.println("打印用户头像-appLoginVo.head-" + appLoginVo.head);
            ImageUtil.imageLoader.loadRoundedCorners(appLoginVo.head, img_head, R.drawable.icon_default_head, 12);

            imgHeadUrl = appLoginVo.head;
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusUpdateUserInfo(UpdateUserInfoEvent event) {
        if (event != null) {
            // The data comes from SPUtils, not from the event, and is assigned to appLoginVo so
            // that later reads of the field also get the new values.
            appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
            if (appLoginVo != null) {
                setData(appLoginVo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateAiPlanEvent(CreateAiPlanEvent event) {
        if (event != null) {
            // Re-reads the plan from preferences and recomputes the tag; the update handler below
            // does exactly the same.
            aiPlanBean = (CreateAiPlanRequestBean) SPUtils.getCreatAiPlanInfo();
            setAiPlanData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAiPlanEvent(UpdateAiPlanEvent event) {
        if (event != null) {
            aiPlanBean = (CreateAiPlanRequestBean) SPUtils.getCreatAiPlanInfo();
            setAiPlanData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The avatar, the name row and the edit icon all fall through to the nickname screen.
            case R.id.img_head://用户头像
            case R.id.ll_name://修改用户名
            case R.id.iv_edit:
                launchActivity(ChangeNickNameActivity.class);
                break;
            case R.id.iv_setting://设置
                launchActivity(SettingActivity.class);
                break;
            case R.id.ll_about_app://有关APP
                launchActivity(AboutAppActivity.class);
                break;
            case R.id.ll_body://身体
                // Tells the personal-info screen, through the Edit_Pram extra, that it is being
                // opened for editing.
                launchActivity(PersonalInfoRegisterActivity.class, new Pair<>("Edit_Pram", true));
                break;
            case R.id.ll_data://数据
                launchActivity(NewRunRecordActivity.class, new Pair<>("SportType_Pram", 2));
                break;
            case R.id.ll_dongtai_number://用户的动态
                launchActivity(OthersPageActivity.class, new Pair<>("USERID_PARAM", SPUtils.getCurrentUserId()));
                break;
            case R.id.ll_dongtain_line://动态
                // The tab rows swap the two underlines and jump to page 0 or 1 without animation;
                // the null check guards a click that arrives before initView finishes.
                iv_dongtain_line.setVisibility(View.VISIBLE);
                iv_zanguo_line.setVisibility(View.INVISIBLE);
                if (viewpager2 != null) {
                    viewpager2.setCurrentItem(0, false);
                }
                break;
            case R.id.ll_feedback://反馈
                launchActivity(FeedbackActivity.class);
                break;
            case R.id.ll_fensi_number://粉丝列表
                launchActivity(MyFansActivity.class);
                break;
            case R.id.ll_guanzhu_number://关注列表
                launchActivity(MyAttentionActivity.class);
                break;
            case R.id.ll_haptfit:
                launchActivity(HaptiFitTerraActivity.class);
                break;
            case R.id.ll_huozan_number://点赞列表
                launchActivity(BePraisedListActivity.class);
                break;
            case R.id.ll_plan://计划
                // With no connected device, the click is dropped and neither plan screen opens.
                boolean isConnent = AutomaticConnectionUtil.getConnentLeDeviceConnectionFourth(getActivity());
                if (!isConnent) {
                    return;
                }
                // The cast depends on the Boolean tag set in initView and setAiPlanData. A plan
                // whose tag is false opens the improvement screen, just as having no plan does.
                if (aiPlanBean != null && (boolean) (tv_plan.getTag())) {//显示计划
                    launchActivity(AITrainPlanActivity.class);
                } else {
                    launchActivity(RunImprovementPlanActivity.class);
                }
                break;
            case R.id.ll_syssetting://系统设置
                launchActivity(SystemSettingActivity.class);
                break;
            case R.id.ll_zanguo_line://赞过
                // Mirror of the first tab: shows the second underline and page 1.
                iv_dongtain_line.setVisibility(View.INVISIBLE);
                iv_zanguo_line.setVisibility(View.VISIBLE);
                if (viewpager2 != null) {
                    viewpager2.setCurrentItem(1, false);
                }
                break;
            case R.id.tv_dengji_xunzhang:
                launchActivity(OrderRankActivity.class);
                break;
            default:
        }
    }

}
