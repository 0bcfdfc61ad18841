package ac.cloud.workbench.searchModelCN.databinding;

import ac.cloud.workbench.searchModelCN.R;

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
 * 版权声明 view binding类
 */
public final class SearchCopyrightPopupBinding implements ViewBinding {
    /**
     * The same object that bind received after its cast to ConstraintLayout.
     */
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

    public SearchCopyrightPopupBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatButton btClose,
                                        @NonNull AppCompatImageView ivCopyrightIcon,
                                        @NonNull AppCompatTextView tvContent,
                                        @NonNull AppCompatTextView tvCopyright,
                                        @NonNull AppCompatTextView tvNoticeTwo,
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchCopyrightPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent for layout params but not attached; it is added only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.search_copyright_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchCopyrightPopupBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first null lookup breaks out with id still holding that view's id. Example: if
        // bt_close, iv_copyright_icon and tv_content are found but tv_copyright is not, the throw
        // reports R.id.tv_copyright and the last two lookups never run.
        missingId:
        {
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

            // Reached only when all six views were found; a root that is not a ConstraintLayout
            // fails the cast with a ClassCastException.
            return new SearchCopyrightPopupBinding((ConstraintLayout) rootView, btClose,
                    ivCopyrightIcon, tvContent, tvCopyright, tvNoticeTwo, tvTitle);
        }
        // The numeric id is converted to its resource name so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
