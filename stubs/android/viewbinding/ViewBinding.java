package android.viewbinding;

import android.view.View;

/**
 * Stand-in for com.android.databinding:viewbinding (not served): android.databinding.ViewDataBinding
 * of com.android.databinding:library 9.5.0 implements this interface, so it must exist at run time.
 */
public interface ViewBinding {
    View getRoot();
}
