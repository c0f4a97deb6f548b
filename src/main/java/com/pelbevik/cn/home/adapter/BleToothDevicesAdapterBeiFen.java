/*
 * Shows scanned BLE devices in a RecyclerView with the raw BluetoothLeDevice as each row. Devices
 * enter through setItemAddEquipment, setItem or setListAll. address_all accumulates every added
 * address in one string, and setListAll searches it to skip devices already shown. At bind time
 * BluetoothDeviceManager decides how each row is drawn. A connected row gets the adapter-wide
 * image and battery level and saves a HistoricalDeviceDataModel; any other row gets a fixed
 * drawable and a delete button.
 */
package com.pelbevik.cn.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.ble.BluetoothUtil;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.home.bean.FirmwareVersionBean;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.model.BluetoothLeDevice;

import java.util.ArrayList;
import java.util.List;

public class BleToothDevicesAdapterBeiFen extends RecyclerView.Adapter<BleToothDevicesAdapterBeiFen.MyViewHolder> {
    private List<BluetoothLeDevice> data = new ArrayList<>();
    private Context context;
    private double height;
    private double width;
    private String addressString = "";
    /**
     * Addresses of added devices joined with no separator; setListAll tests it with contains, and
     * clearData empties it.
     */
    private String address_all = "";

    /**
     * Live battery level shown on every connected row; starts as "-".
     */
    private String electricQuantity = "-";
    private String imageUrl = "";

    private HistoricalDeviceDataModel historicalDeviceModel;
    private List<FirmwareVersionBean.DataBean> versionBean;

    public BleToothDevicesAdapterBeiFen(Context context) {
        this.context = context;
        // Half the screen width, with the int division done before widening to double.
        width = context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public BleToothDevicesAdapterBeiFen(Context context, List<BluetoothLeDevice> data) {
        this.context = context;
        this.data = data;
        width = context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyDataSetChanged();
    }

    public void setElectricQuantity(String electricQuantity) {
        this.electricQuantity = electricQuantity;
        notifyDataSetChanged();
    }

    public String getElectricQuantity() {
        return electricQuantity;
    }

    public void updateVersion() {
        versionBean = SPUtils.getFirmwareVersionList(context);
    }

    public void setAddressString(String addressString) {
        this.addressString = addressString;
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<BluetoothLeDevice> getData() {
        return data;
    }

    /**
     * Emptying address_all lets setListAll accept the same devices again.
     */
    public  void  clearData(){
        data.clear();
        address_all = "";
        notifyDataSetChanged();
    }
    /**
     * Indexes beyond the end are ignored; address_all keeps the removed address, so setListAll
     * will not add that device back.
     */
    public void  removeItem(int  index){
        if (data==null){
            return;
        }
        if (index<data.size()){
            data.remove(index);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the row in place when its address is already listed, otherwise appends it; either
     * way the address is appended to address_all again.
     */
    public void setItemAddEquipment(BluetoothLeDevice bluetoothLeDevice) {
        if (bluetoothLeDevice == null )
            return;
        if (data == null || data.size() == 0) {
            data.add(bluetoothLeDevice);
        } else {
            boolean update = false;
            for (int i = 0; i < data.size(); i++) {
                if (bluetoothLeDevice.getAddress().equals(data.get(i).getAddress())) {
                    data.set(i, bluetoothLeDevice);
                    update = true;
                    break;
                }
            }
            if (!update) {
                data.add(bluetoothLeDevice);
            }
        }
        address_all += bluetoothLeDevice.getAddress();
        notifyDataSetChanged();

    }

    /**
     * Appends without checking for an existing row with the same address.
     */
    public void setItem(BluetoothLeDevice bluetoothLeDevice) {
        if (bluetoothLeDevice == null )
            return;
        data.add(bluetoothLeDevice);
        address_all += bluetoothLeDevice.getAddress();
        notifyDataSetChanged();

    }

    /**
     * Adds each non-null device whose name is one of the listed names and whose address is not
     * found in address_all. Example: with A's address recorded, a list of A and a new listed
     * device B adds only B.
     */
    public void setListAll(List<BluetoothLeDevice> list) {
        if (list == null)
            return;
        for (int i = 0; i < list.size(); i++) {
            BluetoothLeDevice bluetoothLeDevice = list.get(i);
            if (bluetoothLeDevice!=null && !address_all.contains(bluetoothLeDevice.getAddress())
                    && ("RS1".equals(bluetoothLeDevice.getName()) ||
                    "Run Plus".equals(bluetoothLeDevice.getName())
                    ||"RS2".equals(bluetoothLeDevice.getName()) ||
                    "Run Plus2".equals(bluetoothLeDevice.getName())
                    || "MOJO1".equals(bluetoothLeDevice.getName()) ||
                    "M1".equals(bluetoothLeDevice.getName()) ||
                    "MOJO2".equals(bluetoothLeDevice.getName()) ||
                    "M2".equals(bluetoothLeDevice.getName()) ||
                    "HT".equals(bluetoothLeDevice.getName()) ||
                    "RE1".equals(bluetoothLeDevice.getName())||
                    "M2P".equals(bluetoothLeDevice.getName()) )) {
                data.add(bluetoothLeDevice);
                // Called for every accepted device before its address is recorded.
                BluetoothUtil.isSameMacDecices(context, bluetoothLeDevice);
                address_all += bluetoothLeDevice.getAddress();
            }
        }
        notifyDataSetChanged();
    }




    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ble_devices, parent, false));
    }


    /**
     * Connected rows show the adapter's image and battery level, publish the device to
     * Constant.connentLeDevice and save a HistoricalDeviceDataModel through SPUtils; other rows
     * show "-%", R.drawable.icon_home_erji and a delete icon.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BluetoothLeDevice bluetoothLeDevice = data.get(position);
        if (bluetoothLeDevice != null) {

            // The name comes from getDevice(), so each row needs an underlying device.
            String getName = EarphoneUtil.getBleName(bluetoothLeDevice.getDevice().getName());
            holder.tv_name.setText(getName);
            historicalDeviceModel = new HistoricalDeviceDataModel();
            if (BluetoothDeviceManager.getInstance().isConnected(bluetoothLeDevice)){
                holder.img_del.setVisibility(View.GONE);
                // The image is loaded only when imageUrl is set; otherwise no image is loaded for
                // a connected row.
                if (!TextUtils.isEmpty(imageUrl)){
                    ImageUtil.imageLoader.load(imageUrl,holder.img);
                    historicalDeviceModel.imageUrl = imageUrl;
                }
                holder.tv_state.setText(context.getString(R.string.yi_lianjie));
                holder.tv_vector.setText(electricQuantity+"%");

                Constant.connentLeDevice = bluetoothLeDevice;


                historicalDeviceModel.device = bluetoothLeDevice;
                historicalDeviceModel.name = getName;
                historicalDeviceModel.electricQuantity = electricQuantity;
                SPUtils.putBean(context, "SP_Historical_Device", historicalDeviceModel);
                SPUtils.setSaveHistoricalDevice(context, historicalDeviceModel);
            }else{
                holder.tv_state.setText(context.getString(R.string.wei_lianjie));
                holder.tv_vector.setText("-%");
                ImageUtil.imageLoader.load(R.drawable.icon_home_erji,holder.img);

                historicalDeviceModel.device = bluetoothLeDevice;
                historicalDeviceModel.name = getName;

                // A final local copy is needed because the historicalDeviceModel field is replaced
                // on every bind; the listener must report this row's model, not the last one
                // bound.
                final HistoricalDeviceDataModel rowModel = historicalDeviceModel;
                holder.img_del.setVisibility(View.VISIBLE);
                holder.img_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDelDeviceRecord!= null ){
                            onDelDeviceRecord.onItemDelDevice(position,rowModel);
                        }
                    }
                });

            }

            System.out.println("首页---设备---"+getName);
            System.out.println("首页---设备-getAddress--"+bluetoothLeDevice.getAddress());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // Unlike the delete icon, this listener is attached to rows in both states, and it reports
        // the raw device found at that position when clicked.
        if (mOnItemClickListener != null) {
            holder.tv_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(position, data.get(position));
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the five views of item_ble_devices once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView tv_vector;
        private TextView tv_name;
        private TextView tv_state;
        private ImageView img_del;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            tv_vector = (TextView) itemView.findViewById(R.id.tv_vector);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            img_del = (ImageView) itemView.findViewById(R.id.img_del);
        }
    }

    private OnItemClickListener mOnItemClickListener;
    private OnDelDeviceRecord onDelDeviceRecord;

    public interface OnDelDeviceRecord{
        void onItemDelDevice(int position ,HistoricalDeviceDataModel bluetoothLeDevice);
    }
    public interface OnItemClickListener {
        void onItemClick(int position, BluetoothLeDevice bluetoothLeDevice);
        void  onItemAllClick(BluetoothLeDevice bluetoothLeDevice);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public void setOnDelDeviceRecord(OnDelDeviceRecord onDelDeviceRecord){
        this.onDelDeviceRecord = onDelDeviceRecord;
    }
}
