/*
 * Binds the search_item_choice_file_type layout: an image view and a text view inside a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up iv_search and then
 * tv_value. bind throws with the resource name of the first one missing; otherwise every field is
 * a non-null view in the tree getRoot returns.
 */
package ac.cloud.workbench.searchModelI18N.databinding;

import ac.cloud.workbench.searchModelI18N.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchItemChoiceFileTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final AppCompatTextView tvValue;

    public SearchItemChoiceFileTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivSearch, @NonNull AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItemChoiceFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false: the view is neither attached nor given LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItemChoiceFileTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the addView below stays the only attach step; it needs a
        // non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.search_item_choice_file_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchItemChoiceFileTypeBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below, naming its id.
        int id;
        // If iv_search is missing, tv_value is never searched and the message names iv_search. If
        // only tv_value is missing, id has already moved to it.
        missingId: {
            id = R.id.iv_search;
            AppCompatImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.tv_value;
            AppCompatTextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            return new SearchItemChoiceFileTypeBinding((ConstraintLayout) rootView, ivSearch,
                    tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
