/*
 * Binds the search_file_type_pop layout to final typed fields: confirm and reset buttons, an image
 * view, a RecyclerView and a text view. Inflation ends in the three-argument inflate, which
 * creates the tree and hands its root to bind. bind checks the five children in a fixed order and
 * either returns the binding or throws on the first one absent. getRoot exposes the same
 * ConstraintLayout the fields were found under.
 */
package ac.cloud.workbench.searchModelI18N.databinding;

import ac.cloud.workbench.searchModelI18N.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchFileTypePopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btConfirm;

    @NonNull
    public final AppCompatButton btReset;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final RecyclerView rcyFileType;

    @NonNull
    public final AppCompatTextView tv;

    public SearchFileTypePopBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btConfirm,
            @NonNull AppCompatButton btReset, @NonNull AppCompatImageView iv,
            @NonNull RecyclerView rcyFileType, @NonNull AppCompatTextView tv) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.btReset = btReset;
        this.iv = iv;
        this.rcyFileType = rcyFileType;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchFileTypePopBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false, so the view is neither attached
        // nor given parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFileTypePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs LayoutParams here. Attaching is left to addView below, so a true
        // flag requires a non-null parent.
        View root = inflater.inflate(R.layout.search_file_type_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFileTypePopBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below, naming its id.
        int id;
        // Lookup order decides which id the error names. If bt_confirm, bt_reset and iv exist but
        // rcy_file_type does not, id still holds R.id.rcy_file_type at the break, and tv is never
        // looked up.
        missingId: {
            id = R.id.bt_confirm;
            AppCompatButton btConfirm = rootView.findViewById(id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.bt_reset;
            AppCompatButton btReset = rootView.findViewById(id);
            if (btReset == null) {
                break missingId;
            }

            id = R.id.iv;
            AppCompatImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.rcy_file_type;
            // findViewById is generic, so the RecyclerView type comes from the variable. A view
            // with this id but another class fails with ClassCastException.
            RecyclerView rcyFileType = rootView.findViewById(id);
            if (rcyFileType == null) {
                break missingId;
            }

            id = R.id.tv;
            AppCompatTextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            return new SearchFileTypePopBinding((ConstraintLayout) rootView, btConfirm, btReset, iv,
                    rcyFileType, tv);
        }
        // Reached only by a break; getResourceName renders the id as package:type/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
