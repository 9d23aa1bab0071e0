package com.calbedor.nmip.common.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * File helpers: copying a file and reading a "key=value" map. The v7 FileUtil builds on this one.
 */
public class FileUtil {

    private static final String RAW_PREFIX = "raw://";

    /**
     * Copies source to target, creating target's folder. A failure is thrown as a
     * RuntimeException carrying the IOException.
     */
    public static void copy(File source, File target) {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Reads a "key=value" file into a map: "raw://name" is the raw resource of that name, any
     * other path a file. Blank lines and lines starting with # are skipped; a missing file gives
     * an empty map.
     */
    public static HashMap<String, String> simpleProperty2HashMap(Context context, String path) {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(path)) {
            return map;
        }
        InputStream is = null;
        try {
            if (path.startsWith(RAW_PREFIX)) {
                String name = path.substring(RAW_PREFIX.length());
                int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
                if (id == 0) {
                    return map;
                }
                is = context.getResources().openRawResource(id);
            } else {
                File file = new File(path);
                if (!file.exists()) {
                    return map;
                }
                is = new FileInputStream(file);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                int index = line.indexOf('=');
                if (index <= 0) {
                    continue;
                }
                map.put(line.substring(0, index).trim(), line.substring(index + 1).trim());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }
}
