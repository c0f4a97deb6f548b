/*
 * Backs a grid with an internal list that only grows through addAll. Nothing here removes or
 * replaces entries, so adding the same list twice shows each person twice. Cells are bound through
 * the generated ItemOuyuDialogBinding, and avatars go to the app's ImageUtil loader.
 */
package com.pelbevik.cn.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelbevik.cn.R;
import com.pelbevik.cn.databinding.ItemOuyuDialogBinding;
import com.pelbevik.cn.find.bean.UnexpectedMeetingAddItemBean;
import com.pelbevik.cn.util.glideimg.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells (avatar and name) of the people met during a run.
 */
public class OuYuDialogAdapter extends BaseAdapter {
    private final Context context;
    private final List<UnexpectedMeetingAddItemBean> mList = new ArrayList<>();

    public OuYuDialogAdapter(Context context) {
        this.context = context;
    }

    /** Appends the list; null adds nothing. */
    public void addAll(List<UnexpectedMeetingAddItemBean> list) {
        if (list != null) mList.addAll(list);
        // Notifies even for a null list, which just redraws the same cells.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public UnexpectedMeetingAddItemBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // bind on a recycled view looks its children up again, so no holder tag is needed; the
        // recycled view must come from the same item layout for bind to succeed.
        ItemOuyuDialogBinding binding = convertView == null
                ? ItemOuyuDialogBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemOuyuDialogBinding.bind(convertView);
        UnexpectedMeetingAddItemBean bean = getItem(position);
        // A missing name shows as empty text.
        binding.tvName.setText(bean.meetingUserName == null ? "" : String.valueOf(bean.meetingUserName));
        // The avatar request is made on every bind, so a recycled cell is given the new person's
        // image.
        ImageUtil.imageLoader.load(bean.head, binding.imgHead);
        return binding.getRoot();
    }
}
