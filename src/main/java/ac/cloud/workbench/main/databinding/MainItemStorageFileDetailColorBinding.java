/*
 * Binds a colour entry made of a title text and a plain view under a LinearLayout root. bind looks
 * both up by id, tv_title first, and throws naming the first one absent; inflate from
 * main_item_storage_file_detail_color always routes through it.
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

public final class MainItemStorageFileDetailColorBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewColor;

    public MainItemStorageFileDetailColorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
            @NonNull View viewColor) {
        this.root = rootView;
        this.tvTitle = tvTitle;
        this.viewColor = viewColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainItemStorageFileDetailColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemStorageFileDetailColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the returned view the LinearLayout root so bind can cast it; parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.main_item_storage_file_detail_color, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemStorageFileDetailColorBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's id.
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_color;
            // viewColor is typed as plain View, so any element type under view_color is accepted.
            View viewColor = ViewBindings.findChildViewById(rootView, id);
            if (viewColor == null) {
                break missingId;
            }

            // A root other than LinearLayout throws ClassCastException here.
            return new MainItemStorageFileDetailColorBinding((LinearLayout) rootView, tvTitle, viewColor);
        }
        // Example: a missing view_color gives a message ending in id/view_color after tv_title was
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
