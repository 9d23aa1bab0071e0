/*
 * A text view with an app-wide font size setting kept in shared preferences as an index from 0 to
 * 3 into four dimension resources. changeFontSize saves a new index and posts a
 * FontSizeChangeEvent on RxBus for subscribers to react to, while FONT_SIZE maps each index to a
 * web text zoom and a list text size.
 */
package com.calbedor.nmip.common.widget.news;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.ui.TRSApp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

//自定义TextView
public class TRSTextView extends AppCompatTextView {

    private static final String KEY_FONT_SIZE = "key_font_size";
    /**
     * Every constructed instance is registered here through a weak reference, so the list does not
     * keep views alive.
     */
    private static List<WeakReference<TRSTextView>> tvList = new ArrayList<>();
    private static SharedPreferences sp = TRSApp.app().getSharedPreferences("font_size", Context.MODE_PRIVATE);
    private static final int[] fontSizeArray = new int[]{
            R.dimen.px_36, R.dimen.px_45, R.dimen.px_54, R.dimen.px_60
    };
    /**
     * Shared by all instances; each constructor refreshes it from preferences.
     */
    private static int lastFontIndex = 0;

    public TRSTextView(Context context) {
        this(context, null);
    }

    public TRSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        tvList.add(new WeakReference<>(this));

        // Defaults to 1, the NORMAL size, when nothing is stored.
        int fontIndex = sp.getInt(KEY_FONT_SIZE, 1);
        lastFontIndex = fontIndex <= fontSizeArray.length ? fontIndex : 1;
    }

    public static class FontSizeChangeEvent {

    }

    public static FONT_SIZE getFontSize() {
        // Relies on the enum's declaration order matching the stored index, e.g. stored 2 gives
        // LARGE.
        return FONT_SIZE.values()[sp.getInt(KEY_FONT_SIZE, 1)];
    }

    public static void changeFontSize(Context context, FONT_SIZE fontSize) {
        // NORMAL falls through the switch and keeps index 1.
        int index = 1;
        switch (fontSize) {
            case LARGEST:
                index = 3;
                break;
            case LARGE:
                index = 2;
                break;
            case SMALL:
                index = 0;
                break;


        }

        // Choosing the size already in effect neither writes preferences nor posts an event; e.g.
        // stored 2 then changeFontSize(LARGE) returns here.
        if (index == lastFontIndex) {
            return;
        }
        lastFontIndex = index;
        context.getResources().getDimension(fontSizeArray[index]);
        sp.edit().putInt(KEY_FONT_SIZE, index).apply();
        //开始更改字体大小
        RxBus.get().post(new FontSizeChangeEvent());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    public enum FONT_SIZE {
        /**
         * getDimension returns pixels, so listTextSize is a pixel value resolved once, when the
         * enum is first used.
         */
        SMALL(90, 0, TRSApp.app().getResources().getDimension(fontSizeArray[0])),
        NORMAL(100, 1, TRSApp.app().getResources().getDimension(fontSizeArray[1])),
        LARGE(110, 2, TRSApp.app().getResources().getDimension(fontSizeArray[2])),
        LARGEST(120, 3, TRSApp.app().getResources().getDimension(fontSizeArray[3]));


        int index = 0;

        //这个数字是css级别的
        int webTextZoom;
        float listTextSize;

        /**
         * webTextZoom is a percentage, 100 for NORMAL and 120 for LARGEST.
         */
        FONT_SIZE(int webTextZoom, int index, float listTextSize) {
            this.webTextZoom = webTextZoom;
            this.index = index;
            this.listTextSize = listTextSize;
        }

        public float getListTextSize() {
            return listTextSize;
        }

        public int getIndex() {
            return index;
        }

        public int getWebTextZoom() {
            return webTextZoom;
        }
    }


}
