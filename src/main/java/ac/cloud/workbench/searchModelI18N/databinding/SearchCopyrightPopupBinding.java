/*
 * Binds the search_copyright_popup layout to typed fields: a close button, an icon and four text
 * views. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find. Every field then points into the one tree that getRoot returns, and nothing else is
 * stored.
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
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set only in the constructor; a binding made by bind holds non-null views
 * found under the root.
 */
public final class SearchCopyrightPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btClose;

    @NonNull
    public final AppCompatImageView ivCopyrightIcon;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvCopyright;

    @NonNull
    public final AppCompatTextView tvNoticeTwo;

    @NonNull
    public final AppCompatTextView tvTitle;

    public SearchCopyrightPopupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btClose,
            @NonNull AppCompatImageView ivCopyrightIcon, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvCopyright, @NonNull AppCompatTextView tvNoticeTwo,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.ivCopyrightIcon = ivCopyrightIcon;
        this.tvContent = tvContent;
        this.tvCopyright = tvCopyright;
        this.tvNoticeTwo = tvNoticeTwo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchCopyrightPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // layout's root-level layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchCopyrightPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build LayoutParams for that
        // parent without adding the view. Adding happens explicitly below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.search_copyright_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchCopyrightPopupBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below, naming its id.
        int id;
        // id is overwritten before each lookup, so a break leaves it naming the view that failed.
        // With bt_close found but iv_copyright_icon absent, the message names iv_copyright_icon
        // and the last four views are never searched.
        missingId: {
            id = R.id.bt_close;
            AppCompatButton btClose = rootView.findViewById(id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.iv_copyright_icon;
            AppCompatImageView ivCopyrightIcon = rootView.findViewById(id);
            if (ivCopyrightIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_copyright;
            AppCompatTextView tvCopyright = rootView.findViewById(id);
            if (tvCopyright == null) {
                break missingId;
            }

            id = R.id.tv_notice_two;
            AppCompatTextView tvNoticeTwo = rootView.findViewById(id);
            if (tvNoticeTwo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another root type fails here with a
            // ClassCastException, not the missing-view error.
            return new SearchCopyrightPopupBinding((ConstraintLayout) rootView, btClose, ivCopyrightIcon, tvContent,
                    tvCopyright, tvNoticeTwo, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
