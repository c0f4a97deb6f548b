/*
 * Shows one image, from either a URL string or a drawable resource id, depending on which factory
 * built it. onCreateView reads both arguments and, when the URL is empty or absent, loads the int
 * resource instead.
 */
package com.pelbevik.cn.health.fragment.newfrg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.pelbevik.cn.R;
import com.pelbevik.cn.util.glideimg.ImageUtil;

public class CommonImageFragment extends Fragment {

    /**
     * Filled from the arguments in onCreateView rather than kept across calls.
     */
    private String imgUrl;
    private int imgUrlIcon;

    public static CommonImageFragment newInstance(String imgUrl) {
        Bundle args = new Bundle();
        args.putString("imgUrl", imgUrl);
        CommonImageFragment fragment = new CommonImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CommonImageFragment newInstanceInt(int imgUrlIcon) {
        Bundle args = new Bundle();
        args.putInt("imgUrlIcon", imgUrlIcon);
        CommonImageFragment fragment = new CommonImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_commin_image, container, false);
        ImageView image_view = v.findViewById(R.id.image_view);
        // newInstanceInt stores no "imgUrl", so the default "" applies. A fragment built that way
        // takes the resource branch, while a missing icon key reads as 0.
        imgUrl = getArguments().getString("imgUrl", "");
        imgUrlIcon = getArguments().getInt("imgUrlIcon");
        if (TextUtils.isEmpty(imgUrl)) {
            // The id is boxed to Integer and handed to the shared loader in place of a URL string.
            ImageUtil.imageLoader.load(Integer.valueOf(imgUrlIcon), image_view);
        } else {
            ImageUtil.imageLoader.load(imgUrl, image_view);
        }

        return v;
    }
}
