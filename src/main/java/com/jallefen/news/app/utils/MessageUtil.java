/*
 * Builds and immediately shows an alert dialog with a title, star icon, message and up to three
 * buttons.
 */
package com.jallefen.news.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 信息显示工具类
 * 
 *
 */
public class MessageUtil {
	public static void showDialog(Context context,String title,String message,String positiveButtonString,String negtiveButtonString,String neutralButtonString,DialogInterface.OnClickListener onclickPositive_listener,DialogInterface.OnClickListener onclickNegative_listener,DialogInterface.OnClickListener onclickNeutral_listener){
		AlertDialog.Builder d_builder =new AlertDialog.Builder(context);
		d_builder.setTitle(title); //设置对话框标题
		d_builder.setIcon(android.R.drawable.btn_star); //设置图标
        d_builder.setMessage(message); //设置对话框内容
        // Each button is added only when both its label and its listener are non-null. A null for
        // either leaves that button out, so a call with all nulls shows a dialog without buttons.
        if(positiveButtonString!=null&&onclickPositive_listener!=null){
        	d_builder.setPositiveButton(positiveButtonString,onclickPositive_listener); //设置确认按钮
        }
        if(negtiveButtonString!=null&&onclickNegative_listener!=null){
        	d_builder.setNegativeButton(negtiveButtonString, onclickNegative_listener); //设置取消按钮
        }
        if(neutralButtonString!=null&&onclickNeutral_listener!=null){
        	d_builder.setNeutralButton(neutralButtonString, onclickNeutral_listener);
        }
        AlertDialog dialog=d_builder.create();
        dialog.show();
	}
	
}
