/*
 * Parses offline sport records that arrive from a Bluetooth device as hex strings and turns each
 * one into a sport record for the server. A frame enters at initOffLineOrder. If its payload is
 * shorter than the declared length, the partial string is kept in sportValueStrAll, and
 * initOffLineOtherOrder appends later chunks until the CRC tail matches; then it feeds the whole
 * string back in. A complete frame is split into length-prefixed groups. analyzeSportDataStr
 * decodes each group into a running or swimming record and hands it to SaveOffLineSportData. The
 * static fields are shared by all calls, so the chunks of one frame must arrive in order before
 * another frame starts.
 */
package com.pelbevik.cn.ble.offline;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.jieli.component.utils.SystemUtil;
import com.pelbevik.cn.R;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.send.event.OfficeDateEvent;
import com.pelbevik.cn.ble.util.CRC16Utils1;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.home.ClearOffLineOrderEvent;
import com.pelbevik.cn.health.requestBean.AddRawDataBean;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.health.requestBean.SportJsonRequestBean;
import com.pelbevik.cn.health.requestBean.SportRawDataAddDTO;
import com.pelbevik.cn.health.util.HeartRateUtil;
import com.pelbevik.cn.health.util.SpeedCalculateUtil;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.updateversion.UpdateUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class OffLineData {

    /**
     * Shut down by initOffLineOrder after every group of a frame has been decoded without an
     * exception; once shut down it accepts no further tasks.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Buffer for the hex text of a frame whose payload has not fully arrived. initOffLineOrder
     * empties it when it starts on a 0E80 frame, and initOffLineOtherOrder appends to it.
     */
    public static String sportValueStrAll ="";
    /**
     * Declared payload byte count, as decimal text, of the frame still being collected.
     */
    public static String allSportValueLeng ="";
    /**
     * Read from the stored login info and multiplied into every energy figure; it stays 0 until
     * login info is found.
     */
    private static int userWeight;//用户体重
    private static LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    private static String hex;

    /**
     * Sample complete frame in the layout initOffLineOrder expects, with spaces removed so it is a
     * plain hex string.
     */
    public  static String testInitData=("55 AA 43 58 57 00 E5 00 0E 80 E1 00 7C 00 27 00 3C " +
            "00 11 22 33 44 55 66 77 88 B0 15 D4 65 E8 03 CD CC 4C 3E 14 C8 00 CD CC CC 3E " +
            "9A 99 A9 40 C8 00 CD CC 4C 3F 9A 99 71 42 00 00 00 00 00 00 00 E8 03 00 00 80 " +
            "3F 01 D0 07 00 00 00 40 02 01 01 01 01 01 01 01 01 98 19 D4 65 02 02 02 02 02 " +
            "02 02 02 98 19 D4 65 03 03 03 03 03 03 03 03 98 19 D4 65 04 04 04 04 04 04 04 " +
            "04 98 19 D4 65 05 05 05 05 05 05 05 05 98 19 D4 65 61 00 0C 00 3C 00 11 22 33 " +
            "44 55 66 77 88 B0 15 D4 65 E8 03 CD CC 4C 3E 14 C8 01 C8 00 02 00 00 00 E8 03 " +
            "01 D0 07 02 06 06 06 06 06 06 06 06 98 19 D4 65 07 07 07 07 07 07 07 07 98 19 " +
            "D4 65 08 08 08 08 08 08 08 08 98 19 D4 65 09 09 09 09 09 09 09 09 98 19 D4 65 " +
            "0A 0A 0A 0A 0A 0A 0A 0A 98 19 D4 65 EF 84").replace(" ","");




    /**
     * Expects a hex string with the frame type at characters 16–20, the payload byte count at
     * 20–24, then the payload, then four trailing characters that initOffLineOtherOrder checks as
     * a CRC. Strings that are empty, shorter than 40 characters or of a type other than 0E80 (all
     * upper or all lower case) are ignored.
     */
    public static void initOffLineOrder(Context context, String sportValueStrAll1) {
        System.out.println("离线-完整字符串-" + sportValueStrAll1);
        if (TextUtils.isEmpty(sportValueStrAll1)||sportValueStrAll1.length()<40)return;
        // Login info is read from SPUtils only while the cached bean is null; once it is cached,
        // the weight is taken from that bean on each call.
        if (appLoginVo==null){
            appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
            if (appLoginVo != null){
                userWeight = appLoginVo.weight; //用户体重
            }
        }else {
            userWeight = appLoginVo.weight; //用户体重
        }


        String type = sportValueStrAll1.substring(16, 20);
        System.out.println("离线-初始类型-" + type);
        if ("0E80".equals(type) || "0e80".equals(type)) {
            sportValueStrAll = "";
            String allValueLengHex = sportValueStrAll1.substring(20, 24);
            allValueLengHex = HexOctUtil.reverseHex(allValueLengHex);
            int allValueLeng = BluetoothDeviceManager.hexToDec(allValueLengHex);//字节总长度
            // The payload leaves out the 24-character header and the 4-character tail.
            String sportValueStr = sportValueStrAll1.substring(24, sportValueStrAll1.length() - 4);
            int sportValueStrLeng = sportValueStr.length();
            System.out.println("离线-字节总长度-allValueLeng="+allValueLeng);
            System.out.println("离线-字节运动长度-内容="+sportValueStrLeng);
            // Each byte takes two hex characters, so a declared count of 120 bytes needs exactly
            // 240 payload characters. Any other length is treated as a frame still in transit.
            if (sportValueStrLeng == allValueLeng * 2) {
                sportValueStrAll="";
                //一包离线数据整包（多组离线数据)
                List<String> offlineDataList = new ArrayList<>(); //拆分一包离线数据为多组离线数据
                String headHex;//运动数据内容长度Hex
                int headValue;//运动数据内容长度Dec
                String sportDataAll;//一组离线数据内容（不含长度头）
                int length = 0;
                //最多拆分100组
                for (int i = 0; i < 100; i++) {
                    if (length + 4 > sportValueStr.length()) {
                        break;
                    }
                    headHex = sportValueStr.substring(length, length + 4);
                    headHex = HexOctUtil.reverseHex(headHex);
                    headValue = BluetoothDeviceManager.hexToDec(headHex)*2;//运动数据内容长度Dec
                    // A negative count, or one reaching past the payload, ends the splitting; the
                    // groups already found are still processed.
                    if (headValue < 0 || length + 4 + headValue > sportValueStr.length()) {
                        break;
                    }

                    sportDataAll = sportValueStr.substring(length + 4, length + 4 + headValue);
                    offlineDataList.add(sportDataAll);//一组运动数据

                    length = length + sportDataAll.length() + 4;
                    if (length == sportValueStr.length()){
                        break;
                    }
                }


                if (offlineDataList.size() == 0) return;
                // Each submit is followed at once by future.get(), so the groups are decoded one
                // at a time, in list order, on pool threads while this thread blocks. The latch is
                // counted down only for tasks that finished without throwing.
                ExecutorService executorService = Executors.newCachedThreadPool();
                //计数为离线数据组数加一
                CountDownLatch latch = new CountDownLatch(offlineDataList.size() + 1);
                for (int l = 0; l  < offlineDataList.size(); l++) {
                    Log.d("TAG", "initOffLineOrder: "+ l );
                    String finalSport_data_her = offlineDataList.get(l);
                    Future<?> future = executorService.submit(() -> {
                        // 调用analyzeSportDataStr方法
                        analyzeSportDataStr(context, finalSport_data_her);
                    });
                    try {
                        future.get(); // 等待任务完成
                        // 每完成一个任务，计数减一
                        latch.countDown();
                    } catch (Exception e) {
                        // A failed group leaves its count in the latch, so no clear event is sent
                        // below; the later groups still run.
                        System.out.println("Task failed with exception: " + e.getMessage());
                    }
                }

                // This last task only logs; its count-down covers the extra one in the latch.
                Future<?> future = executorService.submit(() -> {
                    Log.d("TAG", "initOffLineOrder: 上报原始数据");
                });
                try {
                    future.get(); // 等待任务完成
                    latch.countDown();
                } catch (Exception e) {
                    System.out.println("Task failed with exception: " + e.getMessage());
                }

                try {
                    // 等待计数归零
                    if (latch.getCount() == 0) {
                        latch.await();
                        Log.d("TAG", "initOffLineOrder: 清理耳机离线数据");
                        EventBusUtil.sendEvent(new ClearOffLineOrderEvent());
                        executor.shutdown();
                    }
                } catch (InterruptedException e) {
                    System.out.println("Thread was interrupted while waiting: " + e.getMessage());
                }
                // The per-call pool is shut down whether or not the clear event was sent.
                executorService.shutdown();

            } else {
                //数据还没有传完
                allSportValueLeng = allValueLeng + "";
                // Keeps the whole partial string, header included, so the concatenation in
                // initOffLineOtherOrder rebuilds a full frame that initOffLineOrder can parse from
                // the start.
                sportValueStrAll = sportValueStrAll1;
            }

        }
    }

    /**
     * 获取要拼接的数据
     *
     * @param contentStr 后续分包数据
     */
    public static void initOffLineOtherOrder(Context context, String contentStr) {

        if (TextUtils.isEmpty(contentStr)) return;
        sportValueStrAll = sportValueStrAll+contentStr;
        System.out.println("离线-获取拼接后字符串-" + sportValueStrAll);
        // Fewer than 4 characters can't hold the CRC tail, so the buffer waits for more data.
        if (sportValueStrAll.length()<4)return;
        String frameBody = sportValueStrAll.substring(0, sportValueStrAll.length() - 4);
        String crcTail = sportValueStrAll.substring(sportValueStrAll.length()-4, sportValueStrAll.length());
        System.out.println("离线-获取拼接后最后四位-" + crcTail);
        System.out.println("离线-获取拼接后前面除去最后四位的crc值-" + CRC16Utils1.getCRC(frameBody));

        // The computed CRC is lowercased before the comparison, so the tail must arrive as
        // lowercase hex. While it doesn't match, the data stays buffered for the next chunk. On a
        // match the whole buffer is parsed again, and a complete frame empties the buffer there.
        if (crcTail != null && crcTail.equals(CRC16Utils1.getCRC(frameBody).toLowerCase())) {
            initOffLineOrder(context, sportValueStrAll);
        }
    }


    /**
     * Decodes one group at fixed character offsets. Characters 0–8 hold two byte counts, 8–24 the
     * user ID (converted without reversal), 24–32 the start timestamp that becomes sportDate, and
     * 32–36 the duration in seconds. Next come calories as a float at 36–44, average and maximum
     * heart rate at 44–46 and 46–48, and the sport type at 48–50. Type 00 is read as running and
     * any other value as swimming. Running records go to addDataToLocation with 0; swimming
     * records go straight to saveSportData with 1.
     */
    public static void analyzeSportDataStr(Context context, String contentStr) {
        if (TextUtils.isEmpty(contentStr)) return;
        SportAddRequestBean sportAddRequestBean = new SportAddRequestBean();
        List<SportJsonRequestBean> sportJsonRequestBean = new ArrayList<>();


        // A group shorter than 50 characters makes substring throw, and the caller counts that as
        // a failed group.
        String data_length = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(contentStr.substring(0, 4))) + "";
        System.out.println("离线-运动数据的长度-" + data_length);
        String sport_data_length = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(contentStr.substring(4, 8))) + "";
        System.out.println("离线-偶遇数据的长度-" + sport_data_length);
        String sport_data_uerId = BluetoothDeviceManager.hexToDec(contentStr.substring(8, 24)) + "";
        System.out.println("离线-本组离线数据的归属用户ID-" + sport_data_uerId);
        String sport_data_Timer_Long = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(contentStr.substring(24, 32))) + "";
        System.out.println("离线-本组离线数据的起始时间戳-" + sport_data_Timer_Long);
        String sport_data_start_time = DateUtils.getStrTime(sport_data_Timer_Long, "yyyy-MM-dd HH:mm:ss");
        sportAddRequestBean.sportDate = sport_data_start_time;//运动开始时间

        String sport_data_time = contentStr.substring(32, 36);
        String reversedTimeHex = HexOctUtil.reverseHex(sport_data_time);//反转时间16进制字符串数据
        int tenTime = BluetoothDeviceManager.hexToDec(reversedTimeHex);//运动秒的时间
        sport_data_time = BluetoothDeviceManager.hexToDec(reversedTimeHex) + "";
        System.out.println("离线-本次运动耗时-" + sport_data_time);
        sportAddRequestBean.duration = sport_data_time;

        String sport_data_high = HexOctUtil.HexToFloat(contentStr.substring(36, 44)) + "";//本次运动的卡路里
        System.out.println("离线-本次运动消耗的卡路里-" + sport_data_high);
        sportAddRequestBean.deviceKcal = sport_data_high;

        String sport_data_average_heart_rate = BluetoothDeviceManager.hexToDec(contentStr.substring(44, 46)) + "";//平均心率
        System.out.println("离线-本次运动的平均心率-" + sport_data_average_heart_rate);
        sportAddRequestBean.averageHeartRate = sport_data_average_heart_rate;

        String sport_data_high_heart_rate = BluetoothDeviceManager.hexToDec(contentStr.substring(46, 48)) + "";//最大心率
        System.out.println("离线-本次运动的最大心率-" + sport_data_high_heart_rate);
        sportAddRequestBean.maxHeartRate = sport_data_high_heart_rate;

        String sport_data_type = contentStr.substring(48, 50);//运动类型；00：跑步，其余按游泳解析
        System.out.println("离线-本次运动的类型-" + sport_data_type);
        String sport_data_distance;
        String sport_data_homentum;
        String sport_data_step_frequency;
        String sport_data_stride_length;
        String sport_data_oxygen_uptake;
        String sport_data_peisu;

        String sport_data_swim_distant; //游泳距离
        if ("00".equals(sport_data_type)) {
            sportAddRequestBean.sportMode = "跑步";
            sportAddRequestBean.runType = "离线跑";

            sport_data_distance = HexOctUtil.HexToFloat(contentStr.substring(50, 58)) + "";//全程跑步的总距离
            System.out.println("离线-全程跑步的总距离-" + sport_data_distance);
            try {
                // Energy is weight × km × 1.036, truncated: weight 60 and 5.0 km give 310.8,
                // stored as 310, and the distance becomes 5000.0 metres. If the distance text
                // doesn't parse, both fields stay unset.
                sportAddRequestBean.energyConsumption = (int) (userWeight*Double.parseDouble(sport_data_distance) * 1.036)+"";
                sportAddRequestBean.distance = Double.parseDouble(sport_data_distance)*1000+"";//离线跑步要×1000；
            } catch (Exception exception) {
            }
            sport_data_homentum = HexOctUtil.HexToFloat(contentStr.substring(58, 66)) + "";//全程跑步的配速
            System.out.println("离线-全程跑步的配速-" + sport_data_homentum);
            sportAddRequestBean.averagePace = SpeedCalculateUtil.getSpeedValue(sport_data_homentum);

            sport_data_step_frequency = contentStr.substring(66, 70); //全程跑步的步频原始数据
            System.out.println("离线-全程跑步的步频原始数据-" + sport_data_step_frequency);
            sport_data_step_frequency = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(sport_data_step_frequency)) + "";//全程跑步的步频
            System.out.println("离线-全程跑步的步频-" + sport_data_step_frequency);
            sportAddRequestBean.averageStepFrequency = ((int) Double.parseDouble(sport_data_step_frequency)) + "";

            sport_data_stride_length = HexOctUtil.HexToFloat(contentStr.substring(70, 78)) + "";//全程跑步的平均步幅
            System.out.println("离线-全程跑步的平均步幅-" + sport_data_stride_length);
            sportAddRequestBean.averageStrideLength = sport_data_stride_length;

            sport_data_oxygen_uptake = HexOctUtil.HexToFloat(contentStr.substring(78, 86)) + "";//全程跑步的最大耗氧量
            sportAddRequestBean.maxOxygenUptake = ((int) Double.parseDouble(sport_data_oxygen_uptake)) + "";

            System.out.println("离线-全程跑步的最大耗氧量-" + sport_data_oxygen_uptake);

            //每一公里的解析
            int pao_i = 0;
            // The number of per-kilometre segments is the distance rounded up: 3.2 km gives 3,
            // then 4. If the distance doesn't parse, no segments are built.
            try {
                pao_i = (int) Double.parseDouble(sport_data_distance);
                if (pao_i < Double.parseDouble(sport_data_distance)) {
                    pao_i = pao_i + 1;
                }
            } catch (Exception e) {

            }
            // The segment count is capped by how many 14-character segments follow offset 86, so a
            // 128-character group allows at most 3.
            int maxKilometers = Math.max(0, (contentStr.length() - 86) / 14);
            if (pao_i > maxKilometers) {
                pao_i = maxKilometers;
            }
            List<String> lastlist =new ArrayList<>();

            // Each segment is 7 bytes: 4 characters of time, 8 characters of pace as a float and 2
            // characters of average heart rate.
            for (int i = 0; i < pao_i; i++) {
                String sport_data_pao_time = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(contentStr.substring(0 + 86 + i * 14, 4 + 86 + i * 14))) + "";//每一公里跑步耗时
                System.out.println("离线-第1公里跑步耗时" + "-i=" + i + "-----" + sport_data_pao_time);
                sport_data_peisu = HexOctUtil.HexToFloat(contentStr.substring(4 + 86 + i * 14, 12 + 86 + i * 14)) + "";//每一公里跑步配速
                System.out.println("离线-第1公里跑步配速" + "-i=" + i + "-----" + sport_data_peisu);
                String sport_data_gong_kilometHeartRate = contentStr.substring(12 + 86 + i * 14, 14 + 86 + i * 14);//每一公里跑步平均心率
                System.out.println("离线-第1公里平均心率-原始数据" + "i=" + i + "-----" + sport_data_gong_kilometHeartRate);
                sport_data_gong_kilometHeartRate = BluetoothDeviceManager.hexToDec(sport_data_gong_kilometHeartRate) + "";//每一公里跑步平均心率

                SportJsonRequestBean sportJsonRequestBean1 = new SportJsonRequestBean();
                sportJsonRequestBean1.runType = "离线跑";
                sportJsonRequestBean1.sportModel = context.getString(R.string.paobu);
                sportJsonRequestBean1.averageHeartRate = sport_data_gong_kilometHeartRate;//每一公里跑步平均心率
                sportJsonRequestBean1.currentHeartRate = HeartRateUtil.getHartRateToSting(sport_data_gong_kilometHeartRate);//每一公里跑步平均心率
                sportJsonRequestBean1.maxHeartRate = sport_data_high_heart_rate;
                sportJsonRequestBean1.averagePace = sport_data_peisu;//每一公里跑步配速
                sportJsonRequestBean1.count = "0";//游泳跑步字段  无运动步数
                sportJsonRequestBean1.sportEndDate = DateUtils.getStrTime(sport_data_Timer_Long,"yyyy-MM-dd HH:mm");

                // Every segment but the last is a whole kilometre, and the last carries the full
                // distance, so 3.2 km over 4 segments gives 1000, 2000, 3000 and 3200.0.
                if (i==pao_i-1){
                    sportJsonRequestBean1.distance = ((Double.parseDouble(sport_data_distance)) * 1000)+"";//每一公里跑步距离
                }else {
                    sportJsonRequestBean1.distance = ((i + 1) * 1000) + "";//每一公里跑步距离
                }

                sportJsonRequestBean1.averageStepFrequency = sport_data_step_frequency;
                // This energy is cumulative and not truncated: weight 60 at the second segment
                // gives about 124.32, kept as the double's full text.
                sportJsonRequestBean1.energyConsumption = (userWeight*(i+1)*1.036)+"";
                sportJsonRequestBean1.duration = sport_data_pao_time;
                sportJsonRequestBean1.averageStrideLength = sport_data_stride_length;
                sportJsonRequestBean1.currentSpeed = sport_data_peisu;
                lastlist.add(sport_data_pao_time);
                // Every segment bean refers to the same lastlist, so when the loop ends each
                // peisuArr holds the times of all segments.
                sportJsonRequestBean1.peisuArr=lastlist;

                sportJsonRequestBean.add(sportJsonRequestBean1);
                System.out.println("离线-第1公里平均心率" + "-i=" + i + "-----" + sport_data_gong_kilometHeartRate);

            }

        } else {
            //游泳距离
            sport_data_swim_distant = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(contentStr.substring(50, 54))) + "";//游泳距离
            System.out.println("离线-全程游泳距离-" + sport_data_swim_distant);
            //总趟数
            String sport_data_count = BluetoothDeviceManager.hexToDec(contentStr.substring(54, 56)) + "";//总趟数
            int mCount = BluetoothDeviceManager.hexToDec(contentStr.substring(54, 56));
            System.out.println("离线-全程游泳距离-总趟数-" + sport_data_count);
            sportAddRequestBean.sportMode = "游泳";


            //游泳配速
            try {
                // Average pace is metres per lap, truncated: 500 m over 20 laps gives 25. Zero
                // laps with a nonzero distance gives infinity; that is turned into an exception,
                // so the fallback of 25 applies and energy stays unset. 0 m over 0 laps gives NaN,
                // which passes the check and truncates to 0.
                double yongTimer = Double.parseDouble(sport_data_swim_distant) / mCount;
                if (Double.isInfinite(yongTimer)) {
                    throw new ArithmeticException();
                }
                // The US locale keeps a dot as the decimal separator. Energy is weight × km ×
                // 1.036 to two decimals, so 60 kg and 500 m give 31.08.
                DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
                df.applyPattern("0.00");
                sportAddRequestBean.averagePace = String.valueOf((int)yongTimer);
                sportAddRequestBean.energyConsumption = df.format(userWeight * Double.parseDouble(sport_data_swim_distant)/1000 * 1.036)+"";

            } catch (Exception e) {
                sportAddRequestBean.averagePace = "25";
            }
            sportAddRequestBean.distance = sport_data_swim_distant;
            sportAddRequestBean.runType = context.getString(R.string.ziyouyong);
            sportAddRequestBean.count = sport_data_count;
        }

        if ("00".equals(sport_data_type)) {
            SaveOffLineSportData.addDataToLocation(context, sportAddRequestBean, sportJsonRequestBean, 0);
        }else {
            SaveOffLineSportData.saveSportData(context, sportAddRequestBean, 1);

        }

    }

    /**
     * 判断字符串是否为大于0的字符串。
     *
     * @param value 要检查的字符串
     * @return 如果字符串不为空且转换为浮点数后大于0，则返回true；否则返回false
     */
    public static boolean isStringGreaterThanZero(String value) {
        // Whitespace-only text is rejected here. Other text goes to Double.parseDouble, so "NaN"
        // gives false and "Infinity" gives true.
        if (value == null || value.trim().isEmpty()) {
            return false;
        }
        try {
            double number = Double.parseDouble(value);
            return number > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    /**
     * Posts the raw hex string to Constant.addRawData with the current user ID, the app version, a
     * user agent built from brand, model and Android version, and the stored firmware version.
     * Success posts an OfficeDateEvent; failure is only logged.
     */
    public  static void addRawDataBean(Context context, String contentStr) {
        String model = Build.MODEL; // 手机型号
        String brand = Build.BRAND; // 手机品牌
        SportRawDataAddDTO sportRawDataAddDTO = new SportRawDataAddDTO();

        Map map = new HashMap<>();
        map.put("rawDataString", contentStr);
        map.put("appUserId", SPUtils.getCurrentUserId());
        Log.i("---rawDataString", "addRawDataBean: " + contentStr);
        map.put("appVersion", UpdateUtil.getVersion(context));
        map.put("userAgent", brand + " " + model + "/Android" + SystemUtil.getSystemVersion());

        Log.e("第四代开始----信息接收--1--data-十六", "addRawDataBean: " + SPUtils.getString(context, "Ban_Ben"));
        // When SPUtils returns null, a single space is sent as the firmware version.
        if (SPUtils.getString(context, "Ban_Ben") != null) {
            map.put("firmwareVersion", SPUtils.getString(context, "Ban_Ben")); // 耳机固件版本号
        }else {
            map.put("firmwareVersion", " ");
        }
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.addRawData, map, AddRawDataBean.class, new RetrofitUtil.AbstractResultHandler<AddRawDataBean>(context) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(AddRawDataBean response) {
                Log.d("TAG", "initOffLineOrder: 上报原始记录成功");
                EventBusUtil.sendEvent(new OfficeDateEvent());


            }

            @Override
            public void onAfterFailure() {
                Log.d("TAG", "initOffLineOrder: 上报原始记录失败");
            }
        });
    }






}
