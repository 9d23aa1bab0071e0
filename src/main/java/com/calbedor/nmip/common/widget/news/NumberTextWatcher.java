/*
 * Caps an editable text at maxNumber characters and shows a "count/max" counter in a TextView,
 * with the count in red.
 */
package com.calbedor.nmip.common.widget.news;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class NumberTextWatcher implements TextWatcher {

    int maxNumber;
    TextView tv_number;

    public NumberTextWatcher(int maxNumber, TextView tv_number) {
        this.maxNumber = maxNumber;
        this.tv_number = tv_number;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Deleting here re-enters afterTextChanged; the second pass finds the length within the
        // limit and only refreshes the counter. Example: max 100 with 123 characters pasted leaves
        // 100, shown as "100/100".
        if (s.length() > maxNumber) {
            s.delete(maxNumber, s.length());
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(s.length() + "/" + maxNumber);

        // The span covers only the digits of the current length, e.g. "7/100" colors one character
        // and "100/100" colors three.
        ssb.setSpan(
                new ForegroundColorSpan(Color.RED),
                0,
                String.valueOf(s.length()).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_number.setText(ssb);
    }
}
