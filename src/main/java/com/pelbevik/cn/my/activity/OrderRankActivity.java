/*
 * Shows the user's membership level and a grid of all levels. initView starts two independent
 * requests with empty bodies. vipLevelUser fills the header through setData, and vipLevelPage
 * hands the level list to the grid adapter. setData also pulls the digits out of the level name
 * and passes them to the adapter and to currentLevel. The title bar's right button sends
 * currentLevel to the appeal record screen.
 */
package com.pelbevik.cn.my.activity;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.customview.ZzHorizontalProgressBar;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.my.adapter.OrderRankAllGridAdapter;
import com.pelbevik.cn.my.bean.VipLevelPageBean;
import com.pelbevik.cn.my.bean.VipLevelUserBean;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 会员等级
 */
public class OrderRankActivity extends BaseActivity implements View.OnClickListener {
   private ImageView img_bg;
    private TextView tv_vip_name,tv_zhi,tv_zhi_1,tv_dongli_shuoming,tv_shenji_gongnie,
    tv_shenji_zhi,tv_quanyi,tv_shenji,tv_dengji;
    private ZzHorizontalProgressBar hp_progressbar;
    private ImageView img_quanyi;
    private MyGridView gv_quanyi,gv_shenji,gv_dengji;
    /**
     * Adapter for gv_dengji; it receives the full level list and the user's numeric level.
     */
    private OrderRankAllGridAdapter allGridAdapter;
    private OrderRankAllGridAdapter rankGridAdapter;

    /**
     * Digits taken from the user's level name, e.g. "3"; stays null until the user-level reply has
     * been parsed.
     */
    private String currentLevel;

    @Override
    public int setContentLayout() {
        return R.layout.activity_order_rank;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.dengji_huizhang));

        img_bg = findViewById(R.id.img_bg);
        tv_vip_name = findViewById(R.id.tv_vip_name);
        tv_zhi = findViewById(R.id.tv_zhi);
        tv_zhi_1 = findViewById(R.id.tv_zhi_1);
        tv_dongli_shuoming = findViewById(R.id.tv_dongli_shuoming);
        hp_progressbar = findViewById(R.id.hp_progressbar);
        tv_shenji_gongnie = findViewById(R.id.tv_shenji_gongnie);
        tv_shenji_zhi = findViewById(R.id.tv_shenji_zhi);
        img_quanyi = findViewById(R.id.img_quanyi);
        tv_quanyi = findViewById(R.id.tv_quanyi);
        gv_quanyi = findViewById(R.id.gv_quanyi);
        tv_shenji = findViewById(R.id.tv_shenji);
        gv_shenji = findViewById(R.id.gv_shenji);
        tv_dengji = findViewById(R.id.tv_dengji);
        gv_dengji = findViewById(R.id.gv_dengji);

        // tvTitleRight is the title bar's right-hand text view; it is shown here and turned into
        // the appeal button.
        tvTitleRight.setText(getString(R.string.dengji_shensu));
        tvTitleRight.setVisibility(View.VISIBLE);

        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes currentLevel under key "CurrentLevel_Pram"; tapped before the user-level
                // reply, the value sent is null.
                launchActivity(ClassAppealRecordActivity.class,new Pair<String, Object>("CurrentLevel_Pram",currentLevel));
            }
        });

         allGridAdapter = new OrderRankAllGridAdapter(this);
        gv_dengji.setAdapter(allGridAdapter);



        tv_dongli_shuoming.setOnClickListener(this);
        tv_shenji_gongnie.setOnClickListener(this);

        // The two requests run independently, so their replies can arrive in either order.
        getVipLevelUser();
        getVipLevelPage();
    }

    @Override
    public void onAdjustLayout() {

    }

    /**
     * Fills the header from the user's level record; called only with a non-null record.
     */
    private void setData(VipLevelUserBean.DataBean item){
        ImageUtil.imageLoader.load(item.ico,img_quanyi);
        tv_vip_name.setText(item.levelName+getString(R.string.huiyuan));

        // Shown side by side as consumption then "/growth value", e.g. 40 and 100 read as "40" and
        // "/100".
        tv_zhi.setText(item.conditionConsumption+"");
        tv_zhi_1.setText("/"+item.conditionGrowthValue);

        // Every step below runs inside the try; an exception from parsing or formatting is
        // swallowed and the steps after it are skipped, so the rest of the header still shows.
        try {
            // 从等级名称中去掉非数字字符，得到等级数字
            Pattern p= Pattern.compile("[^0-9]");
            // Every non-digit is stripped, so a level name such as "V3" yields "3". A name with no
            // digits yields an empty string and parseInt throws, leaving currentLevel and the
            // next-level text untouched.
            Matcher m=p.matcher(item.levelName);
            if (allGridAdapter!=null) {
                allGridAdapter.setVipCode(Integer.parseInt(m.replaceAll("").trim()));
            }
            // replaceAll resets the matcher first, so this second call gives the same digits as
            // the one above.
            currentLevel = m.replaceAll("").trim();
            // The string resource is filled with the growth value and the next level's number.
            tv_shenji_zhi.setText(String.format(getString(R.string.zaihuoqu_shengji),item.conditionGrowthValue,item.levelNoNext));
        }catch (Exception e){}


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_shenji_gongnie://会员任务中心
                // Opens the member task center screen.
                launchActivity(MemberTaskCenterActivity.class);

                break;
        }

    }

    /**
     * 用户会员等级
     */
    private void getVipLevelUser(){
        // The request body is an empty map.
        HashMap<String,Object> pram = new HashMap<>(16);

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.vipLevelUser, pram, VipLevelUserBean.class, new RetrofitUtil.AbstractResultHandler<VipLevelUserBean>(this) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(VipLevelUserBean bean) {
                // A null reply is ignored; the failure callback is empty, so nothing is shown then
                // either.
                if (bean == null) {
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    if (bean.data != null){
                        // Only a non-null data record reaches setData.
                        setData(bean.data);
                    }
                } else {
                    ToastUtils.showToast(bean.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    /**
     * 获取对应等级用户专有权益
     */
    private void getVipeQuityUserList(){
        HashMap<String,Object> pram = new HashMap<>(16);

        // Posts an empty map; a success reply is not read further, and only a non-success code
        // shows the server message.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.vipeQuityUserList, pram, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(BaseReultBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.code == Constant.Success_Code) {

                } else {
                    ToastUtils.showToast(bean.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    private void getVipLevelPage(){
        HashMap<String,Object> pram = new HashMap<>(16);
        Map<String,Object> map = new HashMap<>();

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.vipLevelPage, pram, VipLevelPageBean.class, new RetrofitUtil.AbstractResultHandler<VipLevelPageBean>(this) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(VipLevelPageBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    if (bean.data!=null) {
                        // Hands the level list to the grid adapter; a null data block leaves the
                        // grid as it was.
                        allGridAdapter.addAll(bean.data.list);
                    }
                } else {
                    ToastUtils.showToast(bean.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }
    /**
     * 获取全部用户专有权益
     */
    private void getVipeQuityAllList(){
        HashMap<String,Object> pram = new HashMap<>(16);

        // Posts an empty map; on success nothing more is done, and a non-success code shows the
        // server message as a toast.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.vipeQuityAllList, pram, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(BaseReultBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.code == Constant.Success_Code) {

                } else {
                    ToastUtils.showToast(bean.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

}
