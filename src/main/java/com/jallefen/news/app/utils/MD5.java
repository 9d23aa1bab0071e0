/*
 * Computes MD5 digests of strings as lowercase hex text.
 */
package com.jallefen.news.app.utils;

import java.security.MessageDigest;

/**
 * MD5 摘要，结果为32位小写十六进制字符串
 */
public class MD5 {

	public static String MD5Encode(String origin) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(origin.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masks each byte to 0-255 before printing two hex digits, so -1 becomes "ff".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
