/*
 * Stores and uploads decoded offline sport records. For running records, the per-kilometre list is
 * written as JSON to a file named from the record's start time, and the file is uploaded to Aliyun
 * OSS. Once the remote path is in sportJson, the summary record is posted to the sport endpoint.
 * Swimming records skip the file and the upload and are posted directly. A successful post sends
 * an UpdateSportExerciseEvent whose value depends on the type passed in.
 */
package com.pelbevik.cn.ble.offline;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.health.UpdateSportExerciseEvent;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.health.requestBean.SportJsonRequestBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.oss.AliyunOSSUtils;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.JsonToMapUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.TimeZone;

public class SaveOffLineSportData {
    /**
     * 添加离线数据
     * @param sportRequestBean
     * @param sportJsonRequestBean
     * @param statusBar 上报成功后区分刷新事件：0 发送事件0，其余发送事件2
     */
    public static void addDataToLocation(Context context,SportAddRequestBean sportRequestBean, List<SportJsonRequestBean> sportJsonRequestBean, int statusBar) {
        if (sportRequestBean == null) return;
        // Each record gets its own file, named by its start time, so a record that follows cannot
        // overwrite it before its upload has read it.
        String fileName = sportRequestBean.sportDate.replaceAll("\\D", "") + "_" + Constant.SportJsonFileOffLineName;
        saveJsonData(sportJsonRequestBean, fileName);
        // The existence check applies only when a list was given. saveJsonData deletes the file on
        // a write error, so the record is then neither uploaded nor posted.
        if (sportJsonRequestBean != null && !new File(Constant.SportJsonPath + fileName).exists()) return;
        addSportJsonFile(context,sportRequestBean, statusBar, fileName);

    }

    /**
     * FileWriter truncates the file, so a call replaces any earlier offline JSON of the same file
     * name.
     */
    private static void saveJsonData(List<SportJsonRequestBean> sportJsonRequestBean, String fileName) {
        if (sportJsonRequestBean == null) return;
        Gson gson = new GsonBuilder().create();
        String institutionsJson = gson.toJson(sportJsonRequestBean);
        File cachedDir = FileUtils.getSportJsonFile(fileName);//离线运动json文件
        try {
            FileWriter writer = new FileWriter(cachedDir);
            writer.write(institutionsJson.toString());
            writer.flush();
            writer.close();
        } catch (IOException e) {
            // Removing the partial file is what stops addDataToLocation from uploading it.
            cachedDir.delete();
            e.printStackTrace();
        }
    }

    //json数据上传上传至oss
    private static void addSportJsonFile(Context mContext,SportAddRequestBean endMapInfoBean,int sporyType,String fileName){
        // User ID, the current time in milliseconds and the record's start time keep object names
        // distinct between uploads, also for records uploaded within the same millisecond.
        String ossFileName = SPUtils.getCurrentUserId() + "_" + System.currentTimeMillis() + "_" + endMapInfoBean.sportDate.replaceAll("\\D", "") + "_SportData.txt";
        // The record is posted only after the upload completes, with the same type value; if the
        // upload fails, the record is only logged and never sent.
        AliyunOSSUtils.getInstance().uploadFiles(ossFileName, Constant.SportJsonPath+fileName , new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String path) {
                endMapInfoBean.sportJson = path;
                Log.i("--version", "save: "+ path);
                saveSportData(mContext,endMapInfoBean,sporyType);
            }

            @Override
            public void onUpLoadFail(String s) {
                Log.d("TAG", "initOffLineOrder: 上报运动记录失败");

            }
        });

    }



    public static void saveSportData(Context context,SportAddRequestBean sportRequestBean,int sporyType) {
        if (sportRequestBean==null) return;
        // The device's default time zone ID at posting time is sent along with the formatted start
        // time.
        TimeZone tz = TimeZone.getDefault();
        if (tz != null) {
            sportRequestBean.timeZone=tz.getID();
        }
        Log.d("TAG", "initOffLineOrder: 上报运动记录入参， 时间："+sportRequestBean.sportDate);
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.sportAdd, JsonToMapUtil.josnToMap(sportRequestBean), BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(context) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean response) {

                if (response==null)return;
                // Only the success code triggers a refresh event; other codes and a null response
                // end with no event. Type 0 sends 0, and any other type sends 2.
                if (response.code==Constant.Success_Code){
                    Log.d("TAG", "initOffLineOrder: 上报运动记录成功");
                    if (sporyType==0){
                        EventBusUtil.sendEvent(new UpdateSportExerciseEvent(0));

                    }else {
                        EventBusUtil.sendEvent(new UpdateSportExerciseEvent(2));


                    }


                }
            }

            @Override
            public void onAfterFailure() {
                Log.d("TAG", "initOffLineOrder: 上报运动记录  失败");

            }
        });


    }


    public static void saveSportDataOrigin(Context context, String contentStr) {
    }
}
