package com.pelbevik.cn.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.home.bean.DisconnectDeviceHintItemBean;
import com.pelbevik.cn.util.glideimg.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection-help grid: one headset picture and name per tile, in the order added.
 */
public class DisconnectDeviceHintGridAdapter extends BaseAdapter {
    private final List<DisconnectDeviceHintItemBean> data = new ArrayList<>();
    private final Context context;

    public DisconnectDeviceHintGridAdapter(Context context) {
        this.context = context;
    }

    public void add(DisconnectDeviceHintItemBean bean) {
        data.add(bean);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public DisconnectDeviceHintItemBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_disconnect_device_hint, parent, false);
        }
        DisconnectDeviceHintItemBean bean = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.name);
        ImageUtil.imageLoader.load(bean.imageUrl, (ImageView) convertView.findViewById(R.id.img), R.drawable.icon_home_erji);
        return convertView;
    }
}
