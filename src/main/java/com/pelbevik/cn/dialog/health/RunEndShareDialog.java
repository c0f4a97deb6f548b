/*
 * A bottom sheet of sharing targets that forwards every tap to a registered IOnClickLister and
 * closes itself on cancel. The id passed to newInstance(String) identifies the shared item.
 * share(SHARE_MEDIA) builds a web link from id and the saved language. After a successful share,
 * shareListener.onResult reports the target's name together with id to the server through
 * shareRequest and dismisses the sheet. Both share methods use the same shareListener, and
 * onActivityResult passes activity results on to the share SDK so it can finish its callbacks.
 */
package com.pelbevik.cn.dialog.health;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.util.sp.SPUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

public class RunEndShareDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final String ARG_PARAM = "ARG_PARAM";
    /**
     * Used both in the share link and as dynamicId in shareRequest; empty when no argument was
     * given.
     */
    private String id = "";

    private Bitmap bitmap;


    private IOnClickLister iOnClickLister;
    private LinearLayout ll_weixin;
    private LinearLayout ll_pengyouquan;
    private LinearLayout ll_qq;
    private LinearLayout ll_fabu;
    private LinearLayout ll_xiazai_baocun;
    private TextView tv_cancel;

    public void setIOnClickLister(IOnClickLister iOnClickLister) {
        this.iOnClickLister = iOnClickLister;
    }


    public static RunEndShareDialog newInstance(String param1) {
        RunEndShareDialog fragment = new RunEndShareDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public static RunEndShareDialog newInstance() {
        return new RunEndShareDialog();
    }

    public RunEndShareDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM);
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_run_end_share, null);
        dialog.setContentView(view);
        initView(view);
        return dialog;
    }

    private void initView(View view){
        ll_weixin = view.findViewById(R.id.ll_weixin);
        ll_pengyouquan = view.findViewById(R.id.ll_pengyouquan);
        ll_qq = view.findViewById(R.id.ll_qq);
        ll_fabu = view.findViewById(R.id.ll_fabu);
        ll_xiazai_baocun = view.findViewById(R.id.ll_xiazai_baocun);
        tv_cancel = view.findViewById(R.id.tv_cancel);

        ll_weixin.setOnClickListener(this);
        ll_pengyouquan.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        ll_fabu.setOnClickListener(this);
        ll_xiazai_baocun.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The listener sees every tap, cancel included, and decides what each target does; cancel
        // alone is also handled here.
        if (iOnClickLister != null) {
            iOnClickLister.onClick(v);
        }
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Shared by both share methods; only a successful result triggers the server report and
     * dismissal, while start, error and cancel just print to standard output.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            System.out.println("分享开始---" + share_media.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // The media's name becomes shareSource, so the server learns which platform was used.
            shareRequest("" + share_media.getName());
            dismiss();
            System.out.println("分享结束---" + share_media.getName());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            System.out.println("分享失败---" + share_media.getName() + "---" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            System.out.println("分享取消---" + share_media.getName());
        }
    };


    private void share(SHARE_MEDIA type) {
        String shareLanguage = SPUtils.getString(getActivity(), "MJ_Language");
        String language = "zh-Hans";
        // Any stored value other than exactly zh-Hans selects en; for example, zh-Hant gives en.
        if (!shareLanguage.equals("zh-Hans")) {
            language = "en";
        }
        // id and language fill the two %s slots in that order.
        String url = String.format("http://feeds.share.example/feed/%s/%s", id, language);
        UMWeb web = new UMWeb(url);
        web.setTitle("分享标题");//标题
        web.setDescription("分享描述");//描述
        new ShareAction(getActivity())
                .setPlatform(type)
                .withMedia(web)
                .setCallback(shareListener).share();
    }


    public void share(Context context, SHARE_MEDIA type, byte[] url) {
        // Builds the share image and its thumbnail from the same bytes; context builds the images
        // while getActivity() drives the share, so the fragment must be attached.
        UMImage image = new UMImage(context, url);
        image.setThumb(new UMImage(context, url));
        new ShareAction(getActivity())
                .setPlatform(type)
                .withMedia(image)
                .setCallback(shareListener)
                .share();
    }

    private void shareRequest(final String shareSource) {
        // Initial capacity 2 * 8 = 16 for the two entries.
        Map<String, Object> params = new HashMap<String, Object>(2 * 8);
        params.put("dynamicId", id);
        params.put("shareSource", shareSource);
        // All three handler callbacks are empty, so neither success nor failure of the report
        // changes anything in this dialog.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.dynamicShareAdd, params, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {

            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(BaseReultBean result) {
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets results from the screens it launched only through this forwarding,
        // which it needs in order to report back through shareListener.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycling releases the pixel memory when the fragment is destroyed, and setting the
        // field to null keeps the recycled bitmap from being used later.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * Receives the tapped view itself, so callers branch on its id.
     */
    public interface IOnClickLister {
        void onClick(View view);
    }

}
