/*
 * Binds the one-image item layout: inflate creates the layout and passes its root to bind, which
 * finds iv_pic under that root and returns a binding holding it and the RelativeLayout root. If
 * iv_pic is absent, bind throws a NullPointerException naming that id.
 */
package ac.cloud.workbench.searchModelCN.databinding;

import ac.cloud.workbench.searchModelCN.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SearchCenterFeedBackPicAddBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPic;

    public SearchCenterFeedBackPicAddBinding(@NonNull RelativeLayout rootView,
                                              @NonNull ImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchCenterFeedBackPicAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchCenterFeedBackPicAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching; the root is added to parent only when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.search_center_feed_back_pic_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchCenterFeedBackPicAddBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // With a single lookup, id can only be R.id.iv_pic when the block is left early.
            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            // The root view itself must be a RelativeLayout, or this cast throws a
            // ClassCastException.
            return new SearchCenterFeedBackPicAddBinding((RelativeLayout) rootView, ivPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
