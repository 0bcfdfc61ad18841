/*
 * Gives the workbench screen typed access to its views: an abstract ViewDataBinding whose final
 * fields, set once in the constructor, cover the toolbar, the printer filter controls, the
 * swipe-refresh container and a FrameLayout. The static inflate overloads all end in inflateInto,
 * which hands main_fragment_workbench_new to ViewDataBinding.inflateInternal. bind wraps a view
 * already inflated from that layout through ViewDataBinding.bind.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.uikit.VerticalSwipeRefreshLayout;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; instances come only from the static factories, which return the object the data
 * binding library builds for this layout.
 */
public abstract class MainFragmentWorkbenchNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final AppCompatImageView filterArrowImage;

    @NonNull
    public final AppCompatImageView printerAddImage;

    @NonNull
    public final AppCompatImageView printerSettingImage;

    @NonNull
    public final AppCompatImageView topBackgroundImage;

    /**
     * In the concrete binding this swipe layout is the root view of the whole tree.
     */
    @NonNull
    public final VerticalSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView filterPrinterText;

    @NonNull
    public final View filterPrinterClickArea;

    @NonNull
    public final View filterPrinterClickAreaEnd;

    @NonNull
    public final View topView;

    /**
     * Fields are final and assigned once here, so the binding stays tied to the tree passed in.
     */
    public MainFragmentWorkbenchNewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout toolbarLayout,
            FrameLayout fragmentContainer, AppCompatImageView filterArrowImage,
            AppCompatImageView printerAddImage, AppCompatImageView printerSettingImage,
            AppCompatImageView topBackgroundImage,
            VerticalSwipeRefreshLayout swipeRefreshLayout, AppCompatTextView filterPrinterText,
            View filterPrinterClickArea, View filterPrinterClickAreaEnd, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.fragmentContainer = fragmentContainer;
        this.filterArrowImage = filterArrowImage;
        this.printerAddImage = printerAddImage;
        this.printerSettingImage = printerSettingImage;
        this.topBackgroundImage = topBackgroundImage;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.filterPrinterText = filterPrinterText;
        this.filterPrinterClickArea = filterPrinterClickArea;
        this.filterPrinterClickAreaEnd = filterPrinterClickAreaEnd;
        this.topView = topView;
    }

    @NonNull
    public static MainFragmentWorkbenchNewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the default DataBindingComponent; attachToParent set to true also adds the inflated
        // root to root.
        return inflateInto(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainFragmentWorkbenchNewBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup childView, boolean attachToParent, @Nullable Object component) {
        // Every inflate overload reaches this call; component may be null.
        return ViewDataBinding.<MainFragmentWorkbenchNewBinding>inflateInternal(inflater, R.layout.main_fragment_workbench_new, childView, attachToParent, component);
    }

    @NonNull
    public static MainFragmentWorkbenchNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainFragmentWorkbenchNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the root has no parent layout params until the caller
        // adds it.
        return inflateInto(inflater, null, false, component);
    }

    public static MainFragmentWorkbenchNewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentWorkbenchNewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library resolves the binding through the layout id, and the result is cast to this
        // type.
        return (MainFragmentWorkbenchNewBinding) ViewDataBinding.bind(component, view, R.layout.main_fragment_workbench_new);
    }
}
