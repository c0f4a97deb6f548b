/*
 * RecyclerView adapter listing classic BluetoothDevice objects, fed by several methods that filter
 * by advertised name or prune entries with a repeated name before refreshing. A row whose address
 * equals addressString is shown as connected. Binding that row posts a task to the main looper
 * that closes any earlier GATT client and opens a new one through mGattCallback, which only logs
 * state changes. addressString comes either from setAddressString or, in setList, from the
 * "SP_Address" preference. Clicks on a whole row reach the OnItemClickListener only if the
 * listener was set before the row was bound.
 */
package com.pelbevik.cn.home.adapter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.model.BluetoothLeDevice;

import java.util.ArrayList;
import java.util.List;

public class BleDevicesAdapter extends RecyclerView.Adapter<BleDevicesAdapter.MyViewHolder> {

    private List<BluetoothDevice> data = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Address of the device to show as connected; rows compare against it with equals, so it must
     * not be null when rows bind.
     */
    private String addressString = "";
    /**
     * Public counter raised each time the connected row is bound.
     */
    public int i = 0;
    /**
     * Half the screen width in pixels; the division is done on ints before widening, so a width of
     * 1081 gives 540.0.
     */
    private double width;
    private double height;
    private Context context;
    /**
     * GATT client kept so that the next connection attempt can close it first.
     */
    private BluetoothGatt mBluetoothGatt;

    public void setAddressString(String addressString) {
        this.addressString = addressString;
        notifyDataSetChanged();
    }

    public List<BluetoothDevice> getData() {
        return data;
    }

    /**
     * Builds a new list of the current addresses in row order; an empty adapter yields an empty
     * list.
     */
    public List<String> getAddressListData() {

        List<String> list = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                list.add(data.get(i).getAddress());
            }
        }

        return list;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public BleDevicesAdapter(Context context) {
        this.context = context;
        width = context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    /**
     * Keeps the caller's list itself, so later changes to it by either side show up in the other.
     */
    public BleDevicesAdapter(Context context, List<BluetoothDevice> data) {
        this.context = context;
        this.data = data;
        width = context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    /**
     * 按名字筛选设备
     *
     * @param list
     */
    public void setList(List<BluetoothDevice> list) {
        // Adds only non-null devices named exactly RS1, Run Plus, MOJO1 or MOJO2. Existing rows
        // are kept, and nothing is deduplicated here. addressString is then reloaded from the
        // "SP_Address" preference.
        if (list == null) return;

        for (int i = 0; i < list.size(); i++) {
            BluetoothDevice scanResult = list.get(i);
            if (scanResult != null) {
                if ("RS1".equals(scanResult.getName()) || "Run Plus".equals(scanResult.getName()) || "MOJO1".equals(scanResult.getName()) || "MOJO2".equals(scanResult.getName())) {
                    data.add(scanResult);
                }
            }
        }
        addressString = SPUtils.getString(context, "SP_Address");
        notifyDataSetChanged();
    }

    /**
     * 去重
     *
     * @param list
     */
    public void setRegisterList(List<BluetoothDevice> list) {
        // Appends the whole list. Then, for each index i, it scans from the end down to i+1 and
        // removes later entries whose non-null name equals the name at i, using remove(Object),
        // which drops the first element equal to the one found. For example, distinct devices
        // named A, B, A, C end up as A, B, C. Entries with a null name are never removed by this
        // check.
        if (list == null) return;
        data.addAll(list);
        for (int i = 0; i < data.size() - 1; i++) {
            for (int j = data.size() - 1; j > i; j--) {
                if (data.get(j).getName() != null && data.get(j).getName().equals(data.get(i).getName())) {
                    data.remove(data.get(j));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 去除掉名字相同的值
     *
     * @param list
     */
    public void setListAll(List<BluetoothLeDevice> list) {
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            BluetoothLeDevice scanResult = list.get(i);
            if (scanResult != null && scanResult.getDevice() != null) {
                if ("RS1".equals(scanResult.getDevice().getName())) {
                    data.add(scanResult.getDevice());
                }
            }
        }
        for (int i = 0; i < data.size() - 1; i++) {
            for (int j = data.size() - 1; j > i; j--) {

                if (data.get(j).getName() != null && data.get(j).getName().equals(data.get(i).getName())) {
                    data.remove(data.get(j));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A null device is skipped, but the view still refreshes.
     */
    public void addData(BluetoothDevice scanResult) {
        if (scanResult != null) {
            data.add(scanResult);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ble_devices, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        BluetoothDevice bluetoothLeDevice = data.get(position);
        if (bluetoothLeDevice != null) {
            String deviceName = bluetoothLeDevice.getName();
            if (null != deviceName && !deviceName.isEmpty()) {
                holder.tv_name.setText(deviceName);
            } else {
                holder.tv_name.setText("");
            }
            // A matching address marks the row connected, counts it in i and schedules a fresh
            // GATT connection. This runs on every bind, so each redraw of the row repeats it. On
            // Android M and later the connection is made over the LE transport.
            if (addressString.equals(bluetoothLeDevice.getAddress())) {
                holder.tv_state.setText(context.getString(R.string.yi_lianjie));
                i++;
                System.out.println("设备链接的--------bluetoothLeDevice-" + bluetoothLeDevice.getAddress());
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mBluetoothGatt != null) {
                            mBluetoothGatt.close();
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mBluetoothGatt = bluetoothLeDevice.connectGatt(context, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
                        } else {
                            mBluetoothGatt = bluetoothLeDevice.connectGatt(context, false, mGattCallback);
                        }
                    }
                });
            } else {
                holder.tv_state.setText(context.getString(R.string.wei_lianjie));
            }
        }
        // The listener is attached only if it was set before this bind; on a tap it reads data at
        // the bound position.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(position, data.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    //回调接口
    public interface OnItemClickListener {
        void onItemClick(int position, BluetoothDevice device);

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_vector;

        private TextView tv_name;

        private TextView tv_state;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_vector = itemView.findViewById(R.id.tv_vector);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_state = itemView.findViewById(R.id.tv_state);
        }
    }

    /**
     * The item id is simply the position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Callback that prints the status, the client and the new state next to STATE_CONNECTED for
     * comparison; it starts no further work.
     */
    BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            System.out.println("设备链接的--------status-" + status);
            // This logs the gatt client.
            System.out.println("设备链接的--------gatt-" + gatt);
            System.out.println("设备链接的--------newState-" + newState + "--gatt=" + BluetoothProfile.STATE_CONNECTED);

        }
    };
}
