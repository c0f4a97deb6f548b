/*
 * Shows a map with a pageable list of points of interest around a centre point, and returns the
 * one the user taps to the calling activity. The centre comes first from the first successful
 * location fix, then from wherever the map camera comes to rest. Each of these, plus
 * pull-to-refresh, load-more and a keyboard search, calls setSearchApi, whose asynchronous answer
 * arrives in onPoiSearched and fills mList for the adapter. The fields wei, jing, keyWord and
 * pageIndex are shared by all these paths, so each search uses whatever values the last trigger
 * left. The map view relies on the lifecycle overrides below to receive the activity's lifecycle
 * events.
 */
package com.pelbevik.cn.map.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.map.adapter.MapNearbyPositionRvAdapter;
import com.pelbevik.cn.map.bean.LocationInfo;
import com.pelbevik.cn.map.util.LocationUtil;
import com.pelbevik.cn.util.SoftKeyboardUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the map's location source, the location client's listener and the POI search listener,
 * so all three kinds of callback land on this one instance.
 */
public class MapNearbyPositionListActivity extends BaseActivity implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener {

    private MapView mapView;
    private AMap aMap;
    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private OnLocationChangedListener mListener = null;
    private boolean isFirstLoc = true;
    private RecyclerView rvContent;
    private SmartRefreshLayout refreshLayout;
    /**
     * Search page number, starting at 1. Page 1 replaces the list, and higher pages are appended
     * in onPoiSearched.
     */
    private int pageIndex = 1;
    /**
     * Shared with the adapter and changed in place, so notifyDataSetChanged shows the current
     * contents.
     */
    private List<LocationInfo> mList = new ArrayList<>();
    private MapNearbyPositionRvAdapter myAdapter;
    /**
     * Set only from the search box, and cleared again on every camera stop.
     */
    private String keyWord = "";
    private RecyclerView recyclerview;
    // Made here: enabling the map's location layer in initView may call activate at once.
    private LocationUtil locationUtil = new LocationUtil();
    private EditText ed_content;
    /**
     * Latitude and longitude of the current search centre. They stay null until the first fix or
     * the first camera stop.
     */
    private Double wei, jing;
    private TextView tv_back_new;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is assigned only in initView, so the saved state reaches the map only if
        // initView has already run inside super.onCreate.
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_map_nearby_position;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public void initView() {

        tv_back_new = (TextView) findViewById(R.id.tv_back_new);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl);
        rvContent = (RecyclerView) findViewById(R.id.rv_content);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes onPoiSearched clear the list before adding the fresh
                // results.
                pageIndex = 1;
                setSearchApi(wei, jing);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page with the same keyword and centre. For example, after
                // pages 1 and 2 the list holds at most 40 entries.
                pageIndex++;
                setSearchApi(wei, jing);

            }
        });


        myAdapter = new MapNearbyPositionRvAdapter(this, mList);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new MapNearbyPositionRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, LocationInfo locationInfo) {
                Intent intent = new Intent();
                intent.putExtra("bean", locationInfo);
                // Result code 0 equals Activity.RESULT_CANCELED, the same code a plain back press
                // yields, so the caller tells a pick apart by the "bean" extra being present.
                setResult(0, intent);
                finish();

            }
        });
        tv_back_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mapView = (MapView) findViewById(R.id.map);
        if (aMap == null) {
            aMap = mapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            aMap.setLocationSource(this);//设置了定位的监听
            uiSettings.setMyLocationButtonEnabled(true);//显示定位按钮
            // The zoom is applied before the location layer is enabled, so the first camera move
            // keeps level 17.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            aMap.setMyLocationEnabled(true);

            // The constant comes first, so a null label falls through to English map labels.
            if ("cn".equals(RetrofitUtil.getCelabel())) {
                aMap.setMapLanguage("zh_cn");
            } else {
                aMap.setMapLanguage("en");
            }


            //0 跟随系统
            int SP_DarkTheme = SPUtils.getInt(getActivity(), "SP_DarkTheme", 0);
            // A stored value other than 0, 1 or 2 leaves the map type at its default.
            if (SP_DarkTheme == 0) {
                if (SPUtils.getBoolean(getActivity(), "SP_DarkTheme_Night", false)) {
                    //深色主题  3 夜间地图
                    aMap.setMapType(3);
                } else {
                    // 浅色主题 1 标准地图
                    aMap.setMapType(1);
                }
            } else if (SP_DarkTheme == 1) {
                // 浅色主题 1 标准地图
                aMap.setMapType(1);
            } else if (SP_DarkTheme == 2) {
                //深色主题  3 夜间地图
                aMap.setMapType(3);
            }


        }
        // location starts the continuous client first. setMapListener relies on aMap, which the
        // block above sets on the first call.
        location();
        setMapListener();

        setShowList();

        setLocationCallBack();

        ed_content = findViewById(R.id.ed_content);
        ed_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {


                if (actionId == EditorInfo.IME_ACTION_SEARCH) {




                    // Empty text shows a prompt and consumes the action without searching.
                    if (TextUtils.isEmpty(ed_content.getText().toString())) {
                        ToastUtils.showToast("请输入");
                        return true;
                    }

                    // Without a centre, meaning no fix and no camera stop yet, the action is
                    // consumed silently.
                    if (wei == null) {
                        //定位没获取到
                        return true;
                    }

                    keyWord = ed_content.getText().toString();
                    //隐藏软键盘
                    SoftKeyboardUtils.hideShowKeyboard(ed_content);
                    // A new keyword starts again at page 1, so results for the old word are
                    // replaced rather than appended.
                    pageIndex = 1;
                    setSearchApi(wei, jing);


                    return true;
                }
                // Other editor actions return false, so the default handling still runs.
                return false;

            }
        });


    }


    @Override
    public void initPresenter() {

    }


    public void setShowList() {

    }

    /**
     * Replaces the instance made at field initialisation. onLocationChanged builds its marker from
     * whichever instance is current.
     */
    private void setLocationCallBack() {

        locationUtil = new LocationUtil();
    }


    public void setMapListener() {

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.e("fanhuionFinish", "\n纬度" + cameraPosition.target.latitude + "\n经度" + cameraPosition.target.longitude + "\n" + cameraPosition.toString());

                // A camera stop returns to page 1 and clears the keyword, so panning searches the
                // new centre without the typed word, although the box keeps its text.
                pageIndex = 1;
                keyWord = "";
                wei = cameraPosition.target.latitude;

                jing = cameraPosition.target.longitude;
                setSearchApi(cameraPosition.target.latitude, cameraPosition.target.longitude);

            }
        });


    }

    /**
     * The parameters shadow the fields, and callers pass the current centre. The query asks for
     * pages of 20 inside a circle of radius 10000 metres around the point.
     */
    public void setSearchApi(Double wei, Double jing) {


        // Any exception while building or starting the search is caught and dropped.
        try {
            System.out.println("定位------setSearchApi--");
            PoiSearch.Query currentQuery = new PoiSearch.Query(keyWord, "", "");
            currentQuery.setPageSize(20);
            currentQuery.setPageNum(pageIndex);
            PoiSearch poiSearch = new PoiSearch(this, currentQuery);

            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(wei, jing), 10000));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();//异步
        } catch (Exception e) {


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The client requests repeated fixes rather than one, so it keeps running until it is
        // stopped here.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onAdjustLayout() {

    }

    /**
     * 初始化定位
     *
     */

    private void location() {


        // Fixes keep arriving every 2000 ms after the first, but onLocationChanged acts only on
        // the first successful one.
        try {


            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次
            mLocationOption.setOnceLocation(false);
            //不允许模拟位置
            mLocationOption.setMockEnable(false);

            //设置定时间隔时间，单位毫秒。
            mLocationOption.setInterval(2000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();


        } catch (Exception e) {

        }


    }


    //定位回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {

            // A non-zero code is only logged, and isFirstLoc stays true, so the next successful
            // fix is still handled as the first.
            if (aMapLocation.getErrorCode() == 0) {

                // Only the first successful fix sets the search centre, searches, moves the camera
                // and places a marker. After it only camera stops move the centre.
                if (isFirstLoc) {
                    isFirstLoc = false;
                    wei = aMapLocation.getLatitude();

                    jing = aMapLocation.getLongitude();
                    System.out.println("定位------onLocationChanged-定位成功了-");


                    setSearchApi(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // Hands the fix to the listener the map supplied in activate, which draws the
                    // current position on the map.
                    mListener.onLocationChanged(aMapLocation);

                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(aMapLocation.getCountry() + aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getProvince() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum());


                    String country = aMapLocation.getCountry();
                    String province = aMapLocation.getProvince();
                    String city = aMapLocation.getCity();
                    String district = aMapLocation.getDistrict();
                    String street = aMapLocation.getStreet();
                    // Centres the camera on the fix and then adds a marker titled with the joined
                    // country, province, city, district and street names.
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(wei, jing)));
                    mListener.onLocationChanged(aMapLocation);
                    aMap.addMarker(locationUtil.getMarkerOption(country + province + city + district + street, wei, jing));


                }
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }


    //POI查询回调
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The spinners are closed before the success check, so they stop on failed searches too.
        refreshLayoutClose();
        // A failed search (for example without network) reports an error code and no result.
        if (i != AMapException.CODE_AMAP_SUCCESS) return;

        // Page 1 replaces the list, while later pages append. For example, a refresh followed by
        // one load-more gives up to 20 and then up to 40 entries.
        if (pageIndex == 1) {
            mList.clear();
        }


        System.out.println("定位------onPoiSearched-i=" + i);
        // 解析result获取POI信息
        final PoiSearch.Query query = poiResult.getQuery();
        List<PoiItem> pois = poiResult.getPois();
        for (PoiItem poiItem : pois) {


            Log.e("fanhuidepois", "\ngetAdCode" + poiItem.getAdCode() +
                    "\ngetAdName" + poiItem.getAdName() +
                    "\ngetBusinessArea" + poiItem.getBusinessArea() +
                    "\ngetCityCode" + poiItem.getCityCode() +
                    "\ngetCityName" + poiItem.getCityName() +
                    "\ngetDirection" + poiItem.getDirection() +
                    "\ngetEmail" + poiItem.getEmail() +
                    "\ngetParkingType" + poiItem.getParkingType() +
                    "\ngetPoiId" + poiItem.getPoiId() +
                    "\ngetPostcode" + poiItem.getPostcode() +
                    "\ngetProvinceCode" + poiItem.getProvinceCode() +
                    "\ngetProvinceName" + poiItem.getProvinceName() +
                    "\ngetShopID" + poiItem.getShopID() +
                    "\ngetSnippet" + poiItem.getSnippet() +
                    "\ngetTel" + poiItem.getTel() +
                    "\ngetTitle" + poiItem.getTitle() +
                    "\ngetTypeCode" + poiItem.getTypeCode() +
                    "\ngetTypeDes" + poiItem.getTypeDes() +
                    "\ngetWebsite" + poiItem.getWebsite() +
                    "\ngetDistance" + poiItem.getDistance() +
                    "\ngetEnter" + poiItem.getEnter() +
                    "\ngetExit" + poiItem.getExit() +
                    "\ngetIndoorData" + poiItem.getIndoorData() +
                    "\ngetLatLonPoint" + poiItem.getLatLonPoint() +
                    "\ngetPhotos" + poiItem.getPhotos() +
                    "\ngetPoiExtension" + poiItem.getPoiExtension() +
                    "\ngetSubPois" + poiItem.getSubPois() +
                    "\n");


            String cityName = poiItem.getCityName();
            String area = poiItem.getAdName();
            String businessArea = poiItem.getBusinessArea();
            String snippet = poiItem.getSnippet();
            // The POI title becomes the main address line, and the business area joined with the
            // snippet becomes the second line.
            String address = poiItem.getTitle();


            LocationInfo locationInfo = new LocationInfo();
            locationInfo.setAddress(address);
            locationInfo.setAddress2(businessArea + snippet);

            // The coordinates are copied so the caller receives the picked point's position
            // together with the bean.
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            double latitude = latLonPoint.getLatitude();
            double longitude = latLonPoint.getLongitude();
            locationInfo.setLatitude(latitude);
            locationInfo.setLonTitude(longitude);
            locationInfo.city = cityName;
            mList.add(locationInfo);


        }


        // The whole list is rebound once, after every item of the page has been added.
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Required by the listener interface. This activity starts only area searches through
     * searchPOIAsyn, so it leaves this callback empty.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Both kinds of spinner are finished because the callback cannot tell which gesture started
     * the search. The null check covers calls made before initView assigns the layout.
     */
    private void refreshLayoutClose() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {

        // The map calls activate once its location layer is enabled and keeps using this listener
        // until deactivate.
        mListener = listener;
        locationUtil.startLocate(getApplicationContext());

    }

    @Override
    public void deactivate() {
        // Dropping the listener stops forwarding fixes to the map's location layer.
        mListener = null;
    }

}
