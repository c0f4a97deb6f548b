/*
 * Android implementation of the platform queries used by the location code: free storage, clocks,
 * CPU ABI, native library path, class loaders, battery level, copying bundled assets to disk, and
 * broadcast subscriptions. Most calls take their Context from ContextProvider, while receiver
 * registration uses AmapContext. Each broadcast listener is mapped to the system receiver built
 * for it, so a listener is registered at most once and can be unregistered by the same key. The
 * clock setters do nothing.
 */
package com.amap.location.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import com.amap.location.device.ContextProvider;
import com.amap.location.support.AmapContext;
import com.amap.location.support.common.IBroadcastListener;
import com.amap.location.support.common.IPlatformStatus;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.util.IOUtils;
import com.amap.location.support.util.TextUtils;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PhonePlatformStatus implements IPlatformStatus {

    /**
     * Cached for the whole process. The lookup reruns only while this still holds the sentinel, so
     * a null read through reflection is kept and returned from then on.
     */
    private static String cpuAbi = "unknow";
    /**
     * Concurrent map from listener to its system receiver, which keeps registration and removal
     * consistent across threads.
     */
    private Map<IBroadcastListener, BroadcastReceiver> receivers = new ConcurrentHashMap<>();

    @Override
    public long getSystemAvailableSpace() {
        return getAvailableBytes(ContextProvider.getContext().getFilesDir());
    }

    @Override
    public long getSdcardAvailableSpace() {
        // Returns 0 when external storage is not mounted, the same value getAvailableBytes gives
        // on failure.
        if (!isExternalStorageWritable()) {
            return 0;
        }
        return getAvailableBytes(ContextProvider.getContext().getExternalFilesDir(null));
    }

    @Override
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public String getPrimaryCpuAbi() {
        // Reads the hidden primaryCpuAbi field of ApplicationInfo by reflection on API 21 and
        // later. On older APIs, or when the read throws, the sentinel is returned and a later call
        // tries again.
        if ("unknow".equals(cpuAbi) && Build.VERSION.SDK_INT >= 21) {
            try {
                ApplicationInfo appInfo = ContextProvider.getContext().getApplicationInfo();
                Class<?> c = Class.forName(ApplicationInfo.class.getName());
                Field f = c.getDeclaredField("primaryCpuAbi");
                f.setAccessible(true);
                cpuAbi = (String) f.get(appInfo);
            } catch (Throwable e) {
                ALLog.e("PhonePlatformStatus", "get cpu type error ", e);
            }
        }
        return cpuAbi;
    }

    @Override
    public String getNativeLibraryDir() {
        return ContextProvider.getContext().getApplicationInfo().nativeLibraryDir;
    }

    @Override
    public ClassLoader getPathClassLoader() {
        return ContextProvider.getContext().getClassLoader();
    }

    @Override
    public ClassLoader getDexClassLoader(String dexPath, String optimizedDirectory, String librarySearchPath, ClassLoader parent) {
        return new DexClassLoader(dexPath, optimizedDirectory, librarySearchPath, parent);
    }

    @Override
    public int getBatteryPropertyCapacity() {
        // -1 means the property could not be read. Any Throwable is caught, including a missing
        // method on old systems, so the result falls back to -1.
        int result = -1;
        try {
            BatteryManager batteryManager = (BatteryManager) ContextProvider.getContext().getSystemService(Context
                    .BATTERY_SERVICE);
            result = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } catch (Throwable throwable) {
            ALLog.d(throwable);
        }
        return result;
    }

    @Override
    public boolean releaseAssetsFile(String source, String dest) {
        try {
            if (TextUtils.isEmpty(source) || TextUtils.isEmpty(dest)) {
                return false;
            }
            // A path with child names is treated as a directory and copied recursively. Any other
            // path is opened as a file, so an empty asset directory fails to open and the method
            // returns false.
            String fileNames[] = ContextProvider.getContext().getAssets().list(source);// 获取目录下所有文件名字
            String separator = File.separator;// 文件路径自带的分隔符 不同系统分隔符不同
            if (fileNames != null && fileNames.length > 0) {// 如果不是文件
                File file = new File(dest);
                if (file.exists() || file.mkdirs()) {// 先创建文件夹

                    for (String fileName : fileNames) {
                        // Child results are ignored, so the directory case returns true even if
                        // some children failed. Example: source "data" with asset "data/a.bin" and
                        // dest "/x/data" creates /x/data, then recurses with "data/a.bin" to
                        // "/x/data/a.bin", which has no children and is copied.
                        releaseAssetsFile(source + separator + fileName, dest + separator + fileName);
                    }// 递归遍历

                } else {// 如果文件夹不存在  并且创建文件夹失败,直接返回
                    return false;
                }
            } else {// 如果是文件
                InputStream inputStream = ContextProvider.getContext().getAssets().open(source);
                FileOutputStream fos = null;
                try {
                    // A stream that reports 0 available bytes counts as failure, so such an asset
                    // is not written and the method returns false.
                    if (inputStream != null && inputStream.available() > 0) {// 如果是文件
                        File file = new File(dest);
                        // Any existing file at dest is deleted before the new copy is written.
                        if (file.exists()) {
                            file.delete();
                        }
                        fos = new FileOutputStream(file);
                        IOUtils.copy(inputStream, fos);
                    } else {
                        return false;
                    }
                } finally {
                    // Both streams are closed whether or not the copy succeeded, and close errors
                    // are only logged.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception e) {
                            ALLog.d(e);
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception e) {
                            ALLog.d(e);
                        }
                    }
                }
            }
            return true;
        } catch (Exception ex) {
            // Any exception, such as a missing asset or a write error, is logged and makes the
            // method return false.
            ALLog.d(ex);
        }

        return false;
    }

    @Override
    public void registerReceiver(final IBroadcastListener listener) {
        try {
            if (listener == null) {
                return;
            }

            // A listener that is already registered is ignored, which makes repeated registration
            // harmless.
            BroadcastReceiver broadcastReceiver = receivers.get(listener);
            if (broadcastReceiver != null) {
                return;
            }

            IntentFilter filter = new IntentFilter();
            // An empty action leaves the filter with no action at all.
            if (!TextUtils.isEmpty(listener.getAction())) {
                filter.addAction(listener.getAction());
            }
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        if (listener == null) {
                            return;
                        }
                        // Each extra is read only when its key is non-empty, otherwise it defaults
                        // to null, 0 or false. Values missing from the intent take the same
                        // defaults.
                        String stringValue = TextUtils.isEmpty(listener.getStringExtraKey()) ? null : intent
                                .getStringExtra(listener.getStringExtraKey());
                        long longValue = TextUtils.isEmpty(listener.getLongExtraKey()) ? 0 : intent
                                .getLongExtra(listener.getLongExtraKey(), 0);
                        boolean booleanValue = TextUtils.isEmpty(listener.getBooleanExtraKey()) ? false : intent
                                .getBooleanExtra(listener.getBooleanExtraKey(), false);
                        listener.onReceive(intent.getAction(), stringValue, longValue, booleanValue);
                    } catch (Exception e) {
                        ALLog.e("PhonePlatformStatus", e);
                    }
                }
            };
            // The entry is stored before the system call, so it stays even if registration throws,
            // and later calls for that listener then return early. The listener's permission is
            // passed as the permission the sender must hold.
            receivers.put(listener, broadcastReceiver);
            ((Context) AmapContext.getContext()).registerReceiver(broadcastReceiver, filter,  listener
					.getBroadcastPermission(), null);
        } catch (Throwable throwable) {
            ALLog.e("PhonePlatformStatus", throwable);
        }
    }

    @Override
    public void unregisterReceiver(IBroadcastListener listener) {
        try {
            BroadcastReceiver broadcastReceiver = receivers.get(listener);
            if (broadcastReceiver != null) {
                ((Context) AmapContext.getContext()).unregisterReceiver(broadcastReceiver);
            }
            // Runs only after unregistering succeeded or when no receiver was stored. A throw from
            // unregisterReceiver skips it and leaves the entry.
            receivers.remove(listener);
        } catch (Throwable throwable) {
            ALLog.e("PhonePlatformStatus", throwable);
        }
    }

    @Override
    public void setCurrentTimeMillis(long value) {
        //not support
    }

    @Override
    public void setElapsedRealtime(long value) {
        //not support
    }

    /**
     * 计算文件空间
     */
    @SuppressWarnings("deprecation")
    private static long getAvailableBytes(File f) {
        try {
            final StatFs stat = new StatFs(f.getAbsolutePath());
            // Uses the 64-bit getters from API 18 on. The older path casts block size to long
            // before multiplying so the product cannot overflow int: 4096 × 1,000,000 blocks =
            // 4,096,000,000, which exceeds the int maximum.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
            }
            return (long) stat.getBlockSize() * stat.getAvailableBlocks();
        } catch (Exception e) {
            return 0;
        }
    }

}
