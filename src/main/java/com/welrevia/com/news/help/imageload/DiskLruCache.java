/*
 * Stores each key's values as plain files named key.index in one directory and uses file
 * modification times as the usage order. open wipes the directory when the version file's text
 * differs from "appVersion,valueCount" and then rewrites it. Edits write key.index.tmp files,
 * which commit renames over the clean ones before trimming. get opens all clean files for a key
 * and touches each one, so recently read entries survive trimming longest. get, edit, flush and
 * commit synchronize on the cache instance.
 */
package com.welrevia.com.news.help.imageload;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 磁盘缓存：每个 key 的每个值存为目录中的一个文件（key.index）。编辑时先写 .tmp 文件，
 * commit 时换成正式文件；总大小超过 maxSize 时删除最久未用的文件。
 * 目录中记下 appVersion，版本变了缓存清空。
 */
public final class DiskLruCache {

	/**
	 * Holds "appVersion,valueCount"; trimToSize leaves it out of both the size total and deletion.
	 */
	private static final String VERSION_FILE = "version";

	private final File directory;
	private final int valueCount;
	private final long maxSize;

	private DiskLruCache(File directory, int valueCount, long maxSize) {
		this.directory = directory;
		this.valueCount = valueCount;
		this.maxSize = maxSize;
	}

	public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize)
			throws IOException {
		// Checked before touching the disk, so a bad argument leaves the directory as it was.
		if (maxSize <= 0 || valueCount <= 0) {
			throw new IllegalArgumentException("maxSize and valueCount must be > 0");
		}
		if (!directory.exists() && !directory.mkdirs()) {
			throw new IOException("cannot create " + directory);
		}
		File version = new File(directory, VERSION_FILE);
		String expected = appVersion + "," + valueCount;
		// A missing or unreadable version file reads as null and never matches, so a new directory
		// is also cleared; appVersion 2 with valueCount 1 expects the text "2,1".
		if (!expected.equals(readText(version))) {
			File[] files = directory.listFiles();
			if (files != null) {
				for (File f : files) {
					f.delete();
				}
			}
			FileOutputStream out = new FileOutputStream(version);
			try {
				out.write(expected.getBytes("UTF-8"));
			} finally {
				out.close();
			}
		}
		return new DiskLruCache(directory, valueCount, maxSize);
	}

	private static String readText(File f) {
		if (!f.exists()) {
			return null;
		}
		try {
			FileInputStream in = new FileInputStream(f);
			try {
				byte[] b = new byte[(int) f.length()];
				int n = in.read(b);
				// A negative read result is clamped to 0 so the String constructor always gets a
				// valid length.
				return new String(b, 0, Math.max(n, 0), "UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	private File cleanFile(String key, int index) {
		// Key "abc" with index 1 maps to "abc.1", and its in-progress copy in dirtyFile is
		// "abc.1.tmp".
		return new File(directory, key + "." + index);
	}

	private File dirtyFile(String key, int index) {
		return new File(directory, key + "." + index + ".tmp");
	}

	/** 读取 key 的缓存；不存在或不完整时返回 null */
	public synchronized Snapshot get(String key) throws IOException {
		InputStream[] ins = new InputStream[valueCount];
		for (int i = 0; i < valueCount; i++) {
			File f = cleanFile(key, i);
			try {
				// Every one of the valueCount files must exist; if file i is missing, the streams
				// 0..i-1 already opened are closed and null is returned, so a key with only abc.0
				// out of two values reads as absent.
				ins[i] = new FileInputStream(f);
			} catch (FileNotFoundException e) {
				for (int j = 0; j < i; j++) {
					ins[j].close();
				}
				return null;
			}
			// Touching the file makes it the newest, which is the order trimToSize deletes by.
			f.setLastModified(System.currentTimeMillis());
		}
		// The caller owns the returned streams and must close them.
		return new Snapshot(ins);
	}

	/** 开始编辑 key 的缓存 */
	public synchronized Editor edit(String key) throws IOException {
		// No file is created here; nothing is written until the editor's newOutputStream is
		// called.
		return new Editor(key);
	}

	/** 超出大小时删除最久未用的文件 */
	public synchronized void flush() throws IOException {
		trimToSize();
	}

	private void trimToSize() {
		File[] files = directory.listFiles();
		if (files == null) {
			return;
		}
		long size = 0;
		for (File f : files) {
			if (!f.getName().equals(VERSION_FILE)) {
				// Sums every file except the version file, .tmp files included.
				size += f.length();
			}
		}
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				// Oldest modification time first, so the least recently used files are deleted
				// first.
				return Long.compare(a.lastModified(), b.lastModified());
			}
		});
		for (File f : files) {
			// With maxSize 100 and files of 60 (oldest), 50 and 30, the total of 140 drops to 80
			// after one deletion and the loop stops. Files go one at a time, so a key can lose
			// only some of its values, and get then treats it as absent.
			if (size <= maxSize) {
				break;
			}
			if (f.getName().equals(VERSION_FILE)) {
				continue;
			}
			size -= f.length();
			f.delete();
		}
	}

	public final class Snapshot {
		private final InputStream[] ins;

		private Snapshot(InputStream[] ins) {
			this.ins = ins;
		}

		public InputStream getInputStream(int index) {
			return ins[index];
		}
	}

	public final class Editor {
		private final String key;

		private Editor(String key) {
			this.key = key;
		}

		public OutputStream newOutputStream(int index) throws IOException {
			// Creates or truncates key.index.tmp; get cannot see the value until commit.
			return new FileOutputStream(dirtyFile(key, index));
		}

		/** 写完的值替换旧值 */
		public void commit() throws IOException {
			synchronized (DiskLruCache.this) {
				for (int i = 0; i < valueCount; i++) {
					File dirty = dirtyFile(key, i);
					// Only indexes with a .tmp file are replaced, so committing after writing
					// index 0 of 2 keeps the old clean index 1.
					if (dirty.exists()) {
						File clean = cleanFile(key, i);
						// The clean file is deleted before the rename, so if renameTo then fails,
						// the old value is already gone when the IOException is thrown.
						clean.delete();
						if (!dirty.renameTo(clean)) {
							throw new IOException("cannot commit " + clean);
						}
					}
				}
				// Runs under the same lock, so the size limit is enforced right after new files
				// land.
				trimToSize();
			}
		}

		/** 放弃本次编辑 */
		public void abort() throws IOException {
			for (int i = 0; i < valueCount; i++) {
				// Deleting .tmp files that don't exist just returns false; clean files are
				// untouched.
				dirtyFile(key, i).delete();
			}
		}
	}
}
