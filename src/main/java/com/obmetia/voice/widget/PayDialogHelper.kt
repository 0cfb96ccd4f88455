/*
 * Shows a bottom-anchored payment sheet with an amount and a radio group, and reports the choice
 * through a callback. showPayDialog stores the callback in a shared field, shows the dialog, then
 * installs the custom layout into its window. The pay button dismisses the sheet and passes 0 when
 * radioWechat is checked, otherwise 1.
 */
package com.obmetia.voice.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.obmetia.voice.R

object PayDialogHelper {
    /**
     * Overwritten by each showPayDialog call, so a later dialog replaces the callback used by any
     * earlier one still open.
     */
    lateinit var clickPayListener:(i:Int)->Unit
    fun showPayDialog(context: Context, money:String, clickPay:(i:Int)->Unit){
        clickPayListener = clickPay;
        val dialog = AlertDialog.Builder(context).create()
        dialog.show()
        val view = View.inflate(context, R.layout.layout_pay_dialog, null)
        val win: Window = dialog.window
        win.setContentView(view) //自定义布局应该在这里添加，要在dialog.show()的后面
        win.decorView.setBackgroundColor(Color.TRANSPARENT);
        win.decorView.setPadding(0, 0, 0, 0);
        win.setGravity(Gravity.BOTTOM) //可以设置显示的位置
        win.setWindowAnimations(R.style.bottom_dialog_anim) //添加动画
        val lp: WindowManager.LayoutParams = win.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //宽度可设置全屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT //高度设置为内容的高度
        win.attributes = lp

        tvMoney = view.findViewById<TextView>(R.id.tvMoney)
        val group = view.findViewById<RadioGroup>(R.id.radiogroup)

        val btnPay = view.findViewById<Button>(R.id.btnPay)
        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener({
            dialog.dismiss()
        })

        btnPay.setOnClickListener({
            dialog.dismiss()
            // Any other state, including no checked button (id -1), passes 1.
            if(group.checkedRadioButtonId == R.id.radioWechat)
                clickPayListener.invoke(0);
            else
                clickPayListener.invoke(1);
        });

        tvMoney.text = money;
    }

    lateinit var tvMoney:TextView;
}
