/*
 * Shows a message in a centered toast with a custom layout, sending every call through one method
 * that posts its work to the main thread. A single static Toast is kept, so each new message
 * cancels the one still showing.
 */
package com.pelbevik.cn.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.R;

/**
 * Toast工具类
 */

public class ToastUtils {
    /**
     * 当前 Toast 实例
     */
    private static Toast toast;

    /**
     * 上下文，持有 Application 级别的 Context，防止内存泄漏
     */
    private static Context mContext = AppApplication.getInstance();

    /**
     * 显示普通 Toast
     *
     * @param message Toast 显示的消息
     */
    public static void showToast(String message) {
        showCustomToast(message);
    }

    /**
     * 显示 Toast（与 showToast 相同，使用短时长）
     *
     * @param message Toast 显示的消息
     */
    public static void showLongToast(String message) {
        showCustomToast(message);
    }

    public static void showCustomToast(String message) {
        // The context is read once when the class loads. If it was null then, the exception is
        // thrown on the caller's thread before anything is posted.
        if (mContext == null){
            throw new IllegalArgumentException("Context \u4e0d\u80fd\u4e3a\u7a7a");
        }

        // 确保在主线程中运行
        new Handler(Looper.getMainLooper()).post(() -> {
            // Cancelling the previous toast stops messages from queueing up; the field is touched
            // only inside this main-thread runnable.
            if (toast != null) {
                toast.cancel();
            }
            // 创建自定义的 Toast 视图
            @SuppressLint("InflateParams")
            View toastRoot = LayoutInflater.from(mContext).inflate(R.layout.view_toast_custom, null);

            if (toastRoot == null) {
                throw new RuntimeException("Toast \u5e03\u5c40\u6587\u4ef6\u672a\u627e\u5230");
            }

            // 获取自定义 Toast 中的 TextView 并设置消息内容
            final TextView tvToast = toastRoot.findViewById(R.id.tvToast);
            // The layout must contain a TextView with id tvToast; a missing one throws from the
            // posted runnable on the main thread.
            if (tvToast == null) {
                throw new RuntimeException("   ");
            }

            // A null message is replaced by a fixed placeholder instead of being passed to
            // setText.
            tvToast.setText(message == null ? "  " : message);

            // 创建新的 Toast 并显示
            toast = new Toast(mContext);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(toastRoot);
            toast.show();
        });
    }
}
