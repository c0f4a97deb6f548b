/*
 * Supplies device and app identity through IDeviceInfo. The identifiers tid, adiu, adcode and oaid
 * live in a lazily created "sp_common" key-value store; they are encoded with SecurityUtils.encode
 * on write and decoded on read. Model, manufacturer, brand and OS version come from Build, and app
 * details come from AppInfo. diu, MAC, IMSI and serial are fixed empty or zero values.
 */
package com.amap.location.device;

import android.os.Build;

import com.amap.location.support.AmapContext;
import com.amap.location.support.device.IDeviceInfo;
import com.amap.location.support.storage.KeyValueStorer;
import com.amap.location.support.util.SecurityUtils;
import com.amap.location.support.util.TextUtils;

public class DeviceInfoImpl implements IDeviceInfo {
    /**
     * Shared by all instances and created on first use by getStorage.
     */
    private static KeyValueStorer storage;

    private Flags appInfo;
    public DeviceInfoImpl(Flags appInfo) {
        // null flags fall back to the defaults, so enabled starts as true.
        this.appInfo = appInfo == null ? new Flags() : appInfo;
    }

    // tid
    @Override
    public String getTid() {
        // Only getTid checks enabled; when it is false the stored tid is never read and "" is
        // returned.
        if (appInfo.enabled) {
            try {
                // A missing key passes null to decode, and any exception from decoding or storage
                // yields "".
                return SecurityUtils.decode(getStorage().getString("tid", null));
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    @Override
    public void setTid(String tid) {
        // Empty or null values are ignored, so a stored id is never overwritten with nothing.
        // Failures in put or save are silently dropped.
        if (!TextUtils.isEmpty(tid)) {
            try {
                getStorage().putString("tid", SecurityUtils.encode(tid));
                getStorage().save();
            } catch (Exception e) {
            }
        }
    }

    // adiu
    @Override
    public String getAdiu() {
        try {
            return SecurityUtils.decode(getStorage().getString("adiu", null));
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void setAdiu(String adiu) {
        if(!TextUtils.isEmpty(adiu)) {
            try {
                getStorage().putString("adiu",SecurityUtils.encode(adiu));
                getStorage().save();
            }catch (Exception e){}
        }
    }

    @Deprecated
    @Override
    public String getAdCode() {
        try {
            return SecurityUtils.decode(getStorage().getString("adcode", null));
        } catch (Exception e) {
            return "";
        }
    }

    @Deprecated
    @Override
    public void setAdCode(String adCode) {
        if(!TextUtils.isEmpty(adCode)) {
            try {
                getStorage().putString("adcode",SecurityUtils.encode(adCode));
                getStorage().save();
            }catch (Exception e){}
        }
    }

    @Override
    public String getOaid() {
        try {
            return SecurityUtils.decode(getStorage().getString("oaid", null));
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void setOaid(String oaid) {
        if(!TextUtils.isEmpty(oaid)) {
            try {
                getStorage().putString("oaid",SecurityUtils.encode(oaid));
                getStorage().save();
            }catch (Exception e){}
        }
    }

    @Override
    public String getDiu() {
        return "";
    }

    @Override
    public void setDiu(String diu) {

    }

    @Override
    public String getDeviceMode() {
        // Returns "" in place of a null Build field.
        if (Build.MODEL == null) {
            return "";
        }
        return Build.MODEL;
    }

    @Override
    public long getDeviceMacLong() {
        return 0;
    }

    @Override
    public String getDeviceMacString() {
        return "";
    }

    @Override
    public String getManufacturer() {
        if (Build.MANUFACTURER == null) {
            return "";
        }
        return Build.MANUFACTURER;
    }

    @Override
    public String getBrand() {
        if (Build.BRAND == null) {
            return "";
        }
        return Build.BRAND;
    }


    @Override
    public String getImsi() {
        return "";
    }

    @Override
    public String getSerialNum() {
        return "";
    }


    @Override
    public int getSystemVersionInt() {
        // SDK_INT gives the API level as an int, while getSystemVersionString returns the RELEASE
        // string.
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getSystemVersionString() {
        return Build.VERSION.RELEASE;
    }


    @Override
    public String[] getAppInfo() {
        return AppInfo.getVersionInfo();
    }

    @Override
    public String getPackageName() {
        try {
            return ContextProvider.getContext().getPackageName();
        } catch (Exception e) {
        }
        // Reached only when getting the context or the package name throws.
        return "";
    }

    private static KeyValueStorer getStorage() {
        if (storage == null) {
            // "sp_common" is the single store that holds all four encoded identifiers.
            storage = AmapContext.getKeyValueStorerManager().create("sp_common");
        }
        return storage;
    }


    /**
     * enabled controls only getTid; verbose is not read in this class.
     */
    public static class Flags {
        public boolean enabled = true;
        public boolean verbose = false;
    }
}
