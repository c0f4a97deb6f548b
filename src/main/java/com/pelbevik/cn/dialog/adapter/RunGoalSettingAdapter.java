package com.pelbevik.cn.dialog.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * Goal cells of the run goal sheet, drawn as the bottom list's rows; the sheet gives it no goals,
 * so the grid stays empty.
 */
public class RunGoalSettingAdapter extends BottomLvItemAdapter {

    public RunGoalSettingAdapter(Context context) {
        super(context, new ArrayList<>());
    }
}
