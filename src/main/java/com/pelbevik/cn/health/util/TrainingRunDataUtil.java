/*
 * Builds the prompts announced when a guided run starts. RetrofitUtil.getCelabel() picks English
 * or Chinese, and LocationUtils.isInChainLocation picks the form. The result is either one
 * sentence with the duration written in, or a sequence of audio asset names whose duration part
 * comes from FreeRunAssetsDataUtil.
 */
package com.pelbevik.cn.health.util;

import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.LocationUtils;

import java.util.ArrayList;
import java.util.List;

public class TrainingRunDataUtil {

     /**
      * Builds the training start prompt. With isInChainLocation set, it returns one spoken
      * sentence. Otherwise it returns asset clip names played in order, with the duration clips
      * from FreeRunAssetsDataUtil.getNumber(time), or getNumberEn(time) in English. Only types 0 to 2 add a focus part.
      */
     public static List<String>  getXunlianRunStart( String time, int  type) {
         // The flag is read on each call, so the form follows its value at that moment.
         if(LocationUtils.isInChainLocation) {
             List<String> list=new ArrayList();

             // Any label other than "zh-Hans", including null, selects English.
             if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                 // A type outside 0 to 2 leaves this list empty.
                 switch (type) {
                     case 0:
                         list.add("Training starts now! This training session is expected to last for " +time+" minutes. The main focus of this training is Steady Running. Please follow my prompts and complete each stage of the training.\n");

                         break;
                     case 1:
                         list.add("Training starts now! This training session is expected to last for " +time+" minutes. The main focus of this training is Progression Running， Please follow my prompts and complete each stage of the training.");
                         break;
                     case 2:
                         list.add("Training starts now! This training session is expected to last for " +time+" minutes. The main focus of this training is Interval Training. Please follow my prompts and complete each stage of the training.\n");
                         break;
                 }

             }else {
                 switch (type) {
                     case 0:
                         list.add("训练开始,本次训练预计时长为"+time+"分钟,本次训练的主要内容为,稳定速度跑,请按我的提示要求,完成每个阶段的训练吧");

                         break;
                     case 1:
                         list.add("训练开始,本次训练预计时长为"+time+"分钟,本次训练的主要内容为,速度渐增跑,请按我的提示要求,完成每个阶段的训练吧");
                         break;
                     case 2:
                         list.add("训练开始,本次训练预计时长为"+time+"分钟,本次训练的主要内容为,间歇训练,请按我的提示要求,完成每个阶段的训练吧");
                         break;
                 }
             }

             return list;
         }


            // Reached only when isInChainLocation is false.
            List<String> list=new ArrayList();
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                 // For example, English with time "30" and type 0 gives this opening clip, the
                 // clips from getNumberEn("30"), "minutes.mp3", then the Steady Running clip.
                 list.add("Training starts now! This training session is expected to last for.mp3");
                 list.addAll(FreeRunAssetsDataUtil.getNumberEn(time));
                 list.add("minutes.mp3");
             // In English the focus and the closing request share one clip, so an unknown type
             // ends the list at "minutes.mp3".
             switch (type) {
                 case 0:
                     list.add("The main focus of this training is Steady Running. Please follow my prompts and complete each stage of the training.mp3");

                     break;
                 case 1:
                     list.add("The main focus of this training is Progression Running， Please follow my prompts and complete each stage of the training.mp3");
                     break;
                 case 2:
                     list.add("The main focus of this training is Interval Training. Please follow my prompts and complete each stage of the training.mp3");
                     break;
             }

            }else {
                     list.add("训练开始_本次训练预计时长为_cn.mp3");
                     list.addAll(FreeRunAssetsDataUtil.getNumber(time));
                     list.add("分_cn.mp3");
                      // In Chinese the intro to the focus and the closing clip are separate, so
                      // both are added even when the type matches no case.
                      list.add("本次训练的主要内容为_cn.mp3");
                 switch (type) {
                     case 0:
                         list.add("稳定速度跑_cn.mp3");

                         break;
                     case 1:
                         list.add("速度渐增跑_cn.mp3");
                         break;
                     case 2:
                         list.add("间歇训练_cn.mp3");
                         break;
                 }
                list.add("请按我的提示要求_完成每个阶段的训练吧_cn.mp3");

            }
            return list;

     }

}
