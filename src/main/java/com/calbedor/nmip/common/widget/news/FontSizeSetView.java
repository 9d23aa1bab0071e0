/*
 * Font-size picker with four tappable items, dot markers and a preview text. Each item's tag is a
 * TRSTextView.FONT_SIZE value. A tap applies that size through TRSTextView.changeFontSize, resizes
 * the preview and moves the selected dot. After inflation, the item matching the current size is
 * clicked in code, so the initial state goes through the same path as a user tap.
 */
package com.calbedor.nmip.common.widget.news;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.LayoutFontSizeSetBinding;

public class FontSizeSetView extends FrameLayout {

    /**
     * Parallel arrays: entry i of vs, tvs and ivs belongs to the same item, and item i is given
     * FONT_SIZE.values()[i], so the order of the enum's first four values sets the order of the
     * items.
     */
    int[] vs = {R.id.v_1, R.id.v_2, R.id.v_3, R.id.v_4};
    int[] tvs = {R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4};
    ImageView[] ivs = new ImageView[4];

    /**
     * The dot currently shown as selected; it is reset to the plain dot on the next selection.
     */
    ImageView lastSelectedImageView = null;
    TextView tvShow = null;

    private LayoutFontSizeSetBinding binding;

    private boolean showTitle;

    public FontSizeSetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = LayoutFontSizeSetBinding.inflate(LayoutInflater.from(context));
        // Both are MATCH_PARENT, because the binding is inflated without a parent.
        LayoutParams lps = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(binding.getRoot(), lps);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontSizeSetView);
        // showTitle defaults to true. When false, the title is made invisible but still takes up
        // its space.
        showTitle = a.getBoolean(R.styleable.FontSizeSetView_showTitle, true);
        a.recycle();

        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
    }

    public FontSizeSetView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View v = null;
        TRSTextView.FONT_SIZE cur = TRSTextView.getFontSize();
        tvShow = findViewById(R.id.tv_show);
        for (int i = 0; i < vs.length; i++) {
            View item = findViewById(vs[i]);
            TRSTextView.FONT_SIZE size = TRSTextView.FONT_SIZE.values()[i];
            item.setTag(size);
            item.setOnClickListener(onClickListener);
            ivs[i] = findViewById(tvs[i]);
            if (cur == size) {
                v = item;
            }
        }
        // The current font size must equal one of the first four enum values; otherwise v stays
        // null and this call throws.
        v.performClick();
        if (!showTitle){
            View title = findViewById(R.id.tv_title);
            title.setVisibility(INVISIBLE);
        }
    }

    OnClickListener onClickListener = v -> {
        Object tag = v.getTag();
        if (tag instanceof TRSTextView.FONT_SIZE) {
            TRSTextView.FONT_SIZE font = (TRSTextView.FONT_SIZE) tag;
            TRSTextView.changeFontSize(getContext(), font);

            // font.getIndex() selects the dot, so it must lie in 0..3. The preview text size is
            // set in pixels.
            int index = font.getIndex();
            ImageView iv = ivs[index];

            tvShow.setTextSize(TypedValue.COMPLEX_UNIT_PX, font.getListTextSize());

            // Null only for the first selection, which is the performClick made in
            // onFinishInflate.
            if (lastSelectedImageView!=null) {
                lastSelectedImageView.setImageResource(R.drawable.shape_dot);
            }
            iv.setImageResource(R.drawable.ic_dot_selected);
            lastSelectedImageView = iv;
        }
    };
}
