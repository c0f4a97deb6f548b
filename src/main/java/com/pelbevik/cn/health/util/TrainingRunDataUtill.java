/*
 * Same prompt builder as TrainingRunDataUtil, except that the isInChainLocation form is also a
 * clip sequence, with the duration split out through FreeRunAssetsDataUtil and names written
 * without the ".mp3" suffix. Both forms fill one list and pick English or Chinese from
 * RetrofitUtil.getCelabel().
 */
package com.pelbevik.cn.health.util;

import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.LocationUtils;

import java.util.ArrayList;
import java.util.List;

public class TrainingRunDataUtill {

       /**
        * time is passed unchanged to getNumber or getNumberEn. Types 0, 1 and 2 pick Steady
        * Running, Progression Running or Interval Training, and other values add no focus part.
        */
       public static List<String>  getXunlianRunStart( String time, int  type) {
            // Created before the branch so that both forms fill the same list; each branch returns
            // it.
            List<String> list=new ArrayList();
           if(LocationUtils.isInChainLocation) {
               // Any label other than "zh-Hans", including null, selects English.
               if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                   // For example, English with time "30" and type 1 gives this opening name,
                   // getNumberEn("30"), "minutes", then the Progression Running sentence, with
                   // nothing after it.
                   list.add("Training starts now! This training session is expected to last for");
                   list.addAll(FreeRunAssetsDataUtil.getNumberEn(time));
                   list.add("minutes");


                   switch (type) {
                       case 0:
                           list.add("The main focus of this training is Steady Running. Please follow my prompts and complete each stage of the training");

                           break;
                       case 1:
                           list.add("The main focus of this training is Progression Running， Please follow my prompts and complete each stage of the training");
                           break;
                       case 2:
                           list.add("The main focus of this training is Interval Training. Please follow my prompts and complete each stage of the training");
                           break;
                   }

               }else {
                   list.add("训练开始_本次训练预计时长为_cn");
                   list.addAll(FreeRunAssetsDataUtil.getNumber(time));
                   list.add("分_cn");
                   // The intro to the focus and the closing name are added for every type, so an
                   // unknown type still gives a list that ends with the closing request.
                   list.add("本次训练的主要内容为_cn");
                   switch (type) {
                       case 0:
                           list.add("稳定速度跑_cn");

                           break;
                       case 1:
                           list.add("速度渐增跑_cn");
                           break;
                       case 2:
                           list.add("间歇训练_cn");
                           break;
                   }
                   list.add("请按我的提示要求_完成每个阶段的训练吧_cn");

               }
               return list;

           }

            // Reached only when isInChainLocation is false; this part matches TrainingRunDataUtil
            // and puts the ".mp3" suffix on each name.
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                 list.add("Training starts now! This training session is expected to last for.mp3");
                 list.addAll(FreeRunAssetsDataUtil.getNumberEn(time));
                 list.add("minutes.mp3");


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
