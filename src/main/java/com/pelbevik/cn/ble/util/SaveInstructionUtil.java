/*
 * Appends one line per BLE instruction to a log file named after the current day and the stored
 * user under Constant.BleInstructionsPath. writeInfo builds the file name from the date and the
 * stored user name and id, and adds a timestamp prefix chosen by type. It puts the connected
 * device's name in front when one is set, then writes at the end of the file.
 */
package com.pelbevik.cn.ble.util;

import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.util.DateUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class SaveInstructionUtil {
    public static void writeInfo(int type, String str) {
        File file_path = new File(Constant.BleInstructionsPath);
        // The directories are created first, because "rw" mode creates a missing file but not its
        // missing parent directories.
        if (!file_path.exists()) {
            file_path.mkdirs();
        }
        File file = new File(Constant.BleInstructionsPath + String.format(Constant.androdLogFileName, DateUtils.getCurrentDate("yyyy-MM-dd"), SPUtils.getCurrentUserName(), SPUtils.getCurrentUserId()));
        String info = str;
        // Type 0 marks a sent instruction and 1 a device reply; any other type writes str
        // unchanged.
        if (type == 0) {
            info = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm") + ":发送指令 " + str;
        } else if (type == 1) {
            info = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm") + ":耳机接收到指令回调数据" + str;
        }
        if (Constant.connentLeDevice != null) {
            info = EarphoneUtil.getBleName(Constant.connentLeDevice.getName()) + "  " + info;
        }
        RandomAccessFile raf = null;
        // IOExceptions are printed and swallowed; only other throwables reach the outer catch,
        // which closes the file and rethrows.
        try {
            try {
                raf = new RandomAccessFile(file, "rw");
                // Seeking to the current length makes each call append instead of overwriting
                // earlier lines.
                raf.seek(file.length());
                // getBytes uses the platform's default charset.
                raf.write(info.getBytes());
                raf.write("\n".getBytes());
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            }
        } catch (Throwable th) {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
    }
}
