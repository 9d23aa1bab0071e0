// Stand-in for androidx.databinding.DataBinderMapper of androidx.databinding:databinding-runtime
// (not served): what a module's generated DataBinderMapperImpl implements, turning a layout id and
// its bound root view into the layout's binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding of the layout layoutId whose root is view, or null for another module's layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The same for a layout whose root is a merge: its top views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /** The layout id for a root tag "layout/name_0", or 0 when this module has no such layout. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
