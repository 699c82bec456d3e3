// Stand-in for the androidx.databinding runtime: maps layouts to their binding classes.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /**
     * Creates the binding of layoutId over view, the root of that layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View view, int layoutId);

    /**
     * The layout id whose root carries tag ("layout/<name>_0"), or 0 if none does.
     */
    public abstract int getLayoutId(String tag);
}
