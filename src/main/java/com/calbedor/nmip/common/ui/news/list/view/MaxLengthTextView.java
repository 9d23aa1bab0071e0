/*
 * Text view that appends "..." when its maximum-length filter cuts text short. Whenever filters
 * are set, the first LengthFilter in the array is swapped in place for a wrapper. The wrapper runs
 * the original filter and adds the ellipsis if the result's length differs from the incoming text.
 */
package com.calbedor.nmip.common.ui.news.list.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MaxLengthTextView extends AppCompatTextView {
    public MaxLengthTextView(Context context) {
        super(context);
    }

    public MaxLengthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override public void setFilters(InputFilter[] filters) {
        // The array is changed in place, so the caller's array ends up holding the wrapper, and
        // the return value is not needed.
        replaceLengthFilter(filters);
        super.setFilters(filters);
    }


    private InputFilter[] replaceLengthFilter(InputFilter[] filters) {
        for (int i = 0; i < filters.length; i++) {
            InputFilter filter = filters[i];
            // Only the first length filter is wrapped; any later one stays as it is.
            if (filter instanceof InputFilter.LengthFilter) {
                filters[i] = new MyLengthFilter((InputFilter.LengthFilter) filter);
                break;
            }
        }
        return filters;
    }

    private static class MyLengthFilter implements InputFilter {
        InputFilter.LengthFilter inputFilter;

        public MyLengthFilter(LengthFilter filter) {
            this.inputFilter = filter;
        }

        @Override public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Example: if LengthFilter keeps 10 of 15 characters, the lengths differ, and when the
            // trimmed text is a SpannableStringBuilder "..." is appended, giving 13 characters.
            int oldLength = source.length();
            CharSequence result = inputFilter.filter(source, start, end, dest, dstart, dend);
            // A null result means the original filter accepted the text unchanged, so nothing is
            // appended.
            if (result != null && (result.length() != oldLength)) {
                if (result instanceof SpannableStringBuilder) {
                    //当长度被限制的的时候，加上...
                    ((SpannableStringBuilder) result).append("...");
                }
            }
            return result;
        }
    }
}
