/*
 * Shows an update prompt as a DialogFragment whose AlertDialog wraps an inflated binding layout.
 * The download button runs the supplied downLoad callback and then dismisses, while the cancel
 * control only dismisses. The dialog window gets a transparent background and no title bar.
 */
package com.pelbevik.cn.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pelbevik.cn.databinding.DialogNewappUpdateBinding

class NewAppUpdateDialog(private val context: Context, private val downLoad: () -> Unit) : DialogFragment(){

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated from the constructor's context, while the builder uses the
        // fragment's own context from requireContext().
        val dialogBinding: DialogNewappUpdateBinding = DialogNewappUpdateBinding.inflate(LayoutInflater.from(context))
        val dialog: AlertDialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()
        dialogBinding.btnDownload.setOnClickListener{
            downLoad.invoke()
            this.dismiss()
        }
        dialogBinding.cancelDialog.setOnClickListener{
            this.dismiss()
        }
        //申请的透明背景
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
}
