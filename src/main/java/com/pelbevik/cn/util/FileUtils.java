/*
 * Creates, writes, reads and deletes files under external storage. Log and report files live in a
 * BES/LogData folder, while OTA, music, image and sport JSON files go in folders named by
 * Constant. Each writer first creates its folder chain with isExist, then creates or measures its
 * target file, and the log writers delete a file once it reaches 80000000 bytes instead of
 * appending to it. Readers load a whole file or asset into a string. Two helpers map device model
 * strings to a canonical name or to a numeric type.
 */
package com.pelbevik.cn.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.pelbevik.cn.constant.Constant;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils {
    /**
     * Resolved once when the class loads; every folder path below starts from this external
     * storage root, which already ends with a slash.
     */
    private static String mPath = Environment.getExternalStorageDirectory() + "/";
    private static String FILE_FOLD = "bes";

    /**
     * File-name suffixes appended to the paths built below; they are public and non-final, so
     * other code can reassign them at runtime.
     */
    public static String SPP_FILE_NAME = "spp";
    public static String BLE_FILE_NAME = "ble.txt";
    public static String OTA_STATIC = "ota_static";
    public static String USB_OTA_FILE = "usb_ota.txt";
    public static String CRASH_CONTENT_DETAILS = "crash_details.txt";
    public static String FLASH_CONTENT_DETAILS = "log_details.txt";
    public static String OTA_INFO_REPORT = "ota_info_report.txt";

    /**
     * Treats the argument as a directory path and creates it with any missing parents; a failed
     * mkdirs is ignored, and the lock only orders mkdirs calls made through this method.
     */
    public static void isExist(String fileName) {
        File fileOb = new File(fileName);
        if (!fileOb.exists()) {
            synchronized (FileUtils.class) {
                fileOb.mkdirs();
            }
        }
    }

    public static boolean isFileExist(String fileName){
        return new File(fileName).exists();
    }

    /**
     * Creates the storage root if needed and returns it with one more slash appended, so callers
     * can concatenate a relative name directly.
     */
    public static String getFolderPath() {
        // 文件夹未建立时，创建文件夹
        String path = mPath;
        isExist(path);
        return path + "/";
    }

    /**
     * The path is relative to getFolderPath; a missing file is a no-op and a failed delete is not
     * reported.
     */
    public static void deleteFile(String path) {
        File file = new File(getFolderPath() + path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Appends one line to BES/LogData/fileName, creating both folders and the file on first use.
     */
    public static void writeTOfileAndActiveClear(String fileName, String string) {// 按照文件名称写数据
        String path = getFolderPath() + "BES" + "/";
        isExist(path);
        path += "LogData" + "/";
        isExist(path);
        File fileFlashOb = new File(path + fileName);
        FileOutputStream fosFlashOut;
        try {
            if (!fileFlashOb.exists())
                fileFlashOb.createNewFile();
            FileInputStream ins = new FileInputStream(fileFlashOb);
            // On a freshly opened FileInputStream, available() reports the bytes left to read,
            // which here is the whole file length.
            long len = ins.available();
            ins.close();
            // 文件过大时直接删除，本次内容不再写入
            if (len >= 80000000) {
                // Example: at 80000000 bytes the file is removed and this call's text is dropped,
                // so the next call starts a fresh file; at 79999999 bytes the line is still
                // appended.
                fileFlashOb.delete();
                return;
            }
            // Append mode keeps earlier lines; the text and its newline are encoded with the
            // platform default charset.
            fosFlashOut = new FileOutputStream(fileFlashOb, true);
            byte[] bFlashContent = (string + "\n").getBytes();

            fosFlashOut.write(bFlashContent);
            fosFlashOut.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Local time in the default zone at second precision. The result contains a space and colons;
     * writeFlashContentfile replaces the colons before putting it into file names.
     */
    public static String getStrTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new java.util.Date(System.currentTimeMillis()));
    }

    /**
     * Creates an empty, time-named file in BES/LogData and returns its full path without writing
     * to it. fileType 0 selects the log_details.txt suffix and any other value selects
     * crash_details.txt. The name is the time stamp with colons turned into dashes (HH:mm:ss
     * becomes HH-mm-ss), followed directly by the suffix. Two calls within the same second
     * therefore return the same path.
     */
    public static String writeFlashContentfile(int fileType) {
        Date date = new Date();

        String fileName = getStrTime().replace(":", "-");
        String path = getFolderPath() + "BES" + "/";
        isExist(path);
        path += "LogData" + "/";
        isExist(path);

        String filePath = "";
        if (fileType == 0) {
            filePath = path + fileName + FLASH_CONTENT_DETAILS;
        } else {
            filePath = path + fileName + CRASH_CONTENT_DETAILS;
        }
        File fileFlashOb = new File(filePath);
        try {
            if (!fileFlashOb.exists())
                fileFlashOb.createNewFile();
            FileInputStream ins = new FileInputStream(fileFlashOb);
            long len = ins.available();
            ins.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return filePath;
    }

    /**
     * Unlike deleteFile, this takes a full path rather than one relative to the storage root.
     */
    public static void deletefile(String filePath) {
        try {
            File file = new File(filePath);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes any existing BES/LogData/Alllog_details.txt and recreates it empty, so every call
     * starts that file from zero bytes before returning its path.
     */
    public static String writeFlashContentfileAll() {
        String fileName = "All";
        String path = getFolderPath() + "BES" + "/";
        isExist(path);
        path += "LogData" + "/";
        isExist(path);

        String filePath = path + fileName + FLASH_CONTENT_DETAILS;
        deletefile(filePath);
        File fileFlashOb = new File(filePath);
        try {
            if (!fileFlashOb.exists())
                fileFlashOb.createNewFile();
            FileInputStream ins = new FileInputStream(fileFlashOb);
            long len = ins.available();
            ins.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        return filePath;
    }

    /**
     * Appends two newlines and the current time stamp to BES/LogData/ota_info_report.txt and
     * returns its path. Once the file has reached 80000000 bytes, it is deleted instead and
     * nothing is written, so the returned path may name a file that does not exist yet.
     */
    public static String writeOtaInfoReport(){
        String path = getFolderPath() + "BES" + "/";
        isExist(path);
        path += "LogData" + "/";
        isExist(path);

        String filePath = path + OTA_INFO_REPORT;
        File fileFlashOb = new File(filePath);
        FileOutputStream fosFlashOut;
        try {
            if (!fileFlashOb.exists())
                fileFlashOb.createNewFile();
            FileInputStream ins = new FileInputStream(fileFlashOb);
            long len = ins.available();
            ins.close();
            if (len >= 80000000) {
                fileFlashOb.delete();

            } else {
                fosFlashOut = new FileOutputStream(fileFlashOb, true);
                // The two newlines separate this stamp from earlier content; this writer encodes
                // as GBK, while the others use the default charset.
                byte[] bFlashContent = ("\n\n"+getStrTime()).getBytes("gbk");

                fosFlashOut.write(bFlashContent);
                fosFlashOut.flush();
                fosFlashOut.close();
            }

        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return filePath;
    }

    /**
     * 复制单个文件
     *
     * @param sourceFilePath String assets 内的原文件路径
     * @param targetFilePath String 复制后路径
     * @param targetFileName String 复制后文件名
     * @throws IOException
     */
    public static void copyAssetToFile(Context context, String sourceFilePath, String targetFilePath, String targetFileName)
            throws IOException {
        // targetFileName is appended to targetFilePath without a separator, so targetFilePath must
        // already end with one; missing directories are created and an existing target is
        // replaced.
        File targetFilePathObj = new File(targetFilePath);
        if (!targetFilePathObj.exists()) {
            targetFilePathObj.mkdirs();
        }
        File targetFile = new File(targetFilePath + targetFileName);
        if (targetFile.exists()) {
            targetFile.delete();
        }
        String filePath = targetFilePath + targetFileName;
        // The output is opened before the asset, so if the asset cannot be opened, the outer
        // finally closes the stream, the IOException propagates and an empty target file remains.
        OutputStream myOutput = new FileOutputStream(filePath);
        try {
            InputStream myInput = context.getAssets().open(sourceFilePath);
            try {
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks until read returns -1, writing only the count
                // actually read each time.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                myOutput.flush();
            } finally {
                myInput.close();
            }
        } finally {
            myOutput.close();
        }
    }

    //获取固件文件
    public static File getOTAFile(String type) {
        // Turns a model alias into the firmware file name from Constant, while an unrecognised
        // type is used as the file name itself. Any existing file is deleted, so the caller gets a
        // handle to a file not yet present. Example: "M2" and "MOJO2" both give Constant.OtaPath +
        // Constant.OtaFilePathSecondGeneration. A null type throws NullPointerException at the
        // first equals.
        File file = new File(Constant.OtaPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (type.equals("MOJO1") || type.equals("M1")) {
            type = Constant.OtaFilePathFirstGeneration;
        } else if (type.equals("MOJO2")|| type.equals("M2")) {
            type = Constant.OtaFilePathSecondGeneration;
        } else if (type.equals("Run Plus") || type.equals("RunPlus")|| type.equals("RS1")) {
            Log.e("成功11","RS11");
            type = Constant.OtaFilePathThirdGeneration;
        } else if (type.equals("MJ_MP003") || type.equals("RE")) {
            type = Constant.OtaFilePathFourthGeneration;
        }else if (type.equals("RSE") || type.equals("RunPlusSE") || type.equals("Run Plus SE")) {
            type = Constant.OtaFilePathFivehGeneration;
        }
        File fileOb = new File(Constant.OtaPath + type);
        if (fileOb.exists()) {
            fileOb.delete();
        }
        return fileOb;
    }

    /**
     * Unlike the OTA and sport helpers, this returns the handle without deleting an existing file.
     */
    public static File getMp3File(String mp3Name){
        File file = new File(Constant.PelbevikMusicPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(Constant.PelbevikMusicPath + mp3Name);
    }

    public static File getImageFile(String imageName){
        File file = new File(Constant.PelbevikImagePath );
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(Constant.PelbevikImagePath + imageName);
    }


    //获取ble
   public static String getBleModelType(String modelType){
       // Exact, case-sensitive alias match. Null or empty input is returned unchanged and any
       // unrecognised value yields "". Example: "RS2" and "RunPlus2" both give "Run Plus2".
       if (TextUtils.isEmpty(modelType)){
           return modelType;
       }
       String ble_type = "MOJO1";
       if (modelType.equals("MOJO1") || modelType.equals("M1")) {
           ble_type = "MOJO1";
       } else if (modelType.equals("MOJO2") || modelType.equals("M2")) {
           ble_type = "MOJO2";
       } else if (modelType.equals("RunPlus") || modelType.equals("RS1") || modelType.equals("Run Plus")) {
           Log.e("成功12","RS12");
           ble_type = "Run Plus";
       } else if (modelType.equals("RSE") || modelType.equals("Run Plus SE") || modelType.equals("RunPlusSE")) {
           Log.e("成功12","RS12");
           ble_type = "Run Plus SE";
       }else if (modelType.equals("RunPlus2") || modelType.equals("RS2")) {
           ble_type = "Run Plus2";
       }else if (modelType.equals("RE1") || modelType.equals("MJ_MP003")) {
           ble_type = "MJ_MP003";
       }else if (modelType.equals("HT") || modelType.equals("HaptiFit Terra")) {
           ble_type = "HaptiFit Terra";
       } else {
           ble_type = "";
       }
       return ble_type;
    }


    /**
     * 获取设备类型
     * @param modelType
     * @return
     */
    public static int getBleType(String modelType){
        // Returns 0 for null or empty input, which is also the result when no branch matches.
        if (TextUtils.isEmpty(modelType)){
            return 0;
        }
        int ble_type = 0;
        // Branches are checked in order with substring matching, so the first branch whose tokens
        // appear anywhere wins; for example, any string containing "M1" yields 1.
        if (modelType.contains("MOJO1") || modelType.contains("M1")) {
            ble_type = 1;
        } else if (modelType.contains("MOJO2") || modelType.contains("M2") ||modelType.contains("M2P") ||modelType.contains("Run Air+")) {
            ble_type = 2;
        } else if (modelType.contains("RunPlus") || modelType.contains("RS1")
                || modelType.contains("Run Plus")|| modelType.contains("RS2")|| modelType.contains("Run Plus2")) {
            // "Run Plus SE" and "RunPlusSE" also contain "Run Plus" or "RunPlus" and land in this
            // branch, and this check gives them 5 instead of 3; "RS2" gives 3.
            if (modelType.contains("Run Plus SE") || modelType.contains("RunPlusSE")) {
                ble_type = 5;
            } else {
                ble_type = 3;
            }
        }else if (modelType.contains("RE")||modelType.contains("MJ_MP003")||modelType.contains("HT")||modelType.contains("HaptiFit Terra")) {
            // Example: "HT" gives 4, while "RSE" matches none of the earlier tokens and reaches
            // the next branch, giving 5.
            ble_type = 4;
        }else if (modelType.contains("RSE")||modelType.contains("Run Plus SE")||modelType.contains("RunPlusSE")
                 ||modelType.contains("PelbevikAerra")||modelType.contains("MA")||modelType.contains("Pelbevik Aerra")) {
            ble_type = 5;
        }else if (modelType.contains("SC01") ||modelType.contains("Pelbevik StarClip") ||modelType.contains("PelbevikStarClip")||modelType.contains("MS7369")) {
            ble_type = 8;
        }

        return ble_type;
    }


    //获取运动记录
    public static File getSportJsonFile(String fileName) {
        // Deletes any existing file of that name, so the caller always writes from scratch;
        // getSportYsJsonFile does the same under Constant.SportYsJsonPath.
        File file = new File(Constant.SportJsonPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File fileOb = new File(Constant.SportJsonPath + fileName);
        if (fileOb.exists()) {
            fileOb.delete();
        }
        return fileOb;
    }

    //获取运动云数据
    public static File getSportYsJsonFile(String fileName) {
        File file = new File(Constant.SportYsJsonPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File fileOb = new File(Constant.SportYsJsonPath + fileName);
        if (fileOb.exists()) {
            fileOb.delete();
        }
        return fileOb;
    }

    //读取assets内JSON文件
    public static String readXMLinString(Context context, String fileName) {
        String result;
        try {
            // Sizes the buffer with available(), fills it with one read and decodes it with the
            // default charset. An IOException is rethrown unchecked, so callers get a
            // RuntimeException rather than an empty string.
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Convert the buffer into a string.
            result = new String(buffer);
            return result;
        } catch (IOException e) {
            System.out.println("本地数据--IOException-" + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    //读取本地文件所有的
    public static String readDataFile(Context context, String fileName) {
        // Same buffer-and-decode read under Constant.SportJsonPath, but any exception, including a
        // missing file, is printed and "" is returned; readDataAllFile does the same with a full
        // path.
        String result = "";
        FileInputStream is = null;
        try {
            is = new FileInputStream(new File(Constant.SportJsonPath + fileName));
            int size = is.available();
            // Read the entire file into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);

            // Convert the buffer into a string.
            result = new String(buffer);
            is.close();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("本地数据-读取-IOException-" + e.getMessage());
        }
        return result;
    }

    public static String readDataAllFile(Context context, String filePath) {
        String result = "";
        FileInputStream is = null;
        try {
            is = new FileInputStream(new File(filePath));
            int size = is.available();
            // Read the entire file into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);

            // Convert the buffer into a string.
            result = new String(buffer);
            is.close();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("本地数据-读取-IOException-" + e.getMessage());
        }
        return result;
    }

    /**
     * Line-by-line reading turns \n, \r and \r\n endings into \n and adds one after the last line
     * too. A missing file gives "", and a read error returns whatever was gathered.
     */
    public static String readFileContent(String filePath) {
        StringBuilder content = new StringBuilder();

        try {
            File file = new File(filePath);

            if (!file.exists()) {
                return content.toString(); // 文件不存在时返回空内容
            }

            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null) {
                content.append(line).append("\n");
            }
            reader.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return content.toString();
    }

    /**
     * Walks the tree depth-first and deletes each plain file; directories, including the one
     * passed in, stay. A null folder, or one whose listFiles returns null, is a no-op.
     */
    public static void deleteFolder(File folder) {
        if (folder == null) {
            return;
        }
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteFolder(file);
                } else {
                    file.delete();
                }
            }
        }
    }
}
