// Stand-in for ViewFlow's FlowIndicator: a view that follows which page a ViewFlow shows.
package org.taptwo.android.widget;

import android.view.View;

public interface FlowIndicator {
    void setViewFlow(ViewFlow view);

    void onSwitched(View view, int position);
}
