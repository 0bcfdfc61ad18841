/*
 * Binds one name-and-value row with an icon and a divider view, rooted in a RelativeLayout and
 * used for parameter entries. The inflate methods create the layout and pass it to bind, which
 * finds line, name, paramInfoIcon and value in that order. If one is missing, bind throws a
 * NullPointerException naming the first one. Otherwise the four views land in final fields beside
 * the root.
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
 * 描述：打印参数设置
 *
 */
public final class TaskPrintingParamInfoItemBinding implements ViewBinding {
    /**
     * Outer view of the row. bind casts the root to RelativeLayout, so any other root type fails
     * with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final View line;
    @NonNull
    public final TextView name;
    /**
     * The icon id here is paramInfoIcon, and it is checked after name. A layout that renames the
     * icon fails bind even when every other view is present.
     */
    @NonNull
    public final ImageView paramInfoIcon;
    @NonNull
    public final TextView value;

    public TaskPrintingParamInfoItemBinding(@NonNull RelativeLayout rootView,
            @NonNull View line, @NonNull TextView name, @NonNull ImageView paramInfoIcon,
            @NonNull TextView value) {
        this.rootView = rootView;
        this.line = line;
        this.name = name;
        this.paramInfoIcon = paramInfoIcon;
        this.value = value;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskPrintingParamInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because the row is added to it only
     * after inflating unattached.
     */
    @NonNull
    public static TaskPrintingParamInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.task_printing_param_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the four ids under the given root only. On the first null it breaks out, so one
     * missing view is reported even when several are absent; for example, a row lacking both name
     * and value reports name.
     */
    @NonNull
    public static TaskPrintingParamInfoItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.paramInfoIcon;
            ImageView paramInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (paramInfoIcon == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new TaskPrintingParamInfoItemBinding((RelativeLayout) rootView, line, name,
                    paramInfoIcon, value);
        }
        // Turns the id left in id, which belongs to the failed lookup, into its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
