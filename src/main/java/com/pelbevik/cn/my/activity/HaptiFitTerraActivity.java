/*
 * Picks a device home fragment for the device saved under "SP_Historical_Device" and shows it in
 * fl_content_main. The device name comes from the model's name, or else from its device's name,
 * and is passed to EarphoneUtil.getBleType; the resulting number chooses the fragment class. With
 * no saved device nothing is placed in the container, and the back key closes the whole activity.
 */
package com.pelbevik.cn.my.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragment;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragmentRunPlus;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragmentRunSe;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragmentStar;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.util.sp.SPUtils;

public class HaptiFitTerraActivity extends BaseActivity {

    private FrameLayout fl_content_main;
    private Fragment contentFragment;

    private HistoricalDeviceDataModel historicalDeviceModel;

    @Override
    public int setContentLayout() {
        return R.layout.activity_haptifit_terra;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    protected boolean isVisibilityTopTitleView() {
        return false;
    }

    @Override
    public void initView() {
        setTvTitle("");
        fl_content_main = findViewById(R.id.fl_content_main);

        // A stored object that is not a HistoricalDeviceDataModel is ignored and leaves the model
        // null.
        Object obj = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if (obj instanceof HistoricalDeviceDataModel){
            historicalDeviceModel= (HistoricalDeviceDataModel) obj;
        }

        if (historicalDeviceModel!=null){

            // Default used when neither name is present, which selects BleInfoHomeFragment.
            int bleType = 4;
            Log.i("setViewPager--name-", "setViewPager: " + bleType);
            if (!TextUtils.isEmpty(historicalDeviceModel.name)){
                Log.i("setViewPager--HaptiFitTerraActivity-", "setViewPager: " + historicalDeviceModel.name);
                bleType = EarphoneUtil.getBleType(historicalDeviceModel.name);
            }else if (historicalDeviceModel.device!=null && !TextUtils.isEmpty(historicalDeviceModel.device.getName())){
                bleType = EarphoneUtil.getBleType(historicalDeviceModel.device.getName());
                Log.i("setViewPager--device-", "setViewPager: " + historicalDeviceModel.device.getName());
            }
            // Mapping: 1 gives the RunSe fragment; 2, 3, 5, 6 and 7 give the RunPlus fragment; 8
            // gives the Star fragment; 4 and any other value give BleInfoHomeFragment.
            switch (bleType){
                case 1:
                    contentFragment = BleInfoHomeFragmentRunSe.newInstance("");
                    break;
                case 2:
                case 3:
                case 6:
                    contentFragment = BleInfoHomeFragmentRunPlus.newInstance("");
                    break;
                case 4:
                    contentFragment = BleInfoHomeFragment.newInstance("");
                    break;
                case 5:
                    contentFragment = BleInfoHomeFragmentRunPlus.newInstance("");
                    break;
                case 7:
                    contentFragment = BleInfoHomeFragmentRunPlus.newInstance("");
                    break;
                case 8:
                    contentFragment = BleInfoHomeFragmentStar.newInstance("");
                    break;

                default:
                    contentFragment = BleInfoHomeFragment.newInstance("");
                    break;
            }
            // replace puts the chosen fragment in the container, and the transaction is also added
            // to the back stack.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_content_main, contentFragment, null)
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly, so the back-stack entry added in initView is not
        // popped first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
