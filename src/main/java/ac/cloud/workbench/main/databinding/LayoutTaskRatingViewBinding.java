/*
 * Base type for the task rating layout under the data-binding library. It exposes a BaseRatingBar
 * and a tip TextView, and provides static inflate and bind entry points tied to
 * R.layout.layout_task_rating_view. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * inflateInternal or the inherited bind, and the result is cast to this type.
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

import com.willy.ratingbar.BaseRatingBar;

/**
 * A data binding class.
 */
public abstract class LayoutTaskRatingViewBinding extends ViewDataBinding {

    @NonNull
    public final BaseRatingBar ratingBar;
    @NonNull
    public final TextView ratingTip;

    /**
     * The subclass must pass the rating bar first and the tip text second; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    public LayoutTaskRatingViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BaseRatingBar ratingBar, TextView ratingTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.ratingTip = ratingTip;
    }

    @NonNull
    public static LayoutTaskRatingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTaskRatingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return (LayoutTaskRatingViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_rating_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTaskRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTaskRatingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root has no container layout parameters.
        return (LayoutTaskRatingViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_rating_view, null, false, component);
    }

    public static LayoutTaskRatingViewBinding bind(@NonNull View view) {
        // Binds an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTaskRatingViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which layout the view tree must come from before the
        // result is cast.
        return (LayoutTaskRatingViewBinding)bind(component, view, R.layout.layout_task_rating_view);
    }
}
