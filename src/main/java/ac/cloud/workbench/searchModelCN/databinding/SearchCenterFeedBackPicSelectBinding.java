/*
 * Binds an item layout that holds two image views under a RelativeLayout root. inflate creates the
 * layout and always ends in bind, which finds iv_close and then iv_pic under the root. It returns
 * a binding only when both exist, and otherwise throws naming the first that is missing.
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

public final class SearchCenterFeedBackPicSelectBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPic;

    public SearchCenterFeedBackPicSelectBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull ImageView ivClose, @NonNull ImageView ivPic) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchCenterFeedBackPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchCenterFeedBackPicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_center_feed_back_pic_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchCenterFeedBackPicSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in order, so when both views are absent the message names iv_close; iv_pic
        // is reported only when iv_close was found and iv_pic was not.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            // Reached only with both views present; a root of any type other than RelativeLayout
            // fails the cast here.
            return new SearchCenterFeedBackPicSelectBinding((RelativeLayout) rootView, ivClose,
                    ivPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
