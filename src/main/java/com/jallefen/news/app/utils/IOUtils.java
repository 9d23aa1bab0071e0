/*
 * Closes a stream quietly: null is skipped and an IOException is passed to MyExceptionUtil instead
 * of thrown.
 */
package com.jallefen.news.app.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流关闭工具
 */
public class IOUtils {

	/** 关闭流，null 或关闭时的异常都忽略 */
	public static void close(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				MyExceptionUtil.exceptionPrintStackTrack(e);
			}
		}
	}
}
