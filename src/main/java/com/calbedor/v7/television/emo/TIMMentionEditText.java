package com.calbedor.v7.television.emo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The chat room's text box (chat_text in fragment_gd_chat_room), where FaceManager draws the
 * typed face codes as pictures.
 */
public class TIMMentionEditText extends AppCompatEditText {

    public TIMMentionEditText(Context context) {
        super(context);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
