/*
 * Runs a screen built around a Google map. onCreate notes whether the activity is being recreated
 * from saved state, looks up the SupportMapFragment with id map and requests its map
 * asynchronously. It then initialises the shared TextToSpeechUtil instance with this activity. The
 * map library later calls onMapReady, which moves the camera to one fixed coordinate and places a
 * marker there. The layout it shows comes from setContentLayout.
 */
package com.pelbevik.cn.health.activity.newview;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pelbevik.cn.Model.ClusteringViewModel;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.customview.RoundRelativeLayout;
import com.pelbevik.cn.adapter.MainPagerAdapter;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;
import com.pelbevik.cn.health.util.TextToSpeechUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.map.util.LocationUtil;
import com.pelbevik.cn.plan.requestBean.AiCoachClassItemBean;
import com.pelbevik.cn.plan.requestBean.CreateAiPlanRequestBean;
import com.pelbevik.cn.screenlocation.PermissionsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *   新跑步界面
 * */
public class newdemo extends BaseActivity implements View.OnClickListener , LocationSource , OnMapReadyCallback {

    //AI教练参数
    public static final String AiCoach_Pram = "AiCoach_Pram";
    //选项卡位置
    public static final String TabIndex_Pram = "TabIndex_Pram";
    //是辅助训练
    public static final String SuppleTraining_Pram = "SuppleTraining_Pram";

    /**
     * Typed for the AMap library, whose LocationSource interface this activity implements; an AMap
     * map calls activate and deactivate on such a source.
     */
    private AMap aMap;
    private GoogleMap gmMap;


    private ImageView img_er, img_shezhi, img_go, img_close;
    private TextView tv_xunlianpao, tv_ziyoupao, tv_mubiaopao, tv_nailipao_time, tv_mansuzou_time, tv_reshenpao_time ,tv_ai_time;
    private ViewPager2 vp_content;

    private View run_xunlianpao_view;

    private ClusteringViewModel mViewModel;

    private LinearLayout ll_vp_points;

    private RoundRelativeLayout rl_round;

    private List<String> currentDayList;


    private PermissionsUtils permissionsUtils;

    private LocationUtil locationUtil;


    private boolean mIsRestore;

    private int typeModel = 0;//0 心电版   1基础版

    private List<Fragment> fragmentList = new ArrayList<>();

    private MainPagerAdapter findPagerAdapter;

    //Ai自定义参数
    private CreateAiPlanRequestBean aiPlanBean;

    public RunStartMapBean startMapBean;

    private int isTabIndex = 0;

    private boolean isSuppleTraining = false;

    private AiCoachClassItemBean aiItemBean;

    private String runStartWrite;

    private EditText tv_ai_nubmer;


    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;

    private MapView mMapView;

    /**
     * Starts null; this is the listener type an AMap map hands to activate for pushing location
     * fixes.
     */
    private LocationSource.OnLocationChangedListener mListener = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // True only when onCreate received a non-null saved-state bundle, which the system passes
        // when it recreates this activity.
        mIsRestore = bundle != null;
        // The fragment must already be in this activity's views when this runs; if none has id
        // map, findFragmentById returns null and the getMapAsync call throws.
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Returns at once; the map arrives later on the main thread through onMapReady, so no map
        // object exists yet at this point.
        mapFragment.getMapAsync(this);
        TextToSpeechUtil.getInstance().initTextToSpeech(this);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // newLatLng changes only the camera target and keeps the current zoom, so the marker added
        // next sits at the screen centre.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(40.73, -73.99)));
        // The marker uses the app launcher image as its icon and the literal title Marker, which
        // the map shows in an info window when the marker is tapped.
        googleMap.addMarker(new MarkerOptions().position(new LatLng(40.73, -73.99))
                .title("Marker").icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher)));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // Only forwards to the superclass.
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_new_run_one;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void initPresenter() {

    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }
}
