/*
 * Binds a layout whose root is itself a single TextView, so no child lookup is needed and bind
 * just casts the root.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MainItemFilterOptionBinding implements ViewBinding {

    @NonNull
    public final TextView root;

    @NonNull
    public final TextView textView;

    public MainItemFilterOptionBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static MainItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Flag forced false so the inflater returns the TextView root; attaching, if asked,
        // follows via addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.main_item_filter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemFilterOptionBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming rootView instead of failing later
        // in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // root and textView end up as the same object; a root that is not a TextView throws
        // ClassCastException here.
        TextView textView = (TextView) rootView;
        return new MainItemFilterOptionBinding((TextView) rootView, textView);
    }
}
