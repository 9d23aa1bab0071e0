// Stand-in for androidx.databinding.adapters.Converters of androidx.databinding:databinding-adapters
// (not served): the colour-int to Drawable conversion a binding applies for a background colour.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
