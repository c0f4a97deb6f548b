/*
 * Lists scanned Bluetooth LE earphones for an add-device screen, filtered by the type code that
 * EarphoneUtil derives from each advertised name. Scan batches arrive through setListAll or
 * setListAllVisibilityDevice. Both skip any device whose address already appears in address_all
 * and append accepted devices to the inherited mList. setListAllVisibilityDevice also drops
 * devices given to setHistoricalDeviceList, so that list has to be set before the scan results
 * arrive to take effect. HelpConvert shows each row's connection state from BluetoothDeviceManager
 * and forwards taps on the state label to the registered OnItemClickListener.
 */
package com.pelbevik.cn.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.home.AddEquipmentConnectedEvent;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.xsnow.ui.adapter.helper.HelperAdapter;
import com.vise.xsnow.ui.adapter.helper.HelperViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddEquipmentListAdapter extends HelperAdapter<BluetoothLeDevice> {
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Every accepted address joined with no separator; the add methods test it with contains to
     * avoid listing a device twice, and clearData resets it.
     */
    private String address_all = "";
    private List<HistoricalDeviceDataModel> mHistoricalDeviceList;
    /**
     * Comma-joined addresses of the historical devices, tested with contains by
     * setListAllVisibilityDevice to leave those devices out of the list.
     */
    private String historicalDeviceMacS = "";

    public AddEquipmentListAdapter(Context context) {
        super(context, R.layout.item_add_equipment);
        this.context = context;
    }

    /**
     * A null list is ignored; otherwise the entries are appended, and the loop then walks the
     * whole accumulated list, not only the entries just added.
     */
    public void setHistoricalDeviceList(List<HistoricalDeviceDataModel> list) {
        if (list == null) return;
        if (mHistoricalDeviceList == null) mHistoricalDeviceList = new ArrayList<>();

        mHistoricalDeviceList.addAll(list);
        for (int i = 0; i < mHistoricalDeviceList.size(); i++) {
            historicalDeviceMacS += mHistoricalDeviceList.get(i).address + ",";
        }
    }

    /**
     * Replaces the device at position in place and redraws; address_all is left as is, so the
     * replaced device's address still counts as listed.
     */
    public void updateItem(int position, BluetoothLeDevice data) {
        mList.set(position, data);
        notifyDataSetChanged();
    }

    /**
     * Empties the rows and address_all together, so devices already seen can be accepted again by
     * the next scan batch.
     */
    public void clearData() {
        mList.clear();
        address_all = "";
        notifyDataSetChanged();
    }

    public List<BluetoothLeDevice> getList() {
        return mList;
    }

    /**
     * Accepts a device only if it is non-null, its address is not yet in address_all, and
     * getBleType of its name is strictly between 0 and 6. For example, type 3 is added, while type
     * 0 or 6 is skipped. The view refreshes once after the whole batch.
     */
    @Override
    public void setListAll(List<BluetoothLeDevice> list) {
        if (list == null) return;
        if (mList == null) mList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BluetoothLeDevice bluetoothLeDevice = list.get(i);
            if (bluetoothLeDevice != null && !address_all.contains(bluetoothLeDevice.getAddress())) {
                    if (EarphoneUtil.getBleType(bluetoothLeDevice.getName())>0D&&EarphoneUtil.getBleType(bluetoothLeDevice.getName())<6D){
                        mList.add(bluetoothLeDevice);
                        address_all += bluetoothLeDevice.getAddress();
                    }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Works like setListAll but with no upper bound on the type code: any type above 0 passes,
     * provided the address is not in historicalDeviceMacS.
     */
    public void setListAllVisibilityDevice(List<BluetoothLeDevice> list) {
        if (list == null) return;
        if (mList == null) mList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BluetoothLeDevice bluetoothLeDevice = list.get(i);
            if (bluetoothLeDevice != null && !address_all.contains(bluetoothLeDevice.getAddress())) {
                if (EarphoneUtil.getBleType(bluetoothLeDevice.getName())>0D&&!historicalDeviceMacS.contains(bluetoothLeDevice.getAddress())) {
                    mList.add(bluetoothLeDevice);
                    address_all += bluetoothLeDevice.getAddress();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Each bind of a connected device posts an AddEquipmentConnectedEvent, so the event repeats
     * whenever that row is redrawn. The click listener goes on tv_state only, not the whole row,
     * and captures this bind's position and item.
     */
    @Override
    public void HelpConvert(HelperViewHolder holder, int position, BluetoothLeDevice item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_state = holder.getView(R.id.tv_state);
        ImageView img = holder.getView(R.id.img);
        tv_name.setText(EarphoneUtil.getBleName(item.getName())+"");
        ImageUtil.imageLoader.load(EarphoneUtil.getDefaultBlePicture(item.getName()), img, R.drawable.icon_home_erji);
        if (BluetoothDeviceManager.getInstance().isConnected(item)) {
            tv_state.setText(context.getString(R.string.yi_lianjie));
            EventBusUtil.sendEvent(new AddEquipmentConnectedEvent());
        } else {
            tv_state.setText(context.getString(R.string.lianjie));
        }
        tv_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, item);
                }
            }
        });
    }


    /**
     * Callback for taps on a row's state label; it receives the position and device captured at
     * bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, BluetoothLeDevice device);

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
