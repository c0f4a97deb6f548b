/*
 * Lets the user write a post with text, picked images, chosen topics and a picked place, then
 * sends it to the server. Each picked image is uploaded through the OSS helper on a background
 * thread, and the returned URL is inserted into the image grid. Topics come from the intent and
 * from ChoiceLableEvent posted by HotTopicActivity; they are kept in hotTopicList, which also
 * feeds the removable tag row. The place comes back from MapNearbyPositionListActivity through
 * onActivityResult, and request() joins URLs and topic ids into comma-separated strings, posts
 * them, and on success broadcasts UpdateDynamicListEvent and closes.
 */
package com.pelbevik.cn.find.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chockqiu.libflextags.view.FlexTags;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.find.ChoiceLableEvent;
import com.pelbevik.cn.event.find.UpdateDynamicListEvent;
import com.pelbevik.cn.find.bean.FindBean;
import com.pelbevik.cn.find.bean.HotTopicRightItemBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.map.activity.MapNearbyPositionListActivity;
import com.pelbevik.cn.map.bean.LocationInfo;
import com.pelbevik.cn.my.adapter.FeedbackImgGridAdapter;
import com.pelbevik.cn.oss.AliyunOSSUtils;
import com.pelbevik.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布动态
 */
public class DynamicPublishActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    /**
     * Intent extra key for a HotTopicRightItemBean that initView preselects as the first topic.
     */
    public static final String TopicHome_Pram = "TopicHome_Pram";

    /**
     * Intent extra key for a local image path that initView uploads at once when it is not empty.
     */
    public static final String RunEndImg_Pram = "RunEndImg_Pram";


    private TextView tv_back_new, tv_fabu, tv_dingwei;
    private EditText et_content;

    private MyGridView gr_img;
    /**
     * Holds uploaded image URLs plus the empty entry added in initView; request() skips empty
     * entries, so only real URLs are sent.
     */
    private FeedbackImgGridAdapter imgGridAdapter;
    /**
     * Upload object name; upImage sets it to the current time plus .jpg, then replaces it with the
     * last path segment when there is one.
     */
    private String name;
    private AliyunOSSUtils ossUtils;
    /**
     * Request codes for the image selector and the location picker, told apart in
     * onActivityResult.
     */
    private final int REQUEST_CODE_BG = 101;

    private final int REQUEST_CODE_DW = 102;

    //3.定位
    private String latitude = "";
    /**
     * Location values stay empty strings until a place is picked, so request() then sends empty
     * values.
     */
    private String longitude = "";
    private String locationName = "";
    private String city = "";
    //1.话题
    private LinearLayout ll_huati;
    private FlexTags flg_huati;

    private HotTopicRightItemBean hotTopicBean;

    /**
     * Selected topics in order; ChoiceLableEvent entries whose id is already present are skipped,
     * and the ids become the post's topics field.
     */
    private List<HotTopicRightItemBean> hotTopicList = new ArrayList<>();

    /**
     * Listener with no actions, swapped in during onDestroy so an upload that finishes after the
     * screen closes no longer touches its adapter or shows a toast.
     */
    private static final AliyunOSSUtils.UploadListener EMPTY_UPLOAD_LISTENER = new AliyunOSSUtils.UploadListener() {
        @Override
        public void onUpLoadComplete(String url) {
        }

        @Override
        public void onUpLoadFail(String error) {
        }
    };

    //2.标签
    private LinearLayout ll_biaoqian;
    private FlexTags flg_biaoqian;

    @Override
    public int setContentLayout() {
        return R.layout.activity_dynamic_publish;
    }


    @Override
    public void initView() {
        // A topic passed in the intent is preselected, so it appears in the tag row and in the
        // posted topics.
        hotTopicBean = (HotTopicRightItemBean) getIntent().getSerializableExtra(TopicHome_Pram);
        if (hotTopicBean != null) {
            hotTopicList.add(hotTopicBean);
        }
        tv_back_new = findViewById(R.id.tv_back_new);
        tv_fabu = findViewById(R.id.tv_fabu);
        et_content = findViewById(R.id.et_content);
        gr_img = findViewById(R.id.gr_img);

        //1.话题
        ll_huati = findViewById(R.id.ll_huati);
        flg_huati = findViewById(R.id.flg_huati);


        //2.标签
        ll_biaoqian = findViewById(R.id.ll_biaoqian);
        flg_biaoqian = findViewById(R.id.flg_biaoqian);

        //3.定位
        tv_dingwei = findViewById(R.id.tv_dingwei);


        tv_back_new.setOnClickListener(this);
        tv_fabu.setOnClickListener(this);
        ll_huati.setOnClickListener(this);
        ll_biaoqian.setOnClickListener(this);
        tv_dingwei.setOnClickListener(this);
        et_content.addTextChangedListener(this);
        // Publish starts dimmed because the text box is empty; afterTextChanged switches it
        // between 0.5 and full opacity.
        tv_fabu.setAlpha(0.5f);


        flg_huati.setVisibility(View.GONE);
        flg_biaoqian.setVisibility(View.GONE);


        imgGridAdapter = new FeedbackImgGridAdapter(this);
        // The empty entry is never sent; uploaded URLs are inserted at index 0, so this entry
        // stays last in the grid.
        imgGridAdapter.add("");
        gr_img.setAdapter(imgGridAdapter);
        imgGridAdapter.setISelectImg(new FeedbackImgGridAdapter.ISelectImg() {
            @Override
            public void selectImgClick() {

                // Picked paths come back to onActivityResult under REQUEST_CODE_BG, at most nine
                // per picker session.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setMaxSelectCount(9) // 图片的最大选择数量
                        .canPreview(true) // 是否可以预览图片
                        .start(DynamicPublishActivity.this, REQUEST_CODE_BG); // 打开相册
            }
        });

        ossUtils = AliyunOSSUtils.getInstance();

        // The label row stays hidden; setFlexTags then draws any preselected topic into the
        // flg_biaoqian tag row.
        ll_biaoqian.setVisibility(View.GONE);
        setFlexTags();

        if (!TextUtils.isEmpty(getIntent().getStringExtra(RunEndImg_Pram))) {
            upImage(getIntent().getStringExtra(RunEndImg_Pram));
        }
    }

    @Override
    public void onClick(View v) {

        // The topic and label pickers report back through events, the location picker through an
        // activity result.
        switch (v.getId()) {
            case R.id.tv_back_new:
                finish();
                break;
            case R.id.tv_fabu:
                // Publish does nothing while the text is empty, matching the dimmed button.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    return;
                }
                request();
                break;
            case R.id.ll_huati:
                // Passing Publish_Pram as true makes HotTopicActivity post ChoiceLableEvent and
                // close when a topic is tapped, instead of opening the topic page.
                launchActivity(HotTopicActivity.class, new Pair<String, Object>(HotTopicActivity.Publish_Pram, true));
                break;
            case R.id.ll_biaoqian:
                launchActivity(PersonalityLabelActivity.class);
                break;
            case R.id.tv_dingwei:
                launchActivityForResult(MapNearbyPositionListActivity.class, REQUEST_CODE_DW);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(et_content.getText().toString())) {
            tv_fabu.setAlpha(0.5f);
        } else {
            tv_fabu.setAlpha(1);
        }
    }


    /**
     * Joins non-empty grid entries with commas: grid [u1, u2, ""] gives "u1,u2," and the trailing
     * comma is cut to "u1,u2"; with no uploads it stays empty.
     */
    private void request() {
        String imgUrl = "";
        for (int i = 0; i < imgGridAdapter.getMlist().size(); i++) {
            if (!TextUtils.isEmpty(imgGridAdapter.getMlist().get(i))) {
                imgUrl += imgGridAdapter.getMlist().get(i) + ",";
            }
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            imgUrl = imgUrl.substring(0, imgUrl.length() - 1);
        }

        // Topic ids are joined the same way, e.g. ids 3 and 8 give "3,8".
        String topics = "";
        if (hotTopicList != null && hotTopicList.size() > 0) {

            for (int i = 0; i < hotTopicList.size(); i++) {
                topics += hotTopicList.get(i).id + ",";
            }
            if (!TextUtils.isEmpty(topics)) {
                topics = topics.substring(0, topics.length() - 1);
            }

        }
        // Map image and track are always sent empty from this screen.
        Map<String, Object> map = new HashMap<>(16);
        map.put("content", et_content.getText().toString());
        map.put("imageUrl", imgUrl);
        map.put("topics", topics);
        map.put("city", city);
        map.put("locationName", locationName);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("mapImage", "");
        map.put("mapTrack", "");
        map.put("ceLabel", RetrofitUtil.getCelabel());

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.dynamicReleaseAdd, map, FindBean.class, new RetrofitUtil.AbstractResultHandler<FindBean>(getActivity()) {
            @Override
            public void onResult(FindBean bean) {
                // A null response ends here with no toast and the screen stays open.
                if (bean == null) {
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    ToastUtils.showToast(DynamicPublishActivity.this.getString(R.string.fabu_chenggong));

                    // UpdateDynamicListEvent lets subscribed lists reload before this screen
                    // finishes.
                    EventBusUtil.sendEvent(new UpdateDynamicListEvent());

                    DynamicPublishActivity.this.finish();
                } else {
                    ToastUtils.showToast("" + bean.msg);
                }

            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    /**
     * Adds a topic chosen in HotTopicActivity. The incoming id is compared as text with each
     * selected entry's id, and a match leaves the list and tag row unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChoiceLableEvent(ChoiceLableEvent event) {
        if (event == null || event.itemBean == null) {
            return;
        }
        boolean isAdd = true;
        for (int i = 0; i < hotTopicList.size(); i++) {
            if (("" + event.itemBean.id).equals(hotTopicList.get(i).id)) {
                isAdd = false;
                break;
            }
        }
        if (isAdd) {
            hotTopicList.add(event.itemBean);
            setFlexTags();
        }
    }


    /**
     * Needed so onEventChoiceLableEvent receives topics chosen on HotTopicActivity.
     */
    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A null intent ends here before either request code is checked.
        if (intent == null) {
            return;
        }

        if (requestCode == REQUEST_CODE_BG) {
            //返回图片数据
            ArrayList<String> strPaths = intent.getStringArrayListExtra("select_result");
            if (strPaths != null && strPaths.size() > 0) {
                for (int i = 0; i < strPaths.size(); i++) {
                    upImage(strPaths.get(i));
                    System.out.println("选中的图片路径---" + strPaths.get(i));
                }
            }
        } else if (requestCode == REQUEST_CODE_DW) {
            // The location is only read when resultCode is 0; latitude and longitude are stored as
            // strings for the request map.
            if (resultCode == 0) {

                LocationInfo info = (LocationInfo) intent.getSerializableExtra("bean");
                if (info != null) {
                    latitude = info.getLatitude() + "";
                    longitude = info.getLonTitude() + "";
                    city = info.city;
                    locationName = info.getAddress2();
                    // The display text uses getAddress, while the posted locationName uses
                    // getAddress2.
                    tv_dingwei.setText("" + info.getAddress());
                }

            }

        }


    }


    /**
     * The object name is the last path segment, e.g. /sdcard/DCIM/a.jpg gives a.jpg; a path made
     * only of slashes splits to nothing and keeps the timestamp name.
     */
    private void upImage(String path) {
        name = System.currentTimeMillis() + ".jpg";
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String[] split = path.split("/");
        if (split != null && split.length > 0) {
            name = split[split.length - 1];
        }
        // The upload runs off the main thread; the completion callback switches back with
        // runOnUiThread before touching the adapter. The name is fixed before the thread starts,
        // since the next picked image overwrites the field.
        final String fileName = name;
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String url) {
                // A null URL is dropped; otherwise the URL goes to index 0 of the grid, so the
                // newest upload shows first.
                if (url == null) {
                    return;
                }
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgGridAdapter.add(0, url);
                    }
                });
            }

            @Override
            public void onUpLoadFail(String error) {
                // Upload errors are shown as a toast on the main thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("" + error);
                    }
                });
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                ossUtils.upLoadMultipleFile(fileName, path);
            }
        }).start();
    }

    /**
     * Draws hotTopicList into the flg_biaoqian tag row and hides the row when the list is empty. A
     * new adapter is built on each call, so it is rerun after every topic is added.
     */
    private void setFlexTags() {
        if (hotTopicList == null || hotTopicList.size() == 0) {
            flg_biaoqian.setVisibility(View.GONE);
            return;
        }
        flg_biaoqian.setVisibility(View.VISIBLE);

        FlexTags.Adapter adapter = new FlexTags.Adapter() {

            @Override
            public View onCreateView(ViewGroup parent) {
                return LayoutInflater.from(DynamicPublishActivity.this.getActivity()).inflate(R.layout.layout_puslish_label_flg_item, parent, false);
            }

            @Override
            public void onBindView(View view, final int position) {
                TextView tv_item_text = view.findViewById(R.id.tv_item_text);
                tv_item_text.setText("" + hotTopicList.get(position).name);
                tv_item_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tag removes that topic from hotTopicList, so it also drops out
                        // of the posted topics, then redraws the row.
                        hotTopicList.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return hotTopicList.size();
            }
        };

        flg_biaoqian.setAdapter(adapter);

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected void onDestroy() {
        // The listener is swapped before super.onDestroy so late upload callbacks do nothing.
        if (ossUtils != null) {
            ossUtils.setUpLoadListener(EMPTY_UPLOAD_LISTENER);
        }
        super.onDestroy();
    }

    @Override
    public void initPresenter() {

    }


}
