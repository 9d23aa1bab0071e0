// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of
// androidx.databinding:databinding-adapters (not served): the android:checked adapter.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Checks or unchecks the button; an unchanged state leaves it (and its listener) alone. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
