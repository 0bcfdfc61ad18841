/*
 * Wraps the layout user_address_item_index_i18n, whose root is itself a single TextView. inflate
 * builds the view, and bind wraps an existing one, so rootText and indexText end up pointing to
 * that same TextView.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserAddressItemIndexI18nBinding implements ViewBinding {
    @NonNull
    public final TextView rootText;

    @NonNull
    public final TextView indexText;

    public UserAddressItemIndexI18nBinding(@NonNull TextView rootText, @NonNull TextView indexText) {
        this.rootText = rootText;
        this.indexText = indexText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootText;
    }

    @NonNull
    public static UserAddressItemIndexI18nBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserAddressItemIndexI18nBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent so it can build layout parameters, but it does not attach
        // the view. attachToParent true requires a non-null parent, because addView is then called
        // on it.
        View root = inflater.inflate(R.layout.user_address_item_index_i18n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserAddressItemIndexI18nBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done because the root is the index text. A root that is not a
        // TextView throws ClassCastException here.
        TextView indexText = (TextView) rootView;

        return new UserAddressItemIndexI18nBinding((TextView) rootView, indexText);
    }
}
