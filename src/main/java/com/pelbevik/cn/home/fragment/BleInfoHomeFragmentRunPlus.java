package com.pelbevik.cn.home.fragment;

import android.view.View;
import android.widget.ImageView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.channel.ChannelHeadsetColor;
import com.pelbevik.cn.home.fragment.news.RunplusDialog;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Device detail for the Run Plus family (MOJO2, Run Plus, Run Plus SE, Run Air+, Aerra): the
 * BleInfoHomeFragmentRunSe screen, plus the Run Plus tips shown once and the headset picture
 * that follows the colour the headset reports.
 */
public class BleInfoHomeFragmentRunPlus extends BleInfoHomeFragmentRunSe {

    public static BleInfoHomeFragmentRunPlus newInstance(String s) {
        BleInfoHomeFragmentRunPlus fragment = new BleInfoHomeFragmentRunPlus();
        fragment.setArguments(BleInfoHomeFragmentRunSe.newInstance(s).getArguments());
        return fragment;
    }

    /**
     * What the second sound mode of the connected headset is: "yundong" (sport) on MOJO1, MOJO2
     * and Run Air+, "youyong" (swim) on the others.
     */
    public static String initname() {
        int type = Constant.connentLeDevice == null ? 0 : EarphoneUtil.getBleType(Constant.connentLeDevice.getName());
        return type == 1 || type == 2 || type == 6 ? "yundong" : "youyong";
    }

    @Override
    public void initView(View parent) {
        super.initView(parent);
        if (SPUtils.getBoolean(getActivity(), "RunplusDialog", true)) {
            new RunplusDialog(getActivity()).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelHeadsetColor(ChannelHeadsetColor event) {
        if (event == null || Constant.connentLeDevice == null || getView() == null) {
            return;
        }
        String imageUrl = EarphoneUtil.getEarPhoneImgBg(EarphoneUtil.getBleType(Constant.connentLeDevice.getName()), event.encodeHexStr);
        ImageView img_erji = getView().findViewById(R.id.img_erji);
        img_erji.setBackgroundResource(0);
        ImageUtil.imageLoader.load(imageUrl, img_erji);
    }
}
