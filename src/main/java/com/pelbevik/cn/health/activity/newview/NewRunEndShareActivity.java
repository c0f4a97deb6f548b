/*
 * Builds the post-run share page from intent extras and the stored login user, then lets the user
 * save or share a snapshot of it. initView reads the extras and writes each value twice, once to
 * an on-screen view and once to its *_share twin; save and share capture view_share as a bitmap,
 * so what gets shared is whatever that container shows. share hands the capture to the Umeng
 * ShareAction, whose results reach shareListener, and onActivityResult forwards results to
 * UMShareAPI. A map bitmap may also arrive through the static Constant.shareMapBitmap, which
 * onDestroy recycles and clears.
 */
package com.pelbevik.cn.health.activity.newview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.health.adapter.RunEndGridAdapter;
import com.pelbevik.cn.health.bean.RunMapMemuItemBean;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.health.util.WeChatUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.ScreenshotUtil;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewRunEndShareActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys for callers; SPORT_BEAN must hold a SportAddRequestBean and SPORT_List an
     * ArrayList of RunMapMemuItemBean, matching the casts in initView.
     */
    public static String SPORT_TIME = "SPORT_TIME";
    public static String SPORT_BEAN = "SPORT_BEAN";
    public static String SPORT_DISTANCE = "SPORT_DISTANCE";
    public static String SPORT_TYPE = "SPORT_TYPE";
    public static String SPORT_IMAGEURL = "SPORT_IMAGEURL";
    public static String SPORT_List = "SPORT_List";

    private String time;
    private String imageUrl;
    private TextView tv_time;
    private TextView tv_shuju;
    private TextView tv_paobu_biaoshi;
    private TextView tv_shuju_share;
    private TextView tv_paobu_biaoshi_share;
    private TextView tv_time_share;
    private TextView tv_name_share;
    private TextView tv_name;
    private ImageView img_head;
    private ImageView img_head_share;
    private ImageView img_map;
    private ImageView img_erweima;
    private ImageView img_map_share;
    private LinearLayout ll_save;
    private LinearLayout ll_weixin;
    private LinearLayout ll_pengyouquan;
    private LinearLayout ll_qq;
    private LinearLayout ll_xinlang;
    private LinearLayout ll_twitter;
    private MyGridView gv_content;
    private MyGridView gv_content_share;
    private ImageView img_top_close;
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    private RunEndGridAdapter dataAdapter;
    private RunEndGridAdapter dataAdapterShare;
    private View view_share;
    private SportAddRequestBean endMapInfoBean;
    private List<RunMapMemuItemBean> runDataList = new ArrayList<>();
    /**
     * Preformatted distance from SPORT_DISTANCE; when non-empty it replaces the value computed
     * from the bean.
     */
    private String dicstance;
    private int sportType = 0;
    /**
     * Always two decimals, e.g. 5.234 formats as 5.23; the separator follows the default locale,
     * which initView normalises to a dot.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Returns false to the base class's title-visibility hook; closing is handled by img_top_close
     * instead.
     */
    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public void initView() {

        view_share = findViewById(R.id.view_share);
        ll_save = findViewById(R.id.ll_save);
        img_top_close = findViewById(R.id.img_top_close);
        img_top_close.setOnClickListener(this);
        ll_save.setOnClickListener(this);

        ll_weixin = findViewById(R.id.ll_weixin);
        ll_pengyouquan = findViewById(R.id.ll_pengyouquan);
        ll_qq = findViewById(R.id.ll_qq);
        ll_xinlang = findViewById(R.id.ll_xinlang);
        ll_twitter = findViewById(R.id.ll_twitter);
        ll_weixin.setOnClickListener(this);
        ll_pengyouquan.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        ll_xinlang.setOnClickListener(this);
        ll_twitter.setOnClickListener(this);

        tv_shuju = findViewById(R.id.tv_shuju);
        tv_paobu_biaoshi = findViewById(R.id.tv_paobu_biaoshi);
        img_map = findViewById(R.id.img_map);
        gv_content = findViewById(R.id.gv_content);

        img_head = findViewById(R.id.img_head);
        tv_name = findViewById(R.id.tv_name);
        tv_time = findViewById(R.id.tv_time);


        tv_shuju_share = findViewById(R.id.tv_shuju_share);
        tv_paobu_biaoshi_share = findViewById(R.id.tv_paobu_biaoshi_share);
        img_map_share = findViewById(R.id.img_map_share);
        gv_content_share = findViewById(R.id.gv_content_share);
        img_head_share = findViewById(R.id.img_head_share);
        tv_name_share = findViewById(R.id.tv_name_share);
        tv_time_share = findViewById(R.id.tv_time_share);
        img_erweima = findViewById(R.id.img_erweima);


        // The user record comes from SPUtils; if it is null, avatar, name and the default
        // timestamp all keep their layout content.
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        if (appLoginVo != null) {
            ImageUtil.imageLoader.loadRoundedCorners(appLoginVo.head, img_head, R.drawable.icon_default_head, 12);
            ImageUtil.imageLoader.loadRoundedCorners(appLoginVo.head, img_head_share, R.drawable.icon_default_head, 12);
            tv_name.setText(appLoginVo.username + "");
            tv_name_share.setText(appLoginVo.username + "");
            // The current time is only a fallback; a non-empty SPORT_TIME extra below overwrites
            // both time views.
            tv_time.setText(DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy/MM/dd HH:mm:ss"));
            tv_time_share.setText(DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy/MM/dd HH:mm:ss"));
        }


        time = getIntent().getStringExtra(SPORT_TIME);
        if (!TextUtils.isEmpty(time)) {
            tv_time.setText(time);
            tv_time_share.setText(time);
        }
        imageUrl = getIntent().getStringExtra(SPORT_IMAGEURL);
        endMapInfoBean = (SportAddRequestBean) getIntent().getSerializableExtra(SPORT_BEAN);
        dicstance = getIntent().getStringExtra(SPORT_DISTANCE);
        // The bean's distance is divided by 1000 before display: "5234" becomes 5.234 and shows as
        // "5.23". Replacing commas turns a locale's "5,23" into "5.23". If parsing throws, the raw
        // string is shown unchanged.
        if (endMapInfoBean != null && !TextUtils.isEmpty(endMapInfoBean.distance)) {
            try {
                Double l = Double.parseDouble(endMapInfoBean.distance) / 1000d;
                String dou = "" + decimalFormat.format(l);
                dou = dou.replace(",", ".");
                tv_shuju.setText(dou);
                tv_shuju_share.setText(dou);
            } catch (Exception e) {
                tv_shuju.setText(endMapInfoBean.distance + "");
                tv_shuju_share.setText(endMapInfoBean.distance + "");
            }

        }

        // Applied after the bean branch, so a non-empty SPORT_DISTANCE wins over the computed
        // value.
        if (!TextUtils.isEmpty(dicstance)) {
            tv_shuju.setText(dicstance + "");
            tv_shuju_share.setText(dicstance + "");
        }
        // A non-empty SPORT_IMAGEURL is preferred; Constant.shareMapBitmap is used only when no
        // URL was passed, and if neither exists the map views keep their layout content.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageUtil.imageLoader.loadRoundedCorners(imageUrl, img_map_share, R.drawable.icon_default_head, 15);
            ImageUtil.imageLoader.loadRoundedCorners(imageUrl, img_map, R.drawable.icon_default_head, 15);
        } else if (Constant.shareMapBitmap != null) {
            ImageUtil.imageLoader.loadRoundedCorners(Constant.shareMapBitmap, img_map_share, R.drawable.icon_default_head, 15);
            ImageUtil.imageLoader.loadRoundedCorners(Constant.shareMapBitmap, img_map, R.drawable.icon_default_head, 15);
        }
        sportType = getIntent().getIntExtra(SPORT_TYPE, 0);
        // 0: easy run, 2: offline run, 3: training run, others: target run
        if (sportType == 0) {
            tv_paobu_biaoshi.setText(getString(R.string.home_run_easyrun));
            tv_paobu_biaoshi_share.setText(getString(R.string.home_run_easyrun));
        } else if (sportType == 2) {
            tv_paobu_biaoshi.setText(getString(R.string.home_run_offline));
            tv_paobu_biaoshi_share.setText(getString(R.string.home_run_offline));
        } else if (sportType == 3) {
            tv_paobu_biaoshi.setText(getString(R.string.home_run_trainningrun));
            tv_paobu_biaoshi_share.setText(getString(R.string.home_run_trainningrun));
        } else {
            tv_paobu_biaoshi.setText(getString(R.string.runningdata_type_targetrun));
            tv_paobu_biaoshi_share.setText(getString(R.string.runningdata_type_targetrun));
        }
        // runType is checked after sportType and overrides the label only when it equals one of
        // the two literals; any other runType keeps the label chosen from sportType.
        if (endMapInfoBean != null) {
            if ("离线跑".equals(endMapInfoBean.runType)) {
                tv_paobu_biaoshi.setText(getString(R.string.home_run_offline));
                tv_paobu_biaoshi_share.setText(getString(R.string.home_run_offline));
            } else if ("训练跑".equals(endMapInfoBean.runType)) {
                tv_paobu_biaoshi.setText(getString(R.string.home_run_trainningrun));
                tv_paobu_biaoshi_share.setText(getString(R.string.home_run_trainningrun));
            }
        }

        // If SPORT_List is missing, the method returns here and leaves both grids without
        // adapters, while every earlier view is already filled.
        runDataList = (ArrayList<RunMapMemuItemBean>) getIntent().getSerializableExtra(SPORT_List);
        if (runDataList == null) return;
        // Two adapters over the same list, one per grid, both switched to share mode by
        // setShare(true).
        dataAdapter = new RunEndGridAdapter(this, runDataList);
        dataAdapter.setShare(true);
        dataAdapterShare = new RunEndGridAdapter(this, runDataList);
        dataAdapterShare.setShare(true);
        gv_content.setAdapter(dataAdapter);
        gv_content_share.setAdapter(dataAdapterShare);


    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_new_runend_share;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_top_close:
                finish();
                break;
            case R.id.ll_save:
                // Each save takes a fresh capture of view_share under a millisecond-timestamp file
                // name. The capture is recycled and the toast shown only when saveBitmap reports
                // success.
                Bitmap bitmap = ScreenshotUtil.loadBitmapFromView(view_share);
                String fileName = System.currentTimeMillis() + "_run_data.jpg";
                if (ScreenshotUtil.saveBitmap(getActivity(), bitmap, fileName)){
                    if (bitmap !=null  && !bitmap.isRecycled()){
                        bitmap.recycle();
                    }
                    ToastUtils.showToast(getString(R.string.runningdata_share_download_toast));
                }

                break;
            case R.id.ll_weixin:
                // Both WeChat targets check that the app is installed and stop with a toast if it
                // is not; QQ, Sina and Twitter are shared without such a check.
                if (!WeChatUtil.isWeixinAvilible(getActivity())) {
                    ToastUtils.showToast(getString(R.string.weianzhuang_weixin));
                    return;
                }
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_pengyouquan:
                if (!WeChatUtil.isWeixinAvilible(getActivity())) {
                    ToastUtils.showToast(getString(R.string.weianzhuang_weixin));
                    return;
                }
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_qq:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_xinlang:
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.ll_twitter:
                share(SHARE_MEDIA.TWITTER);
                break;
        }
    }

    /**
     * Snapshots view_share and sends it to the given platform through Umeng; the outcome comes
     * back to shareListener.
     */
    private void share(SHARE_MEDIA platform) {
        Bitmap bitmap = ScreenshotUtil.loadBitmapFromView(view_share);
        // Quality compression capped at 256000 bytes; false leaves the source bitmap unrecycled,
        // and the same bytes serve as both image and thumbnail.
        byte[] bmpByte = ImageUtils.compressByQuality(bitmap, 256000L, false);
        UMImage image = new UMImage(getActivity(), bmpByte);
        image.setThumb(new UMImage(getActivity(), bmpByte));
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction(getActivity()).setPlatform(platform)//分享平台
                .withMedia(image)//分享内容
                .setCallback(shareListener)//回调监听器
                .share();
        // The capture is recycled once share() has been called, since the payload now lives in
        // bmpByte.
        if (bitmap !=null  && !bitmap.isRecycled()){
            bitmap.recycle();
        }
    }


    /**
     * Logs each share stage to standard output; only onError shows anything to the user, a toast
     * with the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            System.out.println("分享开始" + "---" + platform.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            //分享结束的回调
            System.out.println("分享结束" + "---" + platform.getName());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast(t.getMessage());
            System.out.println("分享失败" + "---" + platform.getName() + "---" + t.getMessage());


        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            //分享取消的回调
            System.out.println("分享取消" + "---" + platform.getName());


        }
    };

    /**
     * Recycles and nulls the static map bitmap when this page is destroyed, so a later share page
     * that gets no URL finds no bitmap either and leaves its map views unset.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Constant.shareMapBitmap !=null  && !Constant.shareMapBitmap.isRecycled()){
            Constant.shareMapBitmap.recycle();
            Constant.shareMapBitmap = null;
        }
    }

    /**
     * Forwards every activity result to UMShareAPI so the SDK can deliver share callbacks that
     * return through this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
