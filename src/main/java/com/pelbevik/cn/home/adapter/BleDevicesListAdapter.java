/*
 * Lists LE scan results whose device name is one of six fixed names, with one row per address.
 * setListAll appends matching devices to the inherited mList and logs every scanned name and
 * address. It then rebuilds mList through a TreeSet keyed on the address, which drops later
 * duplicates and sorts the rows by that key. HelpConvert reads the "SP_Address" preference on each
 * bind to mark the stored device as connected.
 */
package com.pelbevik.cn.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.xsnow.ui.adapter.helper.HelperAdapter;
import com.vise.xsnow.ui.adapter.helper.HelperViewHolder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

public class BleDevicesListAdapter extends HelperAdapter<BluetoothLeDevice> {

    public BleDevicesListAdapter(Context context) {
        super(context, R.layout.item_ble_devices);
    }

    @Override
    public void HelpConvert(HelperViewHolder holder, int position, BluetoothLeDevice item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_state = holder.getView(R.id.tv_state);
        if (item != null && item.getDevice() != null) {
            String deviceName = item.getDevice().getName();
            if (null != deviceName && !deviceName.isEmpty()) {
                tv_name.setText(deviceName);
            } else {
                tv_name.setText("");
            }
            // The preference is read with an empty default on every bind, so when nothing is
            // stored every row shows as not connected.
            if (SPUtils.getString(mContext, "SP_Address", "").equals(item.getDevice().getAddress())) {
                tv_state.setText(mContext.getString(R.string.yi_lianjie));
            } else {
                tv_state.setText(mContext.getString(R.string.wei_lianjie));
            }
        }
    }

    /**
     * The list must be non-null, as there is no null check before size().
     */
    @Override
    public void setListAll(List<BluetoothLeDevice> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            BluetoothLeDevice scanResult = list.get(i);
            if (scanResult != null && scanResult.getDevice() != null) {

                if ("RS1".equals(scanResult.getDevice().getName())
                        || "Run Plus".equals(scanResult.getDevice().getName())
                        || "MOJO1".equals(scanResult.getDevice().getName())
                        || "M1".equals(scanResult.getDevice().getName())
                        || "MOJO2".equals(scanResult.getDevice().getName())
                        || "M2".equals(scanResult.getDevice().getName())
                ) {
                    mList.add(scanResult);
                }
                System.out.println("名字加add---" + scanResult.getDevice().getName() + "---" + scanResult.getDevice().getAddress());

            }
        }
        // A TreeSet keeps the first element it sees for each key. The key repeats the address
        // around a ';', so it compares like the address alone. For example, addresses B, A, B come
        // out as A, B. The result is a new ArrayList assigned to mList.
        mList = mList.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> (o.getAddress() + ";" + o.getAddress())))), ArrayList::new));
        notifyDataSetChanged();
    }
}
