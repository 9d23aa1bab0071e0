/*
 * Swaps the app-wide font. It loads typefaces from assets or absolute file paths, caches each
 * loaded one by path, writes the chosen one into the static Typeface.SERIF field by reflection,
 * and persists its path in SharedPreferences. initFont reapplies the saved path at startup.
 * changFont updates an existing view tree, replaces SERIF and saves the path, in that order.
 */
package com.calbedor.library.font;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.util.HashMap;

public class FontHelper {
  private static Typeface typeface;
  private static HashMap<String, Typeface> typefaceMap = new HashMap<>();
  //是否启用字体设置功能
  public static boolean enable = MetaDataUtils.getMetaDataInApp("FONT").equals("1");

  public static void initFont() {
    reflectDefaultFont(getSpFont());
  }

  public static void changFont(View root, String newFontPath) {
    if (!enable) return;
    traverseForTextView(root, newFontPath);
    reflectDefaultFont(newFontPath);
    putSpFont(newFontPath);
  }


  public static void traverseForTextView(View v) {
    traverseForTextView(v, getSpFont());
  }

  public static void traverseForTextView(View v, String newFontPath) {
    if (v == null) return;
    if (v instanceof ViewGroup) {
      ViewGroup vp = (ViewGroup) v;
      for (int i = 0; i < vp.getChildCount(); i++) {
        traverseForTextView(vp.getChildAt(i), newFontPath);
      }
      // Children are visited first, then the adapter is notified so rows are rebound, since rows
      // not currently attached are not reached by the loop.
      if (v instanceof RecyclerView) {
        RecyclerView rv = ((RecyclerView) v);
        if (rv.getAdapter() != null) {
          rv.getAdapter().notifyDataSetChanged();
        }
      }
    } else if (v instanceof TextView) {
      final TextView tv = (TextView) v;
      int style = Typeface.NORMAL;
      // Keeps the view's bold or italic style, falling back to NORMAL when it has no typeface.
      if (tv.getTypeface() != null) {
        style = tv.getTypeface().getStyle();
      }
      tv.setTypeface(createTypeface(newFontPath), style);
    }
  }

  /**
   * 获得默认typeface
   */
  public static Typeface getDefaultTypeface() {
    return typeface;
  }

  private static void reflectDefaultFont(String fontPath) {
    try {
      typeface = createTypeface(fontPath);
      // Afterwards Typeface.SERIF and getCurrentTypeface return the new typeface; reflection
      // failures are only printed, leaving SERIF unchanged while the typeface field is already
      // updated.
      Field field = Typeface.class.getDeclaredField("SERIF");
      field.setAccessible(true);
      field.set(null, typeface);
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }

  /**
   * 获取typeface，出现异常时回退到默认字体
   */
  private static Typeface createTypeface(String fontPath) {
    Typeface tf = Typeface.DEFAULT;
    try {
      // Empty paths and the bare "fonts/" prefix give Typeface.DEFAULT without caching; a failed
      // load also returns DEFAULT uncached, so the next call retries it.
      if (TextUtils.isEmpty(fontPath) || fontPath.equals("fonts/")) {
        //使用默认字体
      } else if (typefaceMap.containsKey(fontPath)) {
        //复用原先加载的字体
        return typefaceMap.get(fontPath);
      } else {
        // A leading slash marks an absolute file path, e.g. "/sdcard/a.ttf"; anything else is read
        // from the app assets.
        if (fontPath.startsWith("/")) {
          tf = Typeface.createFromFile(fontPath);
        } else {
          tf = Typeface.createFromAsset(Utils.getApp().getAssets(), fontPath);
        }
        typefaceMap.put(fontPath, tf);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return tf;
  }

  /**
   * 获取当前的typeface类型
   */
  public static Typeface getCurrentTypeface() {
    return Typeface.SERIF;
  }

  private static final String SP_FONT = "spFont";

  public static String getSpFont() {
    return SPUtils.getInstance(AppUtils.getAppPackageName())
        .getString(SP_FONT, "fonts/方正标雅宋简体.TTF");
  }

  private static void putSpFont(String font) {
    SPUtils.getInstance(AppUtils.getAppPackageName())
        .put(SP_FONT, font);
  }
}
