/*
 * Adapter over plain strings using the add-equipment row layout; HelpConvert binds nothing, so
 * each row shows the layout exactly as inflated.
 */
package com.pelbevik.cn.home.adapter;

import android.content.Context;

import com.pelbevik.cn.R;
import com.vise.xsnow.ui.adapter.helper.HelperAdapter;
import com.vise.xsnow.ui.adapter.helper.HelperViewHolder;

public class AddEquipmentListStringAdapter extends HelperAdapter<String> {

    public AddEquipmentListStringAdapter(Context context) {
        super(context, R.layout.item_add_equipment);
    }

    @Override
    public void HelpConvert(HelperViewHolder holder, int position, String item) {

    }
}
