/*
 * Shows a bottom sheet with several share buttons, each mapped to a SHARE_MEDIA platform of the
 * Umeng social SDK, plus a cancel button. onCreate reads an id and an optional ShareDialogBean
 * from the arguments. initView routes every button to onClick, which calls share with the matching
 * platform and then dismisses. share builds a web link from the id and RetrofitUtil.getCelabel,
 * sets its title, description and thumbnail, and starts a ShareAction with shareListener. When a
 * share starts, that listener posts the id and platform name to the server through shareRequest.
 * onActivityResult forwards activity results to UMShareAPI.
 */
package com.pelbevik.cn.dialog.pop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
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
import com.pelbevik.cn.dialog.bean.ShareDialogBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class ShareDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final String ARG_PARAM = "ARG_PARAM";
    public static final String BEAN_PARAM = "BEAN_PARAM";
    /**
     * Starts as "", but onCreate overwrites it from the arguments. Bundle.getString returns null
     * when ARG_PARAM is absent, and String.format in share then writes the text "null" into the
     * link.
     */
    private String id = "";

    public ShareDialog() {

    }

    private IOnClickLister iOnClickLister;

    private void setIOnClickLister(IOnClickLister iOnClickLister) {
        this.iOnClickLister = iOnClickLister;
    }

    /**
     * The bean goes into the bundle as a Serializable and is read back in onCreate. A null bean is
     * allowed; share then sets no title or description.
     */
    public static ShareDialog newInstance(String param, ShareDialogBean shareDnamicBean) {
        ShareDialog fragment = new ShareDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        args.putSerializable(BEAN_PARAM, shareDnamicBean);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * A dialog from this factory has no arguments, so id stays "" and the shared link has an empty
     * segment before the label.
     */
    public static ShareDialog newInstance() {
        return new ShareDialog();
    }

    private ShareDialogBean shareDialogBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM);
            shareDialogBean = (ShareDialogBean) getArguments().getSerializable(BEAN_PARAM);
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a host activity there is no context to inflate the layout, so the default dialog
        // is returned and no buttons are wired.
        if (getActivity() == null) return super.onCreateDialog(savedInstanceState);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share, null);
        bottomSheetDialog.setContentView(view);
        initView(view);
        return bottomSheetDialog;
    }

    private LinearLayout ll_weixin;
    private LinearLayout ll_pengyouquan;
    private LinearLayout ll_qq;
    private LinearLayout ll_xinlang;
    private TextView tv_cancel;
    private LinearLayout ll_twitter;

    private void initView(View view) {
        ll_weixin = view.findViewById(R.id.ll_weixin);
        ll_pengyouquan = view.findViewById(R.id.ll_pengyouquan);
        ll_qq = view.findViewById(R.id.ll_qq);
        ll_xinlang = view.findViewById(R.id.ll_xinlang);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        ll_twitter = view.findViewById(R.id.ll_twitter);

        ll_weixin.setOnClickListener(this);
        ll_pengyouquan.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        ll_xinlang.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        ll_twitter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The optional listener sees every click, including cancel, before the dialog acts on it.
        if (iOnClickLister != null) {
            iOnClickLister.onClick(v);
        }
        switch (v.getId()) {
            case R.id.ll_weixin:
                // dismiss runs as soon as the share has been handed to the SDK; the SDK's
                // callbacks still arrive on shareListener.
                share(SHARE_MEDIA.WEIXIN);
                dismiss();
                break;
            case R.id.ll_pengyouquan:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                dismiss();
                break;
            case R.id.ll_qq:
                share(SHARE_MEDIA.QQ);
                dismiss();
                break;
            case R.id.ll_xinlang:
                share(SHARE_MEDIA.SINA);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_twitter:
                share(SHARE_MEDIA.TWITTER);
                dismiss();
                break;
        }
    }

    /**
     * Receives the SDK's callbacks for each share attempt. The server record is sent from onStart,
     * so it is posted when sharing begins, whether the share later succeeds, is cancelled or
     * fails.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            System.out.println("分享开始---" + platform.getName());
            shareRequest("" + platform.getName());

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            System.out.println("分享结束---" + platform.getName());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The SDK's error message is shown to the user as a toast and is also written to
            // standard output.
            ToastUtils.showToast(t.getMessage());
            System.out.println("分享失败---" + platform.getName() + "---" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            System.out.println("分享取消---" + platform.getName());
        }
    };


    private void share(SHARE_MEDIA type) {
        // The label becomes the last path segment after the id. For example, id "42" and label "x"
        // give a link ending in /feed/42/x.
        String celabel = RetrofitUtil.getCelabel();
        UMWeb web = new UMWeb(String.format("http://feeds.example/feed/%s/%s", id, celabel));
        if (shareDialogBean != null) {
            // Every platform gets the same title. All platforms except WEIXIN_CIRCLE also get a
            // description, which names the bean's title when present and otherwise uses the fixed
            // fallback text.
            if (type == SHARE_MEDIA.WEIXIN_CIRCLE) {
                web.setTitle("交流让我们更靠近--SAMPLEFIT");
            } else {
                web.setTitle("交流让我们更靠近--SAMPLEFIT");
                web.setDescription(shareDialogBean.title == null ? "来自" : "来自@" + shareDialogBean.title + "的运动动态");
            }
        }
        // The app's launcher icon is the thumbnail for every platform.
        web.setThumb(new UMImage(getActivity(), R.mipmap.ic_launcher));
        new ShareAction(getActivity()).setPlatform(type)
                .withMedia(web).setCallback(shareListener).share();
    }

    private void shareRequest(String shareSource) {
        // The request body carries dynamicId, taken from the arguments, and shareSource, the
        // platform name passed in from onStart.
        Map<String, Object> map = new HashMap<>(16);
        map.put("dynamicId", id);
        map.put("shareSource", shareSource);
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.dynamicShareAdd, map, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onResult(BaseReultBean result) {

            }
        });
    }

    public interface IOnClickLister {
        void onClick(View view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the Umeng share API, which needs it to complete
        // shares that come back from another app.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }
}
