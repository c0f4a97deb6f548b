/*
 * Shows one user's profile page, for the user id passed in the launching intent, and lets the
 * viewer follow or unfollow, block or unblock, report, or jump to their own edit, fans and
 * following screens. initView binds the views, builds two paged fragments for that user and starts
 * getUserInfo. Its result reaches setData, which renders the header, caches the follow state,
 * picks the own-profile or other-profile controls and the blocked or normal layout, then rebuilds
 * the tag strip through setFlgList and setFlexTags. A successful follow, block or unblock request
 * calls getUserInfo again, and so does an AddBlacklistEvent, so the screen is always redrawn from
 * fresh server data rather than patched locally. An UpdateUserTagsEvent redraws only the tag
 * strip.
 */
package com.pelbevik.cn.find.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.chockqiu.libflextags.view.FlexTags;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.dialog.pop.BottomListViewDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.find.AddBlacklistEvent;
import com.pelbevik.cn.event.find.UpdateDynamicListEvent;
import com.pelbevik.cn.event.find.UpdateUserTagsEvent;
import com.pelbevik.cn.adapter.MainPagerAdapter;
import com.pelbevik.cn.find.util.FindUtils;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.my.activity.EditProfileActivity;
import com.pelbevik.cn.my.activity.MyAttentionActivity;
import com.pelbevik.cn.my.activity.MyFansActivity;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.my.fragment.MyPageItemFragment;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OthersPageActivity extends BaseActivity implements View.OnClickListener {
    public static final String USERID_PARAM="USERID_PARAM";
    private TextView tv_back_new;
    private TextView tv_other_right;
    private LinearLayout ll_dongtain_line;
    private ImageView iv_dongtain_line;
    private LinearLayout ll_zanguo_line;
    private ImageView iv_zanguo_line;
    private ViewPager2 viewpager2;
    private MainPagerAdapter findPagerAdapter;
    private List<Fragment> fragmentList=new ArrayList<>();
    private ImageView img_bg;
    private CircleImageView img_head;
    private TextView tv_name;
    private ImageView iv_name_right;
    private TextView tv_id;
    private TextView tv_city_sex;
    private LinearLayout ll_guanzhu_number;
    private TextView tv_guanzhu_number;
    private LinearLayout ll_fensi_number;
    private TextView tv_fensi_number;
    private LinearLayout ll_huozan_number;
    private TextView tv_huozan_number;
    private TextView tv_guanzhu;
    private String userId;
    private TextView tv_edit_ziliao;
    private FrameLayout fl_biaoqian;
    private TextView tv_biaoqian;
    private Drawable yiGuanZhuDrawable;
    private LinearLayout ll_no_data;
    private TextView tv_no_data;
    private View view_nodata;
    /**
     * Stays -1 until setData copies the server value. onClick treats any value other than 0,
     * including this -1 before the first load, as already following and asks for confirmation
     * first.
     */
    private int theFollowStatus=-1;
    private LinearLayout ll_qiehuan;
    private TextView tv_flg;
    private FlexTags flg_gexing;
    /**
     * Backing list for the tag strip, shared by setFlgList, which fills it, and the FlexTags
     * adapter, which reads it at bind and click time. Changing it therefore needs a following
     * setFlexTags call to show.
     */
    private List<String> flgs=new ArrayList<>();
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    /**
     * Set to true by setFlgList when the shown profile belongs to the signed-in user. It marks
     * index 0 of flgs as the inserted signature entry rather than a real tag.
     */
    private boolean isMyHomepage=false;
    @Override
    public int setContentLayout() {
        return R.layout.activity_others_page;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public void initView() {
        tv_back_new = (TextView)findViewById(R.id.tv_back_new);
        tv_other_right = (TextView)findViewById(R.id.tv_other_right);
        tv_flg = (TextView)findViewById(R.id.tv_flg);
        flg_gexing = (FlexTags)findViewById(R.id.flg_gexing);
        tv_back_new.setOnClickListener(this);
        tv_other_right.setOnClickListener(this);
        // Used as the profile id in the user-info URL, in the fragments, in follow and report
        // requests and in the own-profile checks in onClick.
        userId=getIntent().getStringExtra(USERID_PARAM);
        ll_qiehuan = (LinearLayout)findViewById(R.id.ll_qiehuan);
        ll_dongtain_line = (LinearLayout)findViewById(R.id.ll_dongtain_line);
        iv_dongtain_line = (ImageView)findViewById(R.id.iv_dongtain_line);
        ll_zanguo_line = (LinearLayout)findViewById(R.id.ll_zanguo_line);
        iv_zanguo_line = (ImageView)findViewById(R.id.iv_zanguo_line);
        // Only the first tab's underline starts visible, matching ViewPager2's initial page 0.
        iv_zanguo_line.setVisibility(View.INVISIBLE);
        ll_dongtain_line.setOnClickListener(this);
        ll_zanguo_line.setOnClickListener(this);
        viewpager2 = (ViewPager2)findViewById(R.id.viewpager2);
        // The list order fixes the page indices: type 1 is page 0 (ll_dongtain_line) and type 2 is
        // page 1 (ll_zanguo_line), the indices onClick passes to setCurrentItem.
        fragmentList.add(MyPageItemFragment.newInstance(1, userId));
        fragmentList.add(MyPageItemFragment.newInstance(2, userId));
        // The adapter is built here but not attached; setData attaches it only once the user is
        // known not to be blocked.
        findPagerAdapter=new MainPagerAdapter(getSupportFragmentManager(),getLifecycle(),fragmentList);
        // Swiping is off, so pages change only through the tab clicks in onClick, which also move
        // the underline and keep the two in step.
        viewpager2.setUserInputEnabled(false);
        img_bg = (ImageView)findViewById(R.id.img_bg);
        img_head = (CircleImageView)findViewById(R.id.img_head);
        tv_name = (TextView)findViewById(R.id.tv_name);
        iv_name_right = (ImageView)findViewById(R.id.iv_name_right);
        tv_id = (TextView)findViewById(R.id.tv_id);
        tv_city_sex = (TextView)findViewById(R.id.tv_city_sex);
        ll_guanzhu_number = (LinearLayout)findViewById(R.id.ll_guanzhu_number);
        tv_guanzhu_number = (TextView)findViewById(R.id.tv_guanzhu_number);
        ll_fensi_number =(LinearLayout) findViewById(R.id.ll_fensi_number);
        tv_fensi_number = (TextView)findViewById(R.id.tv_fensi_number);
        ll_huozan_number =(LinearLayout) findViewById(R.id.ll_huozan_number);
        tv_huozan_number = (TextView)findViewById(R.id.tv_huozan_number);
        tv_guanzhu = (TextView)findViewById(R.id.tv_guanzhu);
        tv_edit_ziliao = (TextView)findViewById(R.id.tv_edit_ziliao);
        fl_biaoqian = (FrameLayout)findViewById(R.id.fl_biaoqian);
        tv_biaoqian =(TextView) findViewById(R.id.tv_biaoqian);
        yiGuanZhuDrawable= getDrawable(R.drawable.icon_find_yiguanzhu);
        // setCompoundDrawables, used in setData, draws nothing unless the drawable has bounds, so
        // they are set once here from its minimum size.
        yiGuanZhuDrawable.setBounds(0, 0, yiGuanZhuDrawable.getMinimumWidth(), yiGuanZhuDrawable.getMinimumHeight());
        ll_no_data =(LinearLayout) findViewById(R.id.ll_no_data);
        tv_no_data = (TextView)findViewById(R.id.tv_no_data);
        // This text is only visible while setData shows ll_no_data for a blocked user.
        tv_no_data.setText(getString(R.string.niyilahei_duifang_nolook));
        getUserInfo();
        tv_guanzhu.setOnClickListener(this);
        tv_edit_ziliao.setOnClickListener(this);
        ll_huozan_number.setOnClickListener(this);
        ll_fensi_number.setOnClickListener(this);
        ll_guanzhu_number.setOnClickListener(this);
    }

    /**
     * 获取用户资料信息
     */
    private void getUserInfo() {
        // The request body is empty; the user id travels in the URL, formatted into
        // Constant.userInfo.
        HashMap<String,Object> params=new HashMap<>(16);
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.userInfo,userId), params, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(getActivity()) {
            @Override
            public void onResult(UserInfoBean result) {
            // A null result is dropped silently; a non-success code shows the server message, and
            // concatenating with an empty string turns a null msg into the text "null" instead of
            // failing.
            if (result == null) {
                return;
            }
            if (result.code == Constant.Success_Code) {
                // Only a non-null data block is rendered, so the screen keeps its previous
                // contents otherwise.
                if (result.data!=null) {
                    setData(result.data);
                }
            } else {
                ToastUtils.showToast(result.msg + "");
            }
        }

        @Override
        public void onAfterFailure() {

        }

        @Override
        public void onBeforeResult() {

        }
    });
    }

    /**
     * 取消关注确认
     */
    private void setFollowDialog(){
        SureCancelDialog sureCancelDialog = new SureCancelDialog(OthersPageActivity.this);
        sureCancelDialog.setMessage(getString(R.string.queren_quxiao_guanzhu));
        sureCancelDialog.setTitle(getString(R.string.tishi));
        // Reached only when the follow status is not 0; a yes sends the same follow request that
        // onClick sends directly for status 0.
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
            }
        });
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                sureCancelDialog.dismiss();
                follow(userId);
            }
        });
        sureCancelDialog.show();
    }
    /**
     * 关注、取关
     * @param followId
     */
    private void follow(String followId) {
        Map<String,Object> params=new HashMap<>(16);
        // Follow and unfollow both send this one request with the followId; the client does not
        // choose between them.
        params.put("followId",followId);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userFollowClick, params, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onResult(BaseReultBean result) {
                if (result == null) {
                    return;
                }
                if (result.code == Constant.Success_Code) {
                    // Reloading redraws the follow button and counts from the server's new state,
                    // and the event tells other subscribers that the dynamic list should refresh.
                    getUserInfo();
                    ToastUtils.showToast(getString(R.string.operate_success));
                    EventBusUtil.sendEvent(new UpdateDynamicListEvent());
                } else {
                    ToastUtils.showToast(result.msg + "");
                }
            }
        });
    }

    /**
     * 展示用户数据
     * @param appLoginVo
     */
    private void setData(LoginDataBean.DataBean.AppLoginVoBean appLoginVo){
        // Kept so setFlgList, including calls from the tags event, can check whether this profile
        // is the signed-in user's.
        this.appLoginVo=appLoginVo;
        ImageUtil.imageLoader.load(appLoginVo.head,img_head);
        ImageUtil.imageLoader.load(appLoginVo.ico,iv_name_right);
        // An empty backImage leaves img_bg as it was instead of loading an empty path.
        if (!TextUtils.isEmpty(appLoginVo.backImage)) {
            ImageUtil.imageLoader.load(appLoginVo.backImage,img_bg);
        }
        tv_name.setText(appLoginVo.username + "");
        tv_id.setText("ID：" + appLoginVo.userId);

        // The rank label is hidden when runRank is null or prints as an empty string; otherwise
        // FindUtils builds its text from the city and the rank's string form.
        if (appLoginVo.runRank == null||TextUtils.isEmpty(""+appLoginVo.runRank)) {
            fl_biaoqian.setVisibility(View.GONE);
        } else {
            fl_biaoqian.setVisibility(View.VISIBLE);
            tv_biaoqian.setText(FindUtils.getPaoZhe(getActivity(),appLoginVo.city,appLoginVo.runRank+""));
        }

        tv_guanzhu_number.setText(appLoginVo.followNum + "");
        tv_fensi_number.setText(appLoginVo.funNum + "");
        tv_huozan_number.setText(appLoginVo.likeNum + "");
        // Each present part is appended with a trailing slash, then the last slash is cut.
        // Example: city "Oslo", gender 1, a birthday giving age 25 builds "Oslo/" + nan + "/" +
        // "25" + sui + "/", shown without the final "/".
        String info="";
        info=info+(TextUtils.isEmpty(appLoginVo.city)?"":(appLoginVo.city+"/"));
        info=info+(appLoginVo.gender==1?getString(R.string.nan )+"/":appLoginVo.gender==2? getString(R.string.nv )+"/":getString(R.string.unknown )+"/");
        info=info+(TextUtils.isEmpty(appLoginVo.birthday)?"":(TimeUtil.getAge(appLoginVo.birthday)+getString(R.string.sui)+"/"));
        // The gender branch always appends at least "/", so info is never empty here and the
        // trailing slash is always removed.
        info=TextUtils.isEmpty(info)?info:(info.substring(0,info.length()-1));
        tv_city_sex.setText(info);
        // On the signed-in user's own profile the follow button and the report/block menu are
        // hidden and the edit button and tag hint shown; for anyone else it is the reverse.
        if (SPUtils.isCurrentUser(appLoginVo.userId)) {//自己
            tv_guanzhu.setVisibility(View.GONE);
            tv_edit_ziliao.setVisibility(View.VISIBLE);
            tv_flg.setVisibility(View.VISIBLE);
            tv_other_right.setVisibility(View.GONE);
        } else {
            tv_guanzhu.setVisibility(View.VISIBLE);
            tv_edit_ziliao.setVisibility(View.GONE);
            tv_flg.setVisibility(View.GONE);
            tv_other_right.setVisibility(View.VISIBLE);
        }
        // Cached for onClick, which decides whether to confirm before sending the follow request.
        theFollowStatus=appLoginVo.theFollowStatus;
        // 0 gives the filled follow button with no icon, 1 the grey button with the check icon,
        // and any other value the huxiang_guanzhu text in the same grey style as 1.
        if (appLoginVo.theFollowStatus==0) {//未关注
            tv_guanzhu.setText(getString(R.string.guanzhu));
            tv_guanzhu.setTextColor(getColor(R.color.colorOnPrimary));
            tv_guanzhu.setBackgroundResource(R.drawable.shape_c3ccdd2_42);
            tv_guanzhu.setCompoundDrawables(null,null,null,null);
        }else if (appLoginVo.theFollowStatus==1) {//已关注
            tv_guanzhu.setText(getString(R.string.yiguanzhu));
            tv_guanzhu.setTextColor(getColor(R.color.c_6B6F7D));
            tv_guanzhu.setBackgroundResource(R.drawable.shape_f8f8fb_17);
            tv_guanzhu.setCompoundDrawables(yiGuanZhuDrawable,null,null,null);
        }else {
            tv_guanzhu.setText(getString(R.string.huxiang_guanzhu));
            tv_guanzhu.setTextColor(getColor(R.color.c_6B6F7D));
            tv_guanzhu.setBackgroundResource(R.drawable.shape_f8f8fb_17);
            tv_guanzhu.setCompoundDrawables(yiGuanZhuDrawable,null,null,null);
        }
        // A block status of 1 overrides the follow styling set just above. The button then reads
        // jiechu_lahei, which onClick matches to send an unblock, and the tag holds the id it
        // sends. The pages and tabs are replaced by the no-data message.
        if (appLoginVo.theBlackStatus==1) {//拉黑
            tv_guanzhu.setText(getString(R.string.jiechu_lahei));
            tv_guanzhu.setTag(appLoginVo.userId);
            tv_guanzhu.setTextColor(getColor(R.color.white));
            tv_guanzhu.setBackgroundResource(R.drawable.shape_ec6a68_34);
            tv_guanzhu.setCompoundDrawables(null,null,null,null);
            viewpager2.setVisibility(View.GONE);
            ll_qiehuan.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        } else {
            viewpager2.setVisibility(View.VISIBLE);
            ll_qiehuan.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            // The adapter is attached only when the user is not blocked. It is attached once and
            // kept on later reloads, so the current page stays in step with the tab underline.
            if (viewpager2.getAdapter()!=findPagerAdapter) {
                viewpager2.setAdapter(findPagerAdapter);
            }
        }
        // Tags are rebuilt on every load so the signature prefix and isMyHomepage follow the
        // current profile.
        setFlgList(appLoginVo.tags);
    }

    /**
     * Turns the comma-separated tags into flgs, e.g. "run,swim" gives [run, swim]. On the
     * signed-in user's own profile the signature entry is put first, giving [signature, run,
     * swim]. A null or empty string gives no tags, so another user's strip is hidden and one's own
     * shows only the signature entry.
     */
    private void setFlgList(String tags){
        if (flgs==null) {
            flgs=new ArrayList<>();
        }
        flgs.clear();
        if (!TextUtils.isEmpty(tags)) {
            // String.split drops trailing empty strings but keeps empty ones between commas, so
            // "a,,b" yields three entries including an empty one.
            String[] split = tags.split(",");
            for (int i = 0; i < split.length; i++) {
                flgs.add(split[i]);
            }
        }
        // appLoginVo is null if the tags event arrives before the first profile load, and then no
        // signature entry is added.
        if (appLoginVo!=null&&SPUtils.isCurrentUser(appLoginVo.userId)) {//自己的
            flgs.add(0,getString(R.string.gexing_qianming));
            isMyHomepage=true;
        }
        setFlexTags();
    }
    /**
     * A fresh adapter is set on each call, so FlexTags re-reads flgs and its size through
     * getItemCount.
     */
    private void setFlexTags() {
        if (flgs==null||flgs.size()==0) {
            flg_gexing.setVisibility(View.GONE);
            return;
        }
        flg_gexing.setVisibility(View.VISIBLE);
        FlexTags.Adapter itemAdapter=new FlexTags.Adapter() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return LayoutInflater.from(OthersPageActivity.this).inflate(R.layout.layout_others_page_flg_item, parent, false);
            }

            @Override
            public void onBindView(View convertView, int position) {
                TextView tvItem=(TextView)convertView.findViewById(R.id.tv_item_text);
                // 只有自己主页的第一个标签保留图标
                if (!isMyHomepage||position!=0) {
                    tvItem.setCompoundDrawables(null,null,null,null);
                }
                tvItem.setText(flgs.get(position));
                tvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the signature entry reacts to clicks. It opens the label editor
                        // with type 1 and a copy of flgs minus that entry, so only the real tags
                        // are passed; other tags ignore clicks.
                        if (position==0&&isMyHomepage) {
                            List<String> list = new ArrayList<>();
                            list.addAll(flgs);
                            if (list.size()>0) {
                                list.remove(0);
                            }
                            launchActivity(PersonalityLabelActivity.class,new Pair<String, Object>("List_Pram",list),
                                    new Pair<String, Object>("Type_Pram",1));
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return flgs.size();
            }
        };
        flg_gexing.setAdapter(itemAdapter);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_new://返回
                finish();
                break;
            case R.id.tv_other_right://其他操作
                // The menu's selection is matched back by comparing the chosen title with the same
                // localized strings used to build the list.
                List<String> showList=new ArrayList<>();
                showList.add(getString(R.string.jubao));
                showList.add(getString(R.string.lahei));
                BottomListViewDialog dialog=BottomListViewDialog.newInstance(showList);
                dialog.setItemClickListener(new BottomListViewDialog.ItemClickListener() {
                    @Override
                    public void onItem(String title) {
                        dialog.dismiss();
                        if (title.equals(getString(R.string.jubao))) {  //"举报"
                            // Reporting passes the profile user's id; blocking first asks for
                            // confirmation through addBlackListDialog.
                            launchActivity(ReportActivity.class,new Pair<String, Object>("ReportedPartyId_Pram",userId));
                        } else if (title.equals(getString(R.string.lahei))) { //"拉黑"
                            addBlackListDialog(userId);
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), "tag");
                break;
            case R.id.ll_dongtain_line:
                // Each tab moves its underline and switches the page without animation, the only
                // way pages change since swiping is off.
                iv_dongtain_line.setVisibility(View.VISIBLE);
                iv_zanguo_line.setVisibility(View.INVISIBLE);
                if (viewpager2!=null) {
                    viewpager2.setCurrentItem(0,false);
                }
                break;
            case R.id.ll_zanguo_line:
                iv_dongtain_line.setVisibility(View.INVISIBLE);
                iv_zanguo_line.setVisibility(View.VISIBLE);
                if (viewpager2!=null) {
                    viewpager2.setCurrentItem(1,false);
                }
                break;
            case R.id.tv_edit_ziliao://编辑资料
                launchActivity(EditProfileActivity.class);
                break;
            case R.id.tv_guanzhu://关注、取关
                // The blocked state is recognised from the button text set by setData, and the id
                // comes from the tag stored with it; otherwise a status of 0 follows at once and
                // any other status goes through the unfollow confirmation.
                if (tv_guanzhu.getText().toString().contains(getString(R.string.jiechu_lahei))) {//拉黑
                    removeBlackList(tv_guanzhu.getTag()+"");
                } else {
                    if (theFollowStatus!=0) {
                        setFollowDialog();
                    } else {
                        follow(userId);
                    }
                }
                break;
            case R.id.ll_huozan_number:
                SPUtils.isCurrentUser(userId);
                break;
            case R.id.ll_fensi_number:
                // The fans and following lists open only from the signed-in user's own profile; on
                // other profiles these taps do nothing.
                if (SPUtils.isCurrentUser(userId)) {
                    launchActivity(MyFansActivity.class);
                }
                break;
            case R.id.ll_guanzhu_number:
                if (SPUtils.isCurrentUser(userId)) {
                    launchActivity(MyAttentionActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 拉黑
     *
     * @param blockedUserId
     */
    private void addBlackListDialog(String blockedUserId) {
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(getString(R.string.lahei_tishiyu));
        sureCancelDialog.setTitle(getString(R.string.tishi));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
            }
        });
        // This overload also takes the lahei string, used as the label of the confirm button.
        sureCancelDialog.setYesOnclickListener(getString(R.string.lahei),new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                sureCancelDialog.dismiss();
                addBlackList(blockedUserId);
            }
        });
        sureCancelDialog.show();
    }

    /**
     * 添加黑名单
     *
     * @param blockedUserId 被屏蔽用户的ID
     */
    private void addBlackList(String blockedUserId) {
        Map<String,Object> params=new HashMap<>(16);
        // The id to block goes in the JSON body, unlike removeBlackList, which puts it in the URL.
        params.put("blockedUserId",blockedUserId);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.blackListAdd, params, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onResult(BaseReultBean result) {
                if (result == null) {
                    return;
                }
                if (result.code == Constant.Success_Code) {
                    // Success shows no toast; the reload makes setData switch to the blocked
                    // layout with the unblock button.
                    getUserInfo();
                } else {
                    ToastUtils.showToast(result.msg + "");
                }
            }
        });
    }

    /**
     * 解除拉黑
     *
     * @param blockedUserId 被解除屏蔽用户的ID
     */
    private void removeBlackList(String blockedUserId) {
        // The body is empty; the blocked user's id is formatted into Constant.blackListDel.
        HashMap<String,Object> params=new HashMap<>(16);
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.blackListDel,blockedUserId), params, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onResult(BaseReultBean result) {
                if (result == null) {
                    return;
                }
                if (result.code == Constant.Success_Code) {
                    ToastUtils.showToast(getString(R.string.jiechu_chenggong));
                    // The reload restores the pages and tabs and attaches the pager adapter if it
                    // was never attached.
                    getUserInfo();
                } else {
                    ToastUtils.showToast(result.msg + "");
                }
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(AddBlacklistEvent event){
        // Any AddBlacklistEvent triggers a full reload so the blocked layout reflects the server
        // state.
        if(event!=null){
            getUserInfo();
        }
    }

    /**
     * 更新标签
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusTags(UpdateUserTagsEvent event) {
        if (event != null) {
            // A null tags value is ignored, while an empty string clears the strip, leaving only
            // the signature entry on one's own profile.
            if (event.tags!=null) {
                setFlgList(event.tags);
            }
        }
    }
}
