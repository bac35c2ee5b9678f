// Stand-in for the data-binding runtime 3.x DataBinderMapper (not served by Maven Central);
// the app's DataBinderMapperImpl implements it.
package android.databinding;

import android.view.View;

/** Maps layouts and root tags to the generated binding classes. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/x_0", or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int localId);
}
