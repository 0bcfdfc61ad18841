/*
 * Wraps a row layout with a LinearLayout root holding a label TextView and a value TextView.
 * inflate builds the view tree and hands it to bind, which looks each child up by ID and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemStorageFileDetailRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    public MainItemStorageFileDetailRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView label,
            @NonNull TextView value
    ) {
        this.rootView = rootView;
        this.label = label;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemStorageFileDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemStorageFileDetailRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Layout parameters come from parent, but attaching is done by hand below, so
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.main_item_storage_file_detail_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemStorageFileDetailRowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvLabel;
            // findChildViewById searches beneath rootView and returns null when no view there has
            // the ID.
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = R.id.tvValue;
                TextView value = ViewBindings.findChildViewById(rootView, id);
                if (value != null) {
                    return new MainItemStorageFileDetailRowBinding((LinearLayout) rootView, label, value);
                }
                // Reached when tvLabel was found but tvValue was not, so id is still tvValue. If
                // tvLabel is missing, the block simply ends with id equal to tvLabel.
                break missingId;
            }
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
