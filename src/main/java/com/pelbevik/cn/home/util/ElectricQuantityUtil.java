/*
 * Picks a battery drawable for a charge percentage given as text, using one scale for the general
 * icon set and a coarser one for the device-info icon set.
 */
package com.pelbevik.cn.home.util;

import android.text.TextUtils;

import com.pelbevik.cn.R;

public class ElectricQuantityUtil {

    public static int getElectricQuantityIcon(String electricQuantity){
        // Buckets split below 10, 30, 50, 70 and 90, then up to 100; "45" gives icon_dianchi_40.
        // Empty text gives icon_dianchi_4, and unparsable text or a value above 100 also keeps
        // icon_dianchi_4 because the exception is swallowed and no branch matches.
        int imgId = R.drawable.icon_dianchi_4;
        try {
            if(TextUtils.isEmpty(electricQuantity)){
                imgId = R.drawable.icon_dianchi_4;
                return imgId;
            } else {
                Double quantity = Double.parseDouble(electricQuantity);
                if(quantity<10){
                    imgId = R.drawable.icon_dianchi_0;
                }  else if(quantity<30){
                    imgId = R.drawable.icon_dianchi_20;
                } else if(quantity<50){
                    imgId = R.drawable.icon_dianchi_40;
                } else if(quantity<70){
                    imgId = R.drawable.icon_dianchi_60;
                } else if(quantity<90){
                    imgId = R.drawable.icon_dianchi_80;
                } else if(quantity<=100){
                    imgId = R.drawable.icon_dianchi_100;
                }
            }
        } catch (Exception e){

        }
        return imgId;
    }

    public static int getElectricQuantityBleInfoIcon(String electricQuantity){
        // Five buckets split at 10, 30, 60 and 85, then up to 100; "70" gives the 75 icon. Empty,
        // unparsable or over-100 input all yield the bleinfo_0 icon.
        int imgId = R.drawable.icon_dianchi_bleinfo_0;
        try {
            if(TextUtils.isEmpty(electricQuantity)){
                imgId = R.drawable.icon_dianchi_bleinfo_0;
                return imgId;
            } else {
                Double quantity = Double.parseDouble(electricQuantity);
                if(quantity<10){
                    imgId = R.drawable.icon_dianchi_bleinfo_0;
                }  else if(quantity<30){
                    imgId = R.drawable.icon_dianchi_bleinfo_25;
                } else if(quantity<60){
                    imgId = R.drawable.icon_dianchi_bleinfo_50;
                }  else if(quantity<85){
                    imgId = R.drawable.icon_dianchi_bleinfo_75;
                } else if(quantity<=100){
                    imgId = R.drawable.icon_dianchi_bleinfo_100;
                }
            }
        } catch (Exception e){

        }
        return imgId;
    }
}
