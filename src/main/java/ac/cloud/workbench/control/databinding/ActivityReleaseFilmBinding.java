/*
 * Gives typed access to the views of the activity_release_film layout: a root ConstraintLayout, a
 * settings RecyclerView, and two included layouts that are wrapped in their own binding objects.
 * inflate builds the view tree from R.layout.activity_release_film and hands it to bind. bind
 * looks up each required child by ID, wraps the included ones through
 * CommonPrinterOfflineWarnBinding.bind and CommonToolbarBinding.bind, and returns a binding that
 * holds all four references. If any required view is absent, bind stops at that ID and throws
 * instead of returning a partial binding.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.databinding.CommonPrinterOfflineWarnBinding;
import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * activity_release_film 布局的 Binding 类。
 *
 * 布局文件：activity_release_film.xml
 * 根布局：ConstraintLayout
 */
public final class ActivityReleaseFilmBinding implements ViewBinding {
    /**
     * 布局文件的根视图。当前为 ConstraintLayout。
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 打印机离线警告的 Binding 对象。
     */
    @NonNull
    public final CommonPrinterOfflineWarnBinding printerStateCommonTips;

    /**
     * 设置列表 RecyclerView。
     */
    @NonNull
    public final RecyclerView settingsRecycler;

    /**
     * 公共标题栏的 Binding 对象。
     */
    @NonNull
    public final CommonToolbarBinding commonTitleBar;

    /**
     * Assigns the references as given, with no lookup or check; bind is the path that guarantees
     * each one was actually found in the tree.
     */
    public ActivityReleaseFilmBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonPrinterOfflineWarnBinding printerStateCommonTips,
            @NonNull RecyclerView settingsRecycler,
            @NonNull CommonToolbarBinding commonTitleBar) {
        this.rootView = rootView;
        this.printerStateCommonTips = printerStateCommonTips;
        this.settingsRecycler = settingsRecycler;
        this.commonTitleBar = commonTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, so callers get the top of the inflated tree as
        // a ConstraintLayout.
        return rootView;
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater）。
     */
    @NonNull
    public static ActivityReleaseFilmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater 和可选父 ViewGroup）。
     */
    @NonNull
    public static ActivityReleaseFilmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so parent only supplies layout params and attaching
        // happens through addView below. When attachToParent is true, parent must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_release_film, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将现有的 View Tree 绑定到 {@link ActivityReleaseFilmBinding}。
     */
    @NonNull
    public static ActivityReleaseFilmBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so after a break it names the view that was
        // missing. Because the lookups run in a fixed order, when several views are missing only
        // the first in this order is reported.
        int id;
        missingId: {
            id = R.id.printer_state;
            // printer_state is an included layout: its root view is passed to the nested binding,
            // and the field stores that binding rather than the raw view.
            View printerStateView = ViewBindings.findChildViewById(rootView, id);
            if (printerStateView == null) {
                break missingId;
            }
            CommonPrinterOfflineWarnBinding printerStateBinding = CommonPrinterOfflineWarnBinding.bind(printerStateView);

            id = R.id.settings_recycler;
            // findChildViewById takes its result type from the assignment, so a view with this ID
            // but of another class fails with ClassCastException instead of returning null.
            RecyclerView settingsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (settingsRecycler == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar ID ends up in the commonTitleBar field, wrapped through
            // CommonToolbarBinding in the same way as printer_state.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            CommonToolbarBinding toolbarBinding = CommonToolbarBinding.bind(toolbarView);

            // The cast throws ClassCastException if the top of the tree is not a ConstraintLayout.
            return new ActivityReleaseFilmBinding((ConstraintLayout) rootView,
                    printerStateBinding, settingsRecycler, toolbarBinding);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name, so a missing settings_recycler is reported by a name ending in
        // id/settings_recycler rather than by an integer.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
