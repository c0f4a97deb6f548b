/*
 * Sends device and alert settings to the server as JSON POST requests. Each static method puts its
 * arguments into a new map under the server's field names and passes it to
 * RetrofitUtil.sendPostRequestJson with one endpoint constant and EqadjustmentBean as the reply
 * type. Replies are only logged, and no state is kept between calls, so the methods can be called
 * in any order.
 */
package com.pelbevik.cn.home.util;

import android.content.Context;
import android.util.Log;

import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.home.bean.EqadjustmentBean;
import com.pelbevik.cn.http.RetrofitUtil;

import java.util.HashMap;
import java.util.Map;

public class RetroEq {
    //调教
    public static void setEq(Context context, String value) {
        // The map key is the field name the Eqadjustment endpoint reads, and the caller's mode
        // code is sent unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("eqModeCode", value);
        // The handler is built with the caller's Context, and its three callbacks are the only
        // place the outcome of the request is seen.
        RetrofitUtil.sendPostRequestJson(Constant.Eqadjustment, map,
                EqadjustmentBean.class, new RetrofitUtil.AbstractResultHandler<EqadjustmentBean>(context) {
                    @Override
                    public void onBeforeResult() {
                    }

                    @Override
                    public void onResult(EqadjustmentBean result) {
                        Log.i("----EQtiaozheng", "onResult: " + result.toString());
                        // The captured parameter is logged next to the reply, so the log shows
                        // which mode code produced which reply.
                        Log.i("----EQtiaozheng", "onResult: " + value);
                    }

                    @Override
                    public void onAfterFailure() {

                    }
                });
    }
            /**
             * Has the same shape as setEq, but uses the "lightModeCode" field and the
             * ModulationAdjustment endpoint, and still parses the reply as EqadjustmentBean.
             */
            public static void setLight(Context context, String light) {
                Map<String, Object> map = new HashMap<>();
                map.put("lightModeCode", light);
                RetrofitUtil.sendPostRequestJson(Constant.ModulationAdjustment, map,
                        EqadjustmentBean.class, new RetrofitUtil.AbstractResultHandler<EqadjustmentBean>(context) {
                            @Override
                            public void onBeforeResult() {
                            }

                            @Override
                            public void onResult(EqadjustmentBean result) {
                                Log.i("----EQlight", "onResult: " + result.toString());
                                Log.i("----EQlight", "onResult: " + light);
                            }

                            @Override
                            public void onAfterFailure() {

                            }
                        });
            }
    //节拍器
    public static void setMetronome(Context context,Integer off, Integer metronomeValue) {
        // Both metronome fields go into one request, so the on/off flag and the value always reach
        // the server together.
        Map<String, Object> map = new HashMap<>();
        map.put("metronomeStatus", off);
        map.put("metronomeValue", metronomeValue);
        RetrofitUtil.sendPostRequestJson(Constant.MetronomeAdjustment, map,
                EqadjustmentBean.class, new RetrofitUtil.AbstractResultHandler<EqadjustmentBean>(context) {
                    @Override
                    public void onBeforeResult() {
                        // Unlike setEq and setLight, this handler also logs the before-result and
                        // failure callbacks, so a request that never succeeds still leaves a log
                        // trace.
                        Log.i("----EQjiepaiqi", ": onBeforeResult");
                    }

                    @Override
                    public void onResult(EqadjustmentBean result) {
                        Log.i("----EQjiepaiqi", "onResult: " + result.toString());
                        Log.i("----EQjiepaiqi", "onResult: " + off+"    "+metronomeValue);
                    }

                    @Override
                    public void onAfterFailure() {
                        Log.i("----EQjiepaiqi", ": onAfterFailure");
                    }
                });
    }

    //是否开启心率报警
    public static void  setAbnormal(Context context, Integer off, Integer abnormalHeartRateAlertValue, Integer abnormalHeartRateAlertFrequency) {
    // The on/off flag, threshold and frequency go into one request under the
    // abnormalHeartRateAlert field names.
    Map<String, Object> map = new HashMap<>();
        map.put("abnormalHeartRateAlertFlag", off);
    map.put("abnormalHeartRateAlertValue", abnormalHeartRateAlertValue);
    map.put("abnormalHeartRateAlertFrequency", abnormalHeartRateAlertFrequency);
    RetrofitUtil.sendPostRequestJson(Constant.settingAbnormal, map,
            EqadjustmentBean.class, new RetrofitUtil.AbstractResultHandler<EqadjustmentBean>(context) {
                @Override
                public void onBeforeResult() {
                    // Logs under the same tag as setMetronome, so filtering on that tag shows both
                    // kinds of request mixed together.
                    Log.i("----EQjiepaiqi", ": onBeforeResult");
                }

                @Override
                public void onResult(EqadjustmentBean result) {
                    Log.i("----EQjiepaiqi", "onResult: " + result.toString());
                    Log.i("----EQjiepaiqi", "onResult: " + off+"    "+abnormalHeartRateAlertValue+","+abnormalHeartRateAlertFrequency);
                }

                @Override
                public void onAfterFailure() {
                    Log.i("----EQjiepaiqi", ": onAfterFailure");
                }
            });
}

}
