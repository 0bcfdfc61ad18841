/*
 * Binds one name-and-value row with an icon and a divider view, rooted in a RelativeLayout. The
 * inflate methods create the layout and pass it to bind, which finds line, modelInfoIcon, name and
 * value in that order. If one is missing, bind throws a NullPointerException naming the first one.
 * Otherwise all four land in final fields reachable next to getRoot.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 描述：模型信息
 *
 */
public final class TaskPrintingModelInfoItemBinding implements ViewBinding {
    /**
     * Outer view of the row. bind casts the root to RelativeLayout, so a layout with a different
     * root type fails with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Held as a plain View, so the view with id line may be of any View type.
     */
    @NonNull
    public final View line;
    @NonNull
    public final ImageView modelInfoIcon;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView value;

    public TaskPrintingModelInfoItemBinding(@NonNull RelativeLayout rootView,
            @NonNull View line, @NonNull ImageView modelInfoIcon, @NonNull TextView name,
            @NonNull TextView value) {
        this.rootView = rootView;
        this.line = line;
        this.modelInfoIcon = modelInfoIcon;
        this.name = name;
        this.value = value;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskPrintingModelInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflation never attaches, so bind
     * always gets the row's own root.
     */
    @NonNull
    public static TaskPrintingModelInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.task_printing_model_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only under the root it is given. Several rows that reuse the ids name and value
     * therefore each get their own views. A row missing modelInfoIcon fails before name and value
     * are ever checked.
     */
    @NonNull
    public static TaskPrintingModelInfoItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.modelInfoIcon;
            ImageView modelInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (modelInfoIcon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new TaskPrintingModelInfoItemBinding((RelativeLayout) rootView, line,
                    modelInfoIcon, name, value);
        }
        // id holds the first failed lookup, reported by resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
