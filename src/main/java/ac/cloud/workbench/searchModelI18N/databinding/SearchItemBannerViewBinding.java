/*
 * Binds the search_item_banner_view layout, a ConstraintLayout root with a single banner image
 * view. inflate builds the tree and bind resolves the one required child. bind then returns a
 * binding whose getRoot is the inflated root, or throws with the id's resource name.
 */
package ac.cloud.workbench.searchModelI18N.databinding;

import ac.cloud.workbench.searchModelI18N.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchItemBannerViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bannerImage;

    public SearchItemBannerViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItemBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent only sizes LayoutParams; with attachToParent true the parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.search_item_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchItemBannerViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below, naming its id.
        int id;
        missingId: {
            // With one lookup, id can only hold R.id.banner_image when the break runs, so the
            // exception always names banner_image.
            id = R.id.banner_image;
            AppCompatImageView bannerImage = rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new SearchItemBannerViewBinding((ConstraintLayout) rootView, bannerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
