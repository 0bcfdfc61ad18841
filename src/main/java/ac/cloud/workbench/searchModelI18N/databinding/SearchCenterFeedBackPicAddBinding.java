/*
 * Wraps R.layout.search_center_feed_back_pic_add, whose RelativeLayout root holds one required
 * image view, iv_pic; inflate hands the new root to bind, which finds that view or throws.
 */
package ac.cloud.workbench.searchModelI18N.databinding;

import ac.cloud.workbench.searchModelI18N.R;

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
public final RelativeLayout rootLayout;

@NonNull
public final ImageView picImage;

public SearchCenterFeedBackPicAddBinding(@NonNull RelativeLayout rootLayout,
    @NonNull ImageView picImage) {
    this.rootLayout = rootLayout;
    this.picImage = picImage;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootLayout;
}

@NonNull
public static SearchCenterFeedBackPicAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static SearchCenterFeedBackPicAddBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_center_feed_back_pic_add, parent, false);
    // attachToParent true needs a non-null parent, because the view is added here with addView
    // rather than by the inflater.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static SearchCenterFeedBackPicAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // The only required child; if iv_pic is absent the block ends without returning, and id
        // still names it for the error below.
        id = R.id.iv_pic;
        ImageView picImage = rootView.findViewById(id);
        if (picImage != null) {
            // Throws ClassCastException when the root is not a RelativeLayout.
            return new SearchCenterFeedBackPicAddBinding((RelativeLayout) rootView, picImage);
        }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
