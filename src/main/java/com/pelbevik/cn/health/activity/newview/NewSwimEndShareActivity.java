/*
 * Renders a shareable card for one swim record and either sends it as an image to a social
 * platform or saves it to storage. The record arrives as a serializable extra under Bean_Pram, and
 * setInitData writes identical values into two parallel view sets, the plain names and their _1
 * copies. Sharing and saving both snapshot view_share into a bitmap. share compresses the snapshot
 * and hands it to the Umeng ShareAction with shareListener as the callback, while the save button
 * writes it to a file named by the current time. onActivityResult forwards results to UMShareAPI
 * so the share SDK can finish the round trip with the platform.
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
import com.pelbevik.cn.health.util.WeChatUtil;
import com.pelbevik.cn.home.bean.SportResponseListBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.ScreenshotUtil;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:(新版游泳分享数据页面)
 */
public class NewSwimEndShareActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra key for the SportResponseListBean; the end screen passes its loaded record under it.
     */
    public static final String Bean_Pram = "Bean_Pram";

    private LinearLayout ll_save;
    /**
     * Platform buttons; onClick maps each one to its own SHARE_MEDIA value.
     */
    private LinearLayout ll_weixin, ll_pengyouquan, ll_qq, ll_xinlang, ll_twitter;
    private ImageView img_top_close;
    private TextView tv_juli_all, tv_juli, tv_shichang, tv_kaluli, tv_xinlv, tv_tangshu, tv_yongchichangdu;
    private ImageView img_head;
    private TextView tv_name, tv_time;
    /**
     * Mirror views; every value written to the plain set is also written here.
     */
    private TextView tv_juli_all_1, tv_juli_1, tv_shichang_1, tv_kaluli_1, tv_xinlv_1, tv_tangshu_1, tv_yongchichangdu_1;
    private ImageView img_head_1;
    private TextView tv_name_1, tv_time_1;

    //头像数据
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    /**
     * Container captured as the shared or saved image, so its contents at click time are what gets
     * sent.
     */
    private View view_share;
    private float xinLvMax = 0f, xinLvMin = 0f;//心率最值
    private SportResponseListBean detailBean;


    @Override
    public int setContentLayout() {
        return R.layout.activity_new_swimend_share;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public void initView() {

        // Null when the extra is absent, in which case only the user's avatar and name are filled.
        detailBean = (SportResponseListBean) getIntent().getSerializableExtra(Bean_Pram);
        ll_save = findViewById(R.id.ll_save);
        ll_save.setOnClickListener(this);
        view_share = findViewById(R.id.view_share);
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

        img_top_close = findViewById(R.id.img_top_close);
        img_top_close.setOnClickListener(this);

        tv_juli_all = findViewById(R.id.tv_juli_all);
        tv_juli = findViewById(R.id.tv_juli);
        tv_shichang = findViewById(R.id.tv_shichang);
        tv_kaluli = findViewById(R.id.tv_kaluli);
        tv_xinlv = findViewById(R.id.tv_xinlv);
        tv_tangshu = findViewById(R.id.tv_tangshu);
        tv_yongchichangdu = findViewById(R.id.tv_yongchichangdu);
        img_head = findViewById(R.id.img_head);
        tv_name = findViewById(R.id.tv_name);
        tv_time = findViewById(R.id.tv_time);


        tv_juli_all_1 = findViewById(R.id.tv_juli_all_1);
        tv_juli_1 = findViewById(R.id.tv_juli_1);
        tv_shichang_1 = findViewById(R.id.tv_shichang_1);
        tv_kaluli_1 = findViewById(R.id.tv_kaluli_1);
        tv_xinlv_1 = findViewById(R.id.tv_xinlv_1);
        tv_tangshu_1 = findViewById(R.id.tv_tangshu_1);
        tv_yongchichangdu_1 = findViewById(R.id.tv_yongchichangdu_1);
        img_head_1 = findViewById(R.id.img_head_1);
        tv_name_1 = findViewById(R.id.tv_name_1);
        tv_time_1 = findViewById(R.id.tv_time_1);
        // The cached user's avatar and name go into both view sets.
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        if (appLoginVo != null) {
            ImageUtil.imageLoader.loadRoundedCorners(appLoginVo.head, img_head, R.drawable.icon_default_head, 12);
            ImageUtil.imageLoader.loadRoundedCorners(appLoginVo.head, img_head_1, R.drawable.icon_default_head, 12);
            tv_name.setText(appLoginVo.username + "");
            tv_name_1.setText(appLoginVo.username + "");
        }
        if (detailBean != null) {
            setInitData(detailBean);
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.img_top_close:
                finish();
                break;
            case R.id.ll_weixin:
                // Both WeChat targets first check that WeChat is installed and toast otherwise;
                // QQ, Sina and Twitter go straight to share.
                if (WeChatUtil.isWeixinAvilible(getActivity())) {
                    //分享微信
                    share(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtils.showToast(getString(R.string.weianzhuang_weixin));
                }
                break;
            case R.id.ll_pengyouquan:
                if (WeChatUtil.isWeixinAvilible(getActivity())) {
                    //分享朋友圈
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtils.showToast(getString(R.string.weianzhuang_weixin));
                }

                break;
            case R.id.ll_qq:
                //qq
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_xinlang:
                //新浪
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.ll_twitter:
                //推特
                share(SHARE_MEDIA.TWITTER);
                break;
            case R.id.ll_save:

                // The snapshot is saved under the current time in milliseconds plus
                // "_swim_data.jpg", so clicks in different milliseconds give different names.
                Bitmap bitmap = ScreenshotUtil.loadBitmapFromView(view_share);
                String fileName=  System.currentTimeMillis()+"_swim_data.jpg";

                // The bitmap is recycled and the toast shown only when saving reports success.
                if (ScreenshotUtil.saveBitmap(getActivity(), bitmap, fileName)){
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    ToastUtils.showToast(getString(R.string.runningdata_share_download_toast));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Info:( 分享请到相关平台)
     */
    private void share(SHARE_MEDIA platform) {
        // The image is built from the current view_share snapshot.
        Bitmap bitmap = ScreenshotUtil.loadBitmapFromView(view_share);
        // 256000 is the byte limit given to ImageUtils.compressByQuality, and false tells that
        // call not to recycle the source bitmap.
        long size = Integer.valueOf(256000).longValue();
        byte[] bytes = ImageUtils.compressByQuality(bitmap, size, false);
        UMImage umImage = new UMImage(getActivity(), bytes);
        // The same compressed bytes also serve as the thumbnail.
        umImage.setThumb(new UMImage(getActivity(), bytes));
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        // The UMImage is built from the compressed byte array, and the bitmap is recycled right
        // after share() is called.
        new ShareAction(getActivity()).setPlatform(platform)
                .withMedia(umImage)
                .setCallback(shareListener).share();
        if (bitmap != null) {
            bitmap.recycle();
        }

    }

    /**
     * Start, result and cancel are only logged; an error also shows its message as a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            System.out.println("分享开始---" + share_media.getName());

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            System.out.println("分享结束---" + share_media.getName());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showToast(throwable.getMessage());
            System.out.println("分享失败---" + share_media.getName() + "---" + throwable.getMessage());

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            System.out.println("分享取消---" + share_media.getName());
        }
    };

    /**
     * Writes each value to both view sets. Unlike the end screen, distance here is always pool
     * length times laps and never the server distance.
     */
    private void setInitData(SportResponseListBean data) {
        tv_tangshu.setText(data.count + "");
        tv_tangshu_1.setText(data.count + "");
        tv_time.setText(DateUtils.getStringToStringMs(data.sportDate, "yyyy/MM/dd HH:mm:ss"));//待定
        tv_time_1.setText(DateUtils.getStringToStringMs(data.sportDate, "yyyy/MM/dd HH:mm:ss"));//待定
        // Calories are truncated and then shown as a double, so 88.9 shows as "88.0"; zero or less
        // shows "--".
        double kaluli = (int) data.energyConsumption;
        tv_kaluli.setText(kaluli > 0 ? kaluli + "" : "--");
        tv_kaluli_1.setText(kaluli > 0 ? kaluli + "" : "--");

        String heartRate = data.averageHeartRate;
        List<Integer> heartRateList = new ArrayList<>();
        int heartRateAverage = 0;
        // Entries are truncated to int, summed, and integer-divided by the number of
        // comma-separated pieces: "100,101,103" gives 304 / 3 = 101.
        if (!TextUtils.isEmpty(heartRate)) {

            String[] split = heartRate.split(",");
            int heartRates = 0;
            for (int i = 0; i < split.length; i++) {
                try {
                    heartRates += (int) Double.parseDouble(split[i]);
                    heartRateList.add((int) Double.parseDouble(split[i]));
                    if (xinLvMax < (float) Double.parseDouble(split[i])) {
                        xinLvMax = (float) Double.parseDouble(split[i]);
                    }
                    // A minimum of 0 counts as unset, so the first parsed value seeds it.
                    if (xinLvMin == 0) {
                        xinLvMin = (float) Double.parseDouble(split[i]);
                    } else if (xinLvMin > (float) Double.parseDouble(split[i])) {
                        xinLvMin = (float) Double.parseDouble(split[i]);
                    }
                } catch (Exception e) {
                }
            }
            heartRateAverage = heartRates / split.length;
        }
        tv_xinlv.setText(heartRateAverage + "");
        tv_xinlv_1.setText(heartRateAverage + "");
        // An empty pool length displays as 25 in both sets.
        if (TextUtils.isEmpty(data.averagePace)) {
            tv_yongchichangdu.setText("25");
            tv_yongchichangdu_1.setText("25");
        } else {
            tv_yongchichangdu.setText(data.averagePace);
            tv_yongchichangdu_1.setText(data.averagePace);
        }
        if (TextUtils.isEmpty(data.duration)) {
            tv_shichang.setText("--");
            tv_shichang_1.setText("--");
        } else {
            // duration is parsed as a double and truncated to whole seconds before formatting.
            tv_shichang.setText(TimeUtil.formatseconds((long) Double.parseDouble(data.duration)));
            tv_shichang_1.setText(TimeUtil.formatseconds((long) Double.parseDouble(data.duration)));
        }

        try {
            // The pool length is read back from the view just set and multiplied by count, so 50
            // with 12 laps shows "600.0" on all four distance views; a non-numeric pool length
            // throws at the first parse and leaves all four unchanged.
            tv_juli.setText((Double.parseDouble(tv_yongchichangdu.getText().toString()) * data.count) + "");
            tv_juli_1.setText((Double.parseDouble(tv_yongchichangdu.getText().toString()) * data.count) + "");
            tv_juli_all.setText((Double.parseDouble(tv_yongchichangdu.getText().toString()) * data.count) + "");
            tv_juli_all_1.setText((Double.parseDouble(tv_yongchichangdu.getText().toString()) * data.count) + "");
        } catch (Exception e) {
        }


    }

    /**
     * Info:( 添加回调)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards to UMShareAPI so the share SDK receives results from the platform screens it
        // opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
