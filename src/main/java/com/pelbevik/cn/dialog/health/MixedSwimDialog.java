/*
 * Bottom-sheet multi-choice grid of swim styles. newInstance stores a content string, and
 * onCreateView builds the view through initView, which fills the grid with five string-resource
 * options and preselects every option whose text occurs in content. Each grid tap lets the adapter
 * update its selection, then joins the selected options' texts into a title that is shown and sent
 * to IOnItemClick. onStart locks the sheet expanded so that only the close icon dismisses it.
 */
package com.pelbevik.cn.dialog.health;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.health.adapter.newadapter.MixedSwimDialogAdapter;
import com.pelbevik.cn.health.bean.GoalDistanceBean;

import java.util.ArrayList;
import java.util.List;

public class MixedSwimDialog extends BottomSheetDialogFragment {
    private ImageView img_close;
    private TextView tv_nubmer;
    private MyGridView grid_view;
    /**
     * Option list in grid order. It is filled in initView before any tap can reach the click
     * handler that indexes it.
     */
    private List<GoalDistanceBean> mList;
    private MixedSwimDialogAdapter distanceGridAdapter;
    public static final String Content_Pram = "Content_Pram";
    private String content;
    /**
     * Read once in initView to decide what the close icon does, so it has to be set before the
     * view is created.
     */
    public IOnItemClick iOnItemClick;

    public MixedSwimDialog() {
    }

    public static MixedSwimDialog newInstance(String content) {
        MixedSwimDialog fragment = new MixedSwimDialog();
        Bundle args = new Bundle();
        args.putString(Content_Pram, content);
        fragment.setArguments(args);
        return fragment;
    }

    public static MixedSwimDialog newInstance() {
        return new MixedSwimDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content = getArguments().getString(Content_Pram);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        // The dialog gets no content here; onCreateView supplies the layout and onStart adjusts
        // the sheet that holds it.
        return new BottomSheetDialog(getActivity(), R.style.BottomSheet);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_mixedswim, container, false);
        initView(view);
        return view;
    }

    private RelativeLayout rv_center;

    @Override
    public void onStart() {
        super.onStart();
        // The root view's parent is the sheet container. The settings keep it fully expanded,
        // unhideable and undraggable.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) getView().getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setPeekHeight(0);
        behavior.setHideable(false);
        behavior.setDraggable(false);
    }

    private void initView(View view) {
        img_close = (ImageView) view.findViewById(R.id.img_close);
        tv_nubmer = (TextView) view.findViewById(R.id.tv_nubmer);
        grid_view = (MyGridView) view.findViewById(R.id.grid_view);
        // With a listener present, closing also reports onItemClick(0) after dismissing. Without
        // one, the icon only dismisses.
        if (iOnItemClick != null) {
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    iOnItemClick.onItemClick(0);
                }
            });
        } else {
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        rv_center = (RelativeLayout) view.findViewById(R.id.rv_center);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rv_center.setLayoutParams(layoutParams);

        // The passed content is shown as-is until the first tap replaces it with a rebuilt title.
        if (!TextUtils.isEmpty(content)) {
            tv_nubmer.setText(content);
        }
        distanceGridAdapter = new MixedSwimDialogAdapter(getActivity());
        grid_view.setAdapter(distanceGridAdapter);
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                distanceGridAdapter.setSelectPositon(position);
                String title = "";
                // The adapter reports selected positions as strings, so each index i is matched as
                // "" + i.
                List<String> positonList = distanceGridAdapter.getPositonList();
                // Texts are joined in grid order with "、", not in tap order. For example,
                // positions "3" and "0" selected give option0、option3. An empty selection yields
                // "".
                for (int i = 0; i < mList.size(); i++) {
                    if (positonList.contains("" + i)) {
                        if (TextUtils.isEmpty(title)) {
                            title = title + mList.get(i).content;
                        } else {
                            title += "、" + mList.get(i).content;
                        }
                    }
                }

                tv_nubmer.setText(title);
                if (iOnItemClick != null) {

                    iOnItemClick.onItemClickContent(title);
                }
            }
        });
        // Options are added after the click listener is attached but before the view is shown, so
        // any tap sees the full list.
        mList = new ArrayList<>();
        mList.add(new GoalDistanceBean(getString(R.string.wayong), ""));
        mList.add(new GoalDistanceBean(getString(R.string.dieyong), ""));
        mList.add(new GoalDistanceBean(getString(R.string.yangyong), ""));
        mList.add(new GoalDistanceBean(getString(R.string.ziyouyong), ""));
        mList.add(new GoalDistanceBean(getString(R.string.qita), ""));
        distanceGridAdapter.addAll(mList);
        // Matching is by substring: each option whose text appears anywhere in content gets
        // setSelectPositon(i), so a content of joined texts restores all of its parts.
        if (!TextUtils.isEmpty(content)) {
            for (int i = 0; i < mList.size(); i++) {
                if (content.contains(mList.get(i).content)) {
                    distanceGridAdapter.setSelectPositon(i);
                }
            }

        }
    }


    /**
     * Must be called before the dialog's view is created for the close-button behaviour to include
     * onItemClick(0). Tap callbacks check the field at tap time.
     */
    public void setIOnItemClick(IOnItemClick iOnItemClick) {
        this.iOnItemClick = iOnItemClick;
    }

    /**
     * onItemClickContent gets the joined title of selected options, and onItemClick gets 0 when
     * the close icon is used.
     */
    public interface IOnItemClick {
        void onItemClickContent(String position);

        void onItemClick(int position);
    }
}
