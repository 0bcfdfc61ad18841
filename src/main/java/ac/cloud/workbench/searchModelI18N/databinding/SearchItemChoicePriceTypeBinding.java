/*
 * Binds the search_item_choice_price_type layout, an image view and a text view under a
 * ConstraintLayout root, to final fields. inflate creates the tree from that layout and passes its
 * root to bind. bind returns the binding only when both ids resolve, and otherwise throws naming
 * the id that failed. getRoot gives back the root the views were found under.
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

public final class SearchItemChoicePriceTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final AppCompatTextView tvValue;

    public SearchItemChoicePriceTypeBinding(@NonNull ConstraintLayout rootView,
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
    public static SearchItemChoicePriceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // The short overload defers to the full one with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItemChoicePriceTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while attachToRoot is false yields LayoutParams for it without adding
        // the view. addView then attaches only on request, so true needs a parent.
        View root = inflater.inflate(R.layout.search_item_choice_price_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchItemChoicePriceTypeBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below, naming its id.
        int id;
        // Example: with tv_value absent and iv_search present, id is R.id.tv_value at the break,
        // so the message names tv_value.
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

            return new SearchItemChoicePriceTypeBinding((ConstraintLayout) rootView, ivSearch,
                    tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
