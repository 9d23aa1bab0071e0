/*
 * Reports exceptions either on the console or into a daily log file, and in both cases writes the
 * stack trace only when TApplication.isRelease is false.
 */
package com.jallefen.news.app.utils;

import com.welrevia.com.news.service.TApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**jallefen 的异常处理类
 * 
 *
 */
public class MyExceptionUtil {
	/**异常打印程序异常堆栈信息*/
	public static void exceptionPrintStackTrack(Exception e){
			if(!TApplication.isRelease){
				e.printStackTrace(); //所有异常的父异常有此方法
			}
	}
	/**
	 * 异常打印到文件(一天一个文件)
	 * 
	 * @param e
	 */
	public static void exceptionPrintToFile(Exception e) {
		
		PrintWriter pw = null;
		try {
			File exception_log_dir = EnvironmentUtil.getMyFileDir(TApplication.getinstance(), "exception");
			if (!exception_log_dir.exists()) {
				exception_log_dir.mkdirs();
			}
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// There is one file per day, named by the yyyy-MM-dd date plus .txt, opened in append
			// mode so traces of the same day accumulate. In a release build the file is still
			// created but left unwritten.
			String exception_log_name = sdf.format(new Date())+".txt";
			File exception_log_file = new File(exception_log_dir,
					exception_log_name);
			if (!exception_log_file.exists()) {
				exception_log_file.createNewFile();
			}
			pw = new PrintWriter(new FileOutputStream(exception_log_file,true));
			if(!TApplication.isRelease){
				e.printStackTrace(pw);
				pw.flush();
			}
		} catch (Exception e1) {
			// Any failure here is swallowed and the original exception goes unrecorded.
			return;
		}finally{
			IOUtils.close(pw);
		}

	}
}
