/*
 * Base type for the printer statistics layout under the data-binding library. It exposes six
 * TextViews holding print time, print count and material figures, and offers static inflate and
 * bind entry points. Every entry point ends in ViewDataBinding.inflateInternal or the inherited
 * bind with R.layout.layout_printer_statistics_view, and the result is cast to this type. The
 * non-deprecated overloads only add DataBindingUtil's default component. The view fields are set
 * once in the constructor and are final.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding class.
 */
public abstract class LayoutPrinterStatisticsViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView materialUnit;
    @NonNull
    public final TextView materialUsedValue;
    @NonNull
    public final TextView printCountUnit;
    @NonNull
    public final TextView printCountValue;
    @NonNull
    public final TextView printTimeValue;
    /**
     * Filled from the view with id tv_material, which the subclass stores in slot 4.
     */
    @NonNull
    public final TextView material;

    /**
     * The view parameters must be supplied in this order; the subclass passes its slots 3, 2, 6,
     * 5, 1 and 4 to match. _localFieldCount goes unchanged to ViewDataBinding.
     */
    public LayoutPrinterStatisticsViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView materialUnit, TextView materialUsedValue,
            TextView printCountUnit, TextView printCountValue, TextView printTimeValue,
            TextView material) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialUnit = materialUnit;
        this.materialUsedValue = materialUsedValue;
        this.printCountUnit = printCountUnit;
        this.printCountValue = printCountValue;
        this.printTimeValue = printTimeValue;
        this.material = material;
    }

    @NonNull
    public static LayoutPrinterStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPrinterStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, and root may be null.
        return (LayoutPrinterStatisticsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_printer_statistics_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPrinterStatisticsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPrinterStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return (LayoutPrinterStatisticsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_printer_statistics_view, null, false, component);
    }

    public static LayoutPrinterStatisticsViewBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPrinterStatisticsViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id so the library can match the view tree to
        // layout_printer_statistics_view before the cast.
        return (LayoutPrinterStatisticsViewBinding)bind(component, view, R.layout.layout_printer_statistics_view);
    }
}
