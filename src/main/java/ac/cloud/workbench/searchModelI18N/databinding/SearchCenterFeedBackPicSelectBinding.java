/*
 * Wraps R.layout.search_center_feed_back_pic_select, a RelativeLayout root with two image views
 * found by id, iv_close and iv_pic. inflate passes its new root to bind, which looks up iv_close
 * first, then iv_pic, and builds the object only when both exist.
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

public final class SearchCenterFeedBackPicSelectBinding implements ViewBinding {

@NonNull
public final RelativeLayout rootLayout;

@NonNull
public final ImageView closeImage;

@NonNull
public final ImageView picImage;

/**
 * No null checks here; only bind guarantees that both image fields refer to real views.
 */
public SearchCenterFeedBackPicSelectBinding(@NonNull RelativeLayout rootLayout,
    @NonNull ImageView closeImage, @NonNull ImageView picImage) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.picImage = picImage;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootLayout;
}

@NonNull
public static SearchCenterFeedBackPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static SearchCenterFeedBackPicSelectBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.search_center_feed_back_pic_select, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static SearchCenterFeedBackPicSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // Looked up first, so if both images were missing the error would name iv_close.
        id = R.id.iv_close;
        ImageView closeImage = rootView.findViewById(id);
        if (closeImage != null) {
            id = R.id.iv_pic;
            ImageView picImage = rootView.findViewById(id);
            if (picImage != null) {
                // Casting the root throws ClassCastException if it is not a RelativeLayout.
                return new SearchCenterFeedBackPicSelectBinding((RelativeLayout) rootView,
                    closeImage, picImage);
            }
        }
    }
    // Falls here only when a lookup returned null, with id still set to that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
