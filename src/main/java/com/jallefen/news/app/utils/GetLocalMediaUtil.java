package com.jallefen.news.app.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 由相册/文件选择返回的 Uri 得到本地文件路径
 */
public class GetLocalMediaUtil {

	/**
	 * Resolves a picked Uri to a file path: document Uris from external storage, downloads or
	 * media providers get their own handling, plain content Uris query the _data column, and file
	 * Uris return their path; anything else yields null.
	 */
	public static String getPath(Context context, Uri uri) {
		// The SDK check comes first so isDocumentUri, added in KitKat, is never called on older
		// systems.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
			String docId = DocumentsContract.getDocumentId(uri);
			String authority = uri.getAuthority();
			if ("com.android.externalstorage.documents".equals(authority)) {
				String[] split = docId.split(":");
				// Only the primary volume is mapped; "primary:DCIM/a.jpg" becomes the external
				// storage root plus "/DCIM/a.jpg", and other volumes fall through to null.
				if ("primary".equalsIgnoreCase(split[0])) {
					return android.os.Environment.getExternalStorageDirectory() + "/" + split[1];
				}
			} else if ("com.android.providers.downloads.documents".equals(authority)) {
				// A "raw:" id already holds a path, returned without its four-character prefix.
				if (docId.startsWith("raw:")) {
					return docId.substring(4);
				}
				Uri contentUri;
				try {
					// Other download ids must be numeric row ids; a non-number returns null
					// instead of throwing.
					contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
							Long.valueOf(docId));
				} catch (NumberFormatException e) {
					return null;
				}
				return getDataColumn(context, contentUri, null, null);
			} else if ("com.android.providers.media.documents".equals(authority)) {
				String[] split = docId.split(":");
				Uri contentUri = null;
				if ("image".equals(split[0])) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if ("video".equals(split[0])) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if ("audio".equals(split[0])) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}
				// "image:42" queries the image table for _id 42; an unknown type leaves contentUri
				// null, which getDataColumn turns into null.
				return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
			}
		} else if ("content".equalsIgnoreCase(uri.getScheme())) {
			return getDataColumn(context, uri, null, null);
		} else if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		return null;
	}

	/**
	 * Reads the _data column of the first row, or null when the Uri is null or the query gives no
	 * row; the cursor is closed in every case.
	 */
	private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
		if (uri == null) {
			return null;
		}
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}
}
