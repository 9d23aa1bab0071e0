/*
 * Copies an input stream into a file or another output stream. saveFile prepares the target file
 * and opens it in overwrite or append mode, then delegates the copy to readData, which closes the
 * streams it was given.
 */
package com.jallefen.news.app.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**流 对象的读写处理的工具类 */
public class StreamUtils {
	/**将InputStream流写入到文件中（覆盖原有内容）*/
	public static void saveFile(InputStream in,File file) throws IOException {
		saveFile(in, file,false);
	}
	/**
	 * 将InputStream流写入到输出File中
	 * @param in
	 * @param file
	 * @param append 是否追加到文件末尾
	 * @throws IOException
	 */
	public static void saveFile(InputStream in,File file,boolean append) throws IOException {
		// Silently does nothing if either argument is null. The file has to be given with a parent
		// directory, because its parent is used directly.
		if(in!=null && file!=null){
			// 得到该文件对象的父目录File，如果没有则建立
			File parFile=file.getParentFile();
			if(!parFile.exists()){
				parFile.mkdirs();
			}
			if(!file.exists()){
				file.createNewFile();
			}
			FileOutputStream fos=new FileOutputStream(file,append);
			readData(in, fos);
		}
	}
	/** 从输入流到输出流中去  
	 * 完成后关闭两个流
	 * */  
	public static void readData(InputStream is,OutputStream os) throws IOException{
		if(is==null || os==null){
			throw new RuntimeException("StreamUtils.readData:传入的输入或者输出流为空");
		}
		BufferedInputStream bis=null;
		BufferedOutputStream bos=null;
		try{
			bis=new BufferedInputStream(is);
			bos=new BufferedOutputStream(os);
			// 数据总量未知，一次读一块数据（数组）
			byte[] buffer=new byte[1024];
			int bytes_downloaded=0;
			while(true){
				int len=bis.read(buffer);
				if(len==-1){
					break;
				}
				bos.write(buffer, 0, len);
				// Flushing after each 1024-byte chunk leaves nothing buffered, so closing the
				// underlying streams before their buffered wrappers loses no data.
				bos.flush();
				bytes_downloaded++;
			}
		}finally{
			// 关闭基本流和缓冲流
			IOUtils.close(is);
			IOUtils.close(os);
			IOUtils.close(bis);
			IOUtils.close(bos);
		}
	}
}
