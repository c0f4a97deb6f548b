/*
 * Backs a RecyclerView of remembered and newly added devices, one HistoricalDeviceDataModel per
 * row. Callers add rows through setItemAddEquipment or setItem, which move a device to the top of
 * the list. They also push live state into the adapter-wide imageUrl and electricQuantity fields.
 * At bind time each row is checked against BluetoothDeviceManager and BluetoothUtil. A row that
 * passes is drawn as connected, takes the live image and battery values, and is saved through
 * SPUtils and Constant.connentLeDevice, while any other row shows its stored values plus a delete
 * icon. Taps are reported through the three listener interfaces the caller registers.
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
import com.pelbevik.cn.home.util.ElectricQuantityUtil;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.model.BluetoothLeDevice;

import java.util.ArrayList;
import java.util.List;

public class BleToothDevicesAdapter extends RecyclerView.Adapter<BleToothDevicesAdapter.MyViewHolder> {
    /**
     * Backing list; getData returns this same instance, and the second constructor keeps the
     * caller's list reference, so changes made through either side show after the next notify.
     */
    private List<HistoricalDeviceDataModel> data = new ArrayList<>();
    private Context context;
    private double height;
    private double width;
    private String addressString = "";
    private String address_all = "";
    /**
     * Live battery level of the connected device; "-" (the start value) or an empty string means
     * no reading yet, and onBindViewHolder then falls back to the level stored on the row.
     */
    private String electricQuantity = "-";
    /**
     * Live image of the connected device; when empty, a connected row uses its own imageUrl or a
     * default picture.
     */
    private String imageUrl = "";
    /**
     * Rebuilt on every bind, so after a pass it holds the model of the last row bound; only the
     * connected branch saves it.
     */
    private HistoricalDeviceDataModel historicalDeviceModel;
    private List<FirmwareVersionBean.DataBean> versionBean;

    public BleToothDevicesAdapter(Context context) {
        this.context = context;
        // Half the screen width in pixels; the int division happens before widening to double, so
        // 1081 px gives 540.0.
        width = context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public BleToothDevicesAdapter(Context context, List<HistoricalDeviceDataModel> data) {
        this.context = context;
        this.data = data;
        width = context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyDataSetChanged();
    }

    /**
     * Same as setImageUrl but without notifying, so the new image appears only when rows are next
     * bound.
     */
    public void setImageUrlNoUpdate(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setElectricQuantity(String electricQuantity) {
        this.electricQuantity = electricQuantity;
        notifyDataSetChanged();
    }

    /**
     * Sets the level without notifying; the next bind picks it up.
     */
    public void setElectricQuantityNoUpdate(String electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    public String getElectricQuantity() {
        return electricQuantity;
    }

    public void updateVersion() {
        // Reloads the firmware version list from SPUtils into versionBean; nothing is rebound
        // here.
        versionBean = SPUtils.getFirmwareVersionList(context);
    }

    public void setAddressString(String addressString) {
        this.addressString = addressString;
        notifyDataSetChanged();
    }

    public List<HistoricalDeviceDataModel> getData() {
        return data;
    }

    /**
     * Also resets address_all along with the rows.
     */
    public  void  clearData(){
        data.clear();
        address_all = "";
        notifyDataSetChanged();
    }

    public  void  addAll(List<HistoricalDeviceDataModel> list ){
        data.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Indexes at or beyond the size are ignored; a negative index is passed straight to
     * List.remove.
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
     * Wraps a scanned device into a row model with its address and a name run through
     * EarphoneUtil.getBleName, then hands it to setItem; a null device is ignored.
     */
    public void setItemAddEquipment(BluetoothLeDevice bluetoothLeDevice) {
        if (bluetoothLeDevice == null )
            return;
        HistoricalDeviceDataModel  dataModel = new HistoricalDeviceDataModel();
        dataModel.device = bluetoothLeDevice;
        dataModel.address = bluetoothLeDevice.getAddress();
        dataModel.name = EarphoneUtil.getBleName(bluetoothLeDevice.getName());
        setItem(dataModel);
    }

    /**
     * Puts a row at the top, or moves the existing row with the same address to the top. Example:
     * with rows A, B, C, a model for B's address gives B, A, C, and a new address D gives D, A, B,
     * C. Models without a device are dropped.
     */
    public void setItem(HistoricalDeviceDataModel deviceDataModel){
        if (deviceDataModel == null || deviceDataModel.device ==null )
            return;
        if (data == null || data.size() == 0) {
            data.add(deviceDataModel);
        } else {
            boolean update = false;
            for (int i = 0; i < data.size(); i++) {
                HistoricalDeviceDataModel  dataModel = data.get(i);
                // The incoming device's address is dereferenced, so it must not be null; rows are
                // matched by their stored address field.
                if (deviceDataModel.device.getAddress().equals(dataModel.address)) {
                    // Move the known device to the top, keeping its stored image and battery level
                    if (dataModel.device != null) {
                        deviceDataModel.device = dataModel.device;
                    }
                    deviceDataModel.imageUrl = dataModel.imageUrl;
                    // Appending "" turns the stored level into a String, so a null level becomes
                    // the text "null".
                    deviceDataModel.electricQuantity = dataModel.electricQuantity + "";
                    // Removing before inserting at 0 leaves a single row for this address.
                    data.remove(i);
                    data.add(0,deviceDataModel);
                    update = true;

                    break;
                }
            }
            if (!update) {
                data.add(0,deviceDataModel);
            }
        }
        notifyDataSetChanged();

    }

    public void setListAll(List<BluetoothLeDevice> list) {
    }




    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ble_devices, parent, false));
    }


    /**
     * Binds a row in one of two modes: connected rows take the live image and battery level, write
     * them back into the row and persist it as the historical device; other rows show stored
     * values and a delete icon.
     */
    @Override
    public void onBindViewHolder(final BleToothDevicesAdapter.MyViewHolder holder, final int position) {
        final HistoricalDeviceDataModel bluetoothLeDevice = data.get(position);
        if (bluetoothLeDevice!= null ) {

            // The stored row name is tried first; only if getBleName gives an empty result is the
            // scanned device name used, and with no device the label is cleared.
            String getName = EarphoneUtil.getBleName(bluetoothLeDevice.name + "");
            if (TextUtils.isEmpty(getName)) {
                if (bluetoothLeDevice.device != null) {
                    holder.tv_name.setText(EarphoneUtil.getBleName(bluetoothLeDevice.device.getName()) + "");
                }else{
                    holder.tv_name.setText("");
                }

            } else {
                holder.tv_name.setText(getName+"");
            }

            historicalDeviceModel = new HistoricalDeviceDataModel();
            // A row counts as connected only if it has a device, BluetoothDeviceManager reports it
            // connected, and BluetoothUtil confirms it: by scan record when getBleType of the name
            // is above 2, by name otherwise.
            if ( bluetoothLeDevice.device !=null && BluetoothDeviceManager.getInstance().isConnected(bluetoothLeDevice.device)&&
                    ((EarphoneUtil.getBleType(bluetoothLeDevice.device.getName()) > 2 && BluetoothUtil.getGetAddressWhetherContain(context, bluetoothLeDevice.device.getScanRecordSting()))
                            || (EarphoneUtil.getBleType(bluetoothLeDevice.device.getName()) <= 2 && BluetoothUtil.getGetAddressWhetherName(context, bluetoothLeDevice.device.getName())))) {
                System.out.println("进入了添加设备--------已连接了------------------------------------");

                holder.img_del.setVisibility(View.GONE);
                // A non-empty adapter-wide imageUrl wins and is copied onto the row; otherwise the
                // row's own image is used, filled once from EarphoneUtil.getDefaultBlePicture when
                // empty.
                if (!TextUtils.isEmpty(imageUrl)) {
                    ImageUtil.imageLoader.load(imageUrl, holder.img);
                    historicalDeviceModel.imageUrl = imageUrl;
                    data.get(position).imageUrl = imageUrl;
                } else {
                    if (TextUtils.isEmpty(bluetoothLeDevice.imageUrl)) {
                        bluetoothLeDevice.imageUrl = EarphoneUtil.getDefaultBlePicture(bluetoothLeDevice.name);
                    }
                    ImageUtil.imageLoader.load(bluetoothLeDevice.imageUrl, holder.img);
                    historicalDeviceModel.imageUrl = bluetoothLeDevice.imageUrl;
                }

                holder.tv_state.setText(context.getString(R.string.yi_lianjie));


                // Example: electricQuantity "80" is stored on the row and shown as "80%"; with "-"
                // the row's saved level is shown instead, so the last known value stays visible.
                if (!TextUtils.isEmpty(electricQuantity) && !"-".equals(electricQuantity)) {
                    bluetoothLeDevice.electricQuantity = electricQuantity;
                    data.get(position).electricQuantity = electricQuantity;
                    historicalDeviceModel.electricQuantity = electricQuantity;
                    holder.tv_vector.setText(electricQuantity + "%");
                } else {
                    holder.tv_vector.setText(bluetoothLeDevice.electricQuantity + "%");
                    historicalDeviceModel.electricQuantity = bluetoothLeDevice.electricQuantity;
                }

                // The icon follows the row's level, which by now equals the live value whenever
                // one was present.
                holder.img_dianchi.setBackgroundResource(ElectricQuantityUtil.getElectricQuantityIcon(bluetoothLeDevice.electricQuantity));

                BluetoothLeDevice bluetoothLeDevices = bluetoothLeDevice.device;
                // Publishes the connected device through the shared Constant field; each connected
                // bind overwrites it.
                Constant.connentLeDevice = bluetoothLeDevices;

                historicalDeviceModel.device = bluetoothLeDevice.device;
                // Falls back to the scanned device name when the stored name gave nothing,
                // matching the label logic above.
                historicalDeviceModel.name = TextUtils.isEmpty(getName) ? EarphoneUtil.getBleName(bluetoothLeDevice.device.getName()) : getName;
                historicalDeviceModel.address = bluetoothLeDevice.device.getAddress();
                // Saves the model twice through SPUtils: under the SP_Historical_Device key and
                // through setSaveHistoricalDevice.
                SPUtils.putDeviceModelBean(context, "SP_Historical_Device", historicalDeviceModel);
                SPUtils.setSaveHistoricalDevice(context, historicalDeviceModel);

                // Attached only if a listener was registered before this bind; the row is read
                // from data at click time.
                if (mOnItemClickListener != null) {
                    holder.tv_state.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(position, data.get(position));
                        }
                    });
                }

            } else {
                holder.tv_state.setText(context.getString(R.string.wei_lianjie));
                holder.tv_vector.setText(bluetoothLeDevice.electricQuantity + "%");
                holder.img_dianchi.setBackgroundResource(ElectricQuantityUtil.getElectricQuantityIcon(bluetoothLeDevice.electricQuantity));
                if (TextUtils.isEmpty(bluetoothLeDevice.imageUrl)) {
                    bluetoothLeDevice.imageUrl = EarphoneUtil.getDefaultBlePicture(bluetoothLeDevice.name);
                }
                ImageUtil.imageLoader.load(bluetoothLeDevice.imageUrl, holder.img);

                // The model is filled here but not saved in this branch.
                historicalDeviceModel.device = bluetoothLeDevice.device;
                historicalDeviceModel.name = getName;

                holder.img_del.setVisibility(View.VISIBLE);
                // The delete icon reports the row model together with the position this bind
                // received.
                holder.img_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDelDeviceRecord != null) {
                            onDelDeviceRecord.onItemDelDevice(position, bluetoothLeDevice);
                        }
                    }
                });

                // Tapping the state label of a row that is not connected goes to iOnUnunited, if
                // one is registered.
                if (iOnUnunited != null) {
                    holder.tv_state.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            iOnUnunited.onItemUnunited(position, bluetoothLeDevice);
                        }
                    });
                }
            }

            System.out.println("首页---设备---" + getName);
            System.out.println("首页---设备-getAddress--" + (bluetoothLeDevice.device != null ? bluetoothLeDevice.device.getAddress() : null));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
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
     * Looks up the six row views once per inflated item_ble_devices layout so binds reuse them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView tv_vector;
        private TextView tv_name;
        private TextView tv_state;
        private ImageView img_dianchi;
        private ImageView img_del;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            tv_vector = (TextView) itemView.findViewById(R.id.tv_vector);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            img_del = (ImageView) itemView.findViewById(R.id.img_del);
            img_dianchi = itemView.findViewById(R.id.img_dianchi);
        }
    }

    private OnItemClickListener mOnItemClickListener;
    private OnDelDeviceRecord onDelDeviceRecord;
    private IOnUnunited iOnUnunited;

    /**
     * Told when the delete icon of a row that is not connected is tapped.
     */
    public interface OnDelDeviceRecord {
        void onItemDelDevice(int position, HistoricalDeviceDataModel bluetoothLeDevice);
    }

    /**
     * onItemClick is sent from the state label of a connected row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, HistoricalDeviceDataModel bluetoothLeDevices);

        void onItemAllClick(BluetoothLeDevice bluetoothLeDevice);
    }

    /**
     * Told when the state label of a row that is not connected is tapped.
     */
    public interface IOnUnunited {
        void onItemUnunited(int position, HistoricalDeviceDataModel bluetoothLeDevices);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public void setOnDelDeviceRecord(OnDelDeviceRecord onDelDeviceRecord) {
        this.onDelDeviceRecord = onDelDeviceRecord;
    }

    public void setIOnUnunited(IOnUnunited iOnUnunited) {
        this.iOnUnunited = iOnUnunited;
    }

}
