/*
 * Provides debug-only console and Logcat output, plus appending of log strings to daily files in
 * the mylog directory. Console and Logcat output is suppressed when TApplication.isRelease is
 * true, while logToFile writes in every build.
 */
package com.jallefen.news.app.utils;

import android.util.Log;

import com.welrevia.com.news.service.TApplication;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**wznews日志工具
 * 
 *
 */
public class MyLogUtils {
	public MyLogUtils() {
	}

	/** 调试输出方法，仅在非发布版本输出 */
	public static void mySystemOutPrintln(String system_out_line) {
		if(!TApplication.isRelease){
			System.out.println(system_out_line);
		}
	}

	//定义日志文件目录 用来跟踪日志和打印系统调试日志用
	public static final File LOG_DIR=EnvironmentUtil.getMyFileDir(TApplication.getinstance(),"mylog");
	/**仅在非发布版本输出日志*/
	public static void i(String tag, String logString){
		if(!TApplication.isRelease){
			Log.i(tag, logString);
		}
	}

	/**
	 * 日志写入到文件，默认是一天一个文件
	 * @param log_str
	 */
	public static void logToFile(String log_str){
		if(StringTools.strIsNull(log_str)){
			return;
		}
		try {
			if (!LOG_DIR.exists()) {
				LOG_DIR.mkdirs();
			}
			SimpleDateFormat sdf = new SimpleDateFormat(
					"yyyyMMdd");
			String log_pre = sdf.format(new Date());
			// The file name is the yyyyMMdd date followed by log.txt. No separator or newline is
			// added, so consecutive strings run together in the file.
			File txt_file = new File(LOG_DIR, log_pre + "log.txt");
			if (!txt_file.exists()) {
				txt_file.createNewFile();
			}
			// saveFile with append adds each string to the end of the day's file;
			// getBytes uses the platform charset.
			ByteArrayInputStream bInputStream=new ByteArrayInputStream(log_str.getBytes());
			StreamUtils.saveFile(bInputStream,txt_file,true);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	/**直接在保存文件后面添加原来文件之后*/
	public static void logToFile(String file_name,String log_str){
		if(StringTools.strIsNull(log_str)){
			return;
		}
		try {
			if (!LOG_DIR.exists()) {
				LOG_DIR.mkdirs();
			}
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			String log_pre = sdf.format(new Date());
			// The given name is placed before the date, so file_name "net" yields net, then the
			// date, then log.txt.
			File txt_file = new File(LOG_DIR, file_name+log_pre + "log.txt");
			if (!txt_file.exists()) {
				txt_file.createNewFile();
			}
			StreamUtils.saveFile(new ByteArrayInputStream(log_str.getBytes()), txt_file,true);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}


}
