// A small stand-in written for this project for android.viewbinding.ViewBinding (artifact
// com.android.databinding:viewbinding), which is not available from the registry. The data binding
// runtime 9.3.2's ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    /**
     * The outermost view of the bound layout.
     */
    View getRoot();
}
