/*
 * Full-screen pager over a list of image addresses passed in the intent under "data", starting at
 * the "position" page, with a counter showing the one-based page over the total. The pager adapter
 * calls back into this activity: onFinish closes it, and a long press opens a one-item bottom
 * sheet that saves the image to the gallery through DownLoadFileUtil.
 */
package com.pelbevik.cn.find.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.dialog.pop.BottomListViewDialog;
import com.pelbevik.cn.find.adapter.ImageBrowseVpAdapter;
import com.pelbevik.cn.find.interfaceimpl.IMagnifyImageView;
import com.pelbevik.cn.find.interfaceimpl.IMagnifyOnLongImageView;
import com.pelbevik.cn.home.util.DownLoadFileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */
public class ImageBrowseActivity extends BaseActivity implements IMagnifyImageView, IMagnifyOnLongImageView {

    ViewPager vpPreview;
    TextView tvNubmer;

    private int position;
    private List<String> photos;
    private ImageBrowseVpAdapter imageViewAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_image_browse;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public void initView() {
        vpPreview = findViewById(R.id.vp_preview);
        tvNubmer = findViewById(R.id.tv_nubmer);

        // Missing data becomes an empty list so the counter and adapter still work; a missing
        // position shows the first page. For example, position 2 with 5 photos shows "3/5".
        position = getIntent().getIntExtra("position", 0);
        photos = (List<String>) getIntent().getSerializableExtra("data");
        if (photos == null) {
            photos = new ArrayList<>();
        }
        tvNubmer.setText((position + 1) + "/" + photos.size());

        imageViewAdapter = new ImageBrowseVpAdapter(this, photos);
        vpPreview.setAdapter(imageViewAdapter);
        vpPreview.setCurrentItem(position);


        imageViewAdapter.setIMagnifyImageView(this);
        imageViewAdapter.setIMagnifyOnLongImageView(this);

        vpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter follows the selected page, one-based, over the fixed list size.
                tvNubmer.setText((position + 1) + "/" + photos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onAdjustLayout() {
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Empty addresses are ignored. The sheet's only entry is the save label, so tapping it
     * dismisses the sheet and downloads itemImg.
     */
    @Override
    public void onOnLongClick(String itemImg) {
        if (TextUtils.isEmpty(itemImg)) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.baocun_daoxiangce));
        final BottomListViewDialog dialog = BottomListViewDialog.newInstance(list);
        dialog.setItemClickListener(new BottomListViewDialog.ItemClickListener() {
            @Override
            public void onItem(String itemStr) {
                dialog.dismiss();
                DownLoadFileUtil.downloadImagFile(getActivity(), itemImg);

            }
        });
        dialog.show(getSupportFragmentManager(), "tag");
    }
}
