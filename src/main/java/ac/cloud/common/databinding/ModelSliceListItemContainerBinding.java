/*
 * Declares the data-binding type for the model_slice_list_item_container layout, exposing its
 * single ModelSliceItemView child. Each static inflate or bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent. Subclasses such as
 * ModelSliceListItemContainerBindingImpl implement the rebinding methods.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;
import ac.cloud.uikit.ModelSliceItemView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ModelSliceListItemContainerBinding extends ViewDataBinding {
    @NonNull
    public final ModelSliceItemView modelSliceItemView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the child view
     * arrives already resolved by the subclass's mapping step.
     */
    public ModelSliceListItemContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ModelSliceItemView modelSliceItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modelSliceItemView = modelSliceItemView;
    }

    @NonNull
    public static ModelSliceListItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelSliceListItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModelSliceListItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding, forwarding root and
        // attachToRoot unchanged.
        return ViewDataBinding.<ModelSliceListItemContainerBinding>inflateInternal(inflater,
            R.layout.model_slice_list_item_container, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModelSliceListItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the four-argument overload with no parent and no attaching.
        return ViewDataBinding.<ModelSliceListItemContainerBinding>inflateInternal(inflater,
            R.layout.model_slice_list_item_container, null, false, component);
    }

    @Deprecated
    public static ModelSliceListItemContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns a general binding for the given layout id, so
        // the result is cast down to this type.
        return (ModelSliceListItemContainerBinding)bind(component, view,
            R.layout.model_slice_list_item_container);
    }

    public static ModelSliceListItemContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
