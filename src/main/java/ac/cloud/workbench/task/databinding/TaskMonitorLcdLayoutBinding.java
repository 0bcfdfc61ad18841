/*
 * Binds a screen layout made of an included toolbar and a RecyclerView list. Inflating or binding
 * both end in bind, which finds the recycler first and the toolbar second and wraps the toolbar
 * view in CommonToolbarBinding. If an id is missing, bind throws a NullPointerException naming the
 * first one.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.task.R;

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
 * 描述：状态监控信息
 *
 */
public final class TaskMonitorLcdLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Nested binding over the included toolbar view, not the raw view itself.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;

    public TaskMonitorLcdLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycler, @NonNull CommonToolbarBinding toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskMonitorLcdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is required when attachToParent is true, since the view is added to it by hand after
     * inflation.
     */
    @NonNull
    public static TaskMonitorLcdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.task_monitor_lcd_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskMonitorLcdLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Taken as a plain View and wrapped only after the null check, so the nested bind runs
            // only on a view that was found.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            // The root is cast to ConstraintLayout here, so a layout with another root type fails
            // at this point.
            return new TaskMonitorLcdLayoutBinding((ConstraintLayout) rootView, recycler,
                    binding_toolbar);
        }
        // Names whichever id failed, recycler or toolbar, by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
