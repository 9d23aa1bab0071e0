// Stand-in for Emojicon (io.github.rockerhieu.emojicon.EmojiconEditText), not served on Maven
// Central: an edit box; emoji are shown as the platform draws them, without the library's own
// emoji images.
package io.github.rockerhieu.emojicon;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EmojiconEditText extends AppCompatEditText {

    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
