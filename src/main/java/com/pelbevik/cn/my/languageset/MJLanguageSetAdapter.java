/*
 * Renders each language as a row with its name in white and a check icon that follows the item's
 * selected flag, and turns a tap on an unselected row into a confirmation dialog followed by a
 * POST that sets the user's ceLabel to that language code. The selection moves only after the
 * server answers with the success code; then the adapter stores the code under "MJ_Language", sets
 * "MJ_Set_Language" and switches the app language through LanguageUtil. The adapter keeps the
 * activity's list by reference, so the flags it sets live on those same items.
 */
package com.pelbevik.cn.my.languageset;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.language.LanguageUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MJLanguageSetAdapter extends BaseAdapter {
    private Context context;
    private List<MJLanguageSetModel.MJLanguageSetModelItem> languages;

    /**
     * The list is stored as given and read directly by getCount and getView, so it must not be
     * null.
     */
    public MJLanguageSetAdapter(Context context, List<MJLanguageSetModel.MJLanguageSetModelItem> languages) {
        this.context = context;
        this.languages = languages;
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int position) {
        return languages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated and its views cached in a ViewHolder tag only when no recycled
        // view is offered; otherwise the cached holder is reused, which avoids calling
        // findViewById on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false);
            holder = new ViewHolder();
            holder.languageNameTextView = convertView.findViewById(R.id.languageNameTextView);
            holder.selectedImageView = convertView.findViewById(R.id.selectedImageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MJLanguageSetModel.MJLanguageSetModelItem language = languages.get(position);
        holder.languageNameTextView.setText(language.getLanguageName());
        holder.languageNameTextView.setTextColor(Color.WHITE);

        // Every bind of the row whose code matches the stored "MJ_Language" marks it selected and
        // pushes the peripheral language again. This branch only sets the flag; clearing happens
        // in the loop after a successful update.
        if (language.getLanguageCode().equals(SPUtils.getString(context,"MJ_Language"))) {
            language.setSelected(true);
            // 更改当前外设语言
            LanguageUtil.setPeripheralLanguage(context);
        }

        // The icon is set in both branches because a recycled row still shows the image from the
        // row it held before.
        if (language.isSelected()) {
            holder.selectedImageView.setImageResource(R.drawable.icon_pattern_check_yes);
        } else {
            holder.selectedImageView.setImageResource(R.drawable.icon_pattern_check_no);
        }

        // 设置点击事件
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing. The position is captured
                // on each bind, so a recycled row gets a new listener for the position it now
                // shows.
                if (!language.isSelected()) {
                    showConfirmationDialog(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Selection changes only when the user confirms and the server accepts. Cancel just closes the
     * dialog.
     */
    private void showConfirmationDialog(final int position) {
        String string = context.getString(R.string.switchlanguage_tips);
        final SureCancelDialog sureCancelDialog = new SureCancelDialog(context);
        sureCancelDialog.setMessage(string);
        sureCancelDialog.setTitle(context.getResources().getString(R.string.tips));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
            }
        });
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The dialog closes before the request is sent, so a failed update is reported
                // only through the toast in the result handler.
                sureCancelDialog.dismiss();

                //请求修改接口
                updateCeLabelUserInfo(position);
            }
        });
        sureCancelDialog.show();
    }

    /**
     * Sends the current user id and the chosen language code as a JSON POST to the user update
     * endpoint; the item is looked up by position when this runs, so the list must still hold it
     * at that index.
     */
    private void updateCeLabelUserInfo(final int position) {
        final MJLanguageSetModel.MJLanguageSetModelItem language = languages.get(position);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", SPUtils.getCurrentUserId());
        paramsMap.put("ceLabel",language.getLanguageCode());
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userUpdate, paramsMap, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(context) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(UserInfoBean obj) {
                // A null body changes nothing and shows no message.
                if (obj == null) {
                    return;
                }
                if (obj.code == Constant.Success_Code) {
                    // 更新选中状态
                    for (int i = 0; i < languages.size(); i++) {
                        languages.get(i).setSelected(i == position);
                    }
                    notifyDataSetChanged();
                    // Storing the code means later binds in getView match this row against
                    // "MJ_Language" and mark it selected again.
                    SPUtils.putString(context,"MJ_Language",language.getLanguageCode());
                    SPUtils.putBoolean(context,"MJ_Set_Language",true);
                    ToastUtils.showToast(context.getResources().getString(R.string.editsuccessfully));
                    LanguageUtil.shiftLanguage(context);
                } else {
                    // Any other code shows the server's msg; joining it with an empty string turns
                    // a null msg into the text "null" instead of throwing.
                    ToastUtils.showToast("" + obj.msg);
                }

            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    private static class ViewHolder {
        TextView languageNameTextView;
        ImageView selectedImageView;
    }
}
