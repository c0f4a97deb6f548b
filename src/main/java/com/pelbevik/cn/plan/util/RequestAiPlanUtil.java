/*
 * Keeps the AI plan stored by SPUtils in step with the calendar and with finished runs, and sends
 * the whole plan to the planUpdate endpoint when an entry changes. updatePlanHome marks past
 * entries that are neither done nor already marked leave, saves the plan and posts an
 * UpdateAiPlanEvent, and only then, if something changed, sends the request. updatePlanRun loads
 * the stored plan, marks the entry for one day as done, and saves it back only after the server
 * answers with the success code. Entries are matched on the first ten characters of currentDay,
 * the yyyy-MM-dd part.
 */
package com.pelbevik.cn.plan.util;

import android.content.Context;
import android.text.TextUtils;

import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.plan.UpdateAiPlanEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.plan.requestBean.AiCoachClassItemBean;
import com.pelbevik.cn.plan.requestBean.CreateAiPlanRequestBean;
import com.pelbevik.cn.util.DateUtils;
import com.pelbevik.cn.util.JsonToMapUtil;
import com.pelbevik.cn.util.sp.SPUtils;

public class RequestAiPlanUtil {

    //更新安排日历的状态，如果有必要，需要向服务器发送请求更新计划
    public static void updatePlanHome(Context context, CreateAiPlanRequestBean createAiPlanRequestBean) {
        boolean updateAi = false;
        if (createAiPlanRequestBean == null) {
            return;
        }
        // A plan flagged planeClassEnding is left untouched: nothing is saved, no event is posted
        // and no request is sent.
        if (createAiPlanRequestBean.planeClassEnding) {
            return;
        }
        //测试超时状态
        if (createAiPlanRequestBean != null && createAiPlanRequestBean.aiCoachClassList != null && createAiPlanRequestBean.aiCoachClassList.size() > 0) {
            for (int i = 0; i < createAiPlanRequestBean.aiCoachClassList.size(); i++) {
                AiCoachClassItemBean aiCoachClassItemBean = createAiPlanRequestBean.aiCoachClassList.get(i);
                if (aiCoachClassItemBean == null || TextUtils.isEmpty(aiCoachClassItemBean.currentDay)) {
                    continue;
                }
                String item_time = aiCoachClassItemBean.currentDay;
                // Only the leading yyyy-MM-dd part is kept, so a value carrying a time after the
                // date is compared by day alone.
                if (aiCoachClassItemBean.currentDay.length() > 10) {
                    item_time = aiCoachClassItemBean.currentDay.substring(0, 10);
                    System.out.println("查看本地保存的计划信息--对应的item-时间-" + item_time + "到处");
                }
                //开始时间在今天之前 且 没有完成 需要将其改为漏练

                int compareResult = DateUtils.compareTimestamp(DateUtils.getStringToDataLong(item_time, "yyyy-MM-dd"), DateUtils.getStringToDataLong(DateUtils.getStringDateShort(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd"));
                // Today is formatted to a day string and parsed back, so both timestamps are built
                // the same way from yyyy-MM-dd text; only a result of -1 leads to a change.
                if (compareResult == -1) {
                    // Entries already done or already marked leave are skipped, so a repeated call
                    // on an unchanged plan sets no flag and sends no request.
                    if (!aiCoachClassItemBean.done && !aiCoachClassItemBean.leave) {
                        createAiPlanRequestBean.aiCoachClassList.get(i).leave = true;
                        updateAi = true;
                    }
                }
            }
        }
        // Saving and the UI event happen on every call that gets past the early returns, even when
        // no entry changed.
        SPUtils.saveCreatAiPlanInfo(createAiPlanRequestBean);
        //通知UI更新
        EventBusUtil.sendEvent(new UpdateAiPlanEvent());

        // The request below goes out only when at least one entry was newly marked leave in this
        // call.
        if (!updateAi) {
            return;
        }
        //向服务器发送更新
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.planUpdate, JsonToMapUtil.josnToMap(createAiPlanRequestBean), BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(context) {

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean result) {
            }
        });
    }

    //更新完成状态
    public static void updatePlanRun(Context context, AiCoachClassItemBean aiCoachClassItemBean2) {
        CreateAiPlanRequestBean aiPlanBean = (CreateAiPlanRequestBean) SPUtils.getCreatAiPlanInfo();
        if (aiPlanBean == null) {
            return;
        }
        boolean updateAi = false;
        // aiCoachClassItemBean2 and its currentDay are read without a null check, so callers must
        // pass both non-null.
        String item_time2 = aiCoachClassItemBean2.currentDay;
        if (aiCoachClassItemBean2.currentDay.length() > 10) {
            item_time2 = aiCoachClassItemBean2.currentDay.substring(0, 10);
        }
        //将同一天的计划项标记为已完成
        if (aiPlanBean != null && aiPlanBean.aiCoachClassList != null && aiPlanBean.aiCoachClassList.size() > 0) {
            for (int i = 0; i < aiPlanBean.aiCoachClassList.size(); i++) {
                AiCoachClassItemBean aiCoachClassItemBean = aiPlanBean.aiCoachClassList.get(i);
                if (aiCoachClassItemBean == null || TextUtils.isEmpty(aiCoachClassItemBean.currentDay)) {
                    continue;
                }
                String item_time = aiCoachClassItemBean.currentDay;
                if (aiCoachClassItemBean.currentDay.length() > 10) {
                    item_time = aiCoachClassItemBean.currentDay.substring(0, 10);
                    System.out.println("查看本地保存的计划信息--对应的item-时间-" + item_time + "到处");
                }
                // Because of the break, only the first entry with the same day is marked; an entry
                // that is already done still counts as a change and triggers a request.
                if (item_time.equals(item_time2)) {
                    aiPlanBean.aiCoachClassList.get(i).done = true;
                    updateAi = true;
                    break;
                }
            }
        }
        if (!updateAi) {
            return;
        }
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.planUpdate, JsonToMapUtil.josnToMap(aiPlanBean), BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(context) {

            @Override
            public void onResult(BaseReultBean result) {
                if (result == null) {
                    return;
                }
                // The stored plan is replaced only on the success code; with any other code, a
                // null result or a failure, the copy marked done is not saved locally.
                if (result.code == Constant.Success_Code) {
                    SPUtils.saveCreatAiPlanInfo(aiPlanBean);
                }
            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onBeforeResult() {

            }

        });
    }

    public static void overAiPlan(Context context, CreateAiPlanRequestBean createAiPlanRequestBean) {
    }
}
