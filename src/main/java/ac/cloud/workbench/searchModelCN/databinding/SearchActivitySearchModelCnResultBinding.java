/*
 * Gives typed access to the views of the search result page layout. The inflate methods inflate
 * the layout and hand its root to bind; bind can also be called on a root inflated elsewhere. bind
 * looks up seven child views by id, throws naming the first one that is absent, and otherwise
 * builds the binding, which only holds the references and returns the root from getRoot.
 */
package ac.cloud.workbench.searchModelCN.databinding;

import ac.cloud.workbench.searchModelCN.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 搜索结果页面view binding类
 */
public final class SearchActivitySearchModelCnResultBinding implements ViewBinding {
    /**
     * The root is a LinearLayout here, unlike the search page binding, so bind's cast succeeds
     * only for a layout whose top view is a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final RecyclerView rcySearchResult;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final AppCompatTextView tvContent;

    /**
     * Keeps the arguments as given; bind is the path that has already confirmed each one is
     * non-null.
     */
    public SearchActivitySearchModelCnResultBinding(@NonNull LinearLayout rootView,
                                                     @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClear,
                                                     @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivSearch,
                                                     @NonNull RecyclerView rcySearchResult, @NonNull ConstraintLayout toolbar,
                                                     @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivImage = ivImage;
        this.ivSearch = ivSearch;
        this.rcySearchResult = rcySearchResult;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchActivitySearchModelCnResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchActivitySearchModelCnResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent only for layout params and not attached; it is added
        // afterwards only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.search_activity_search_model_cn_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchActivitySearchModelCnResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order and the first null result breaks out with id set to that
        // view. Example: if iv_back and iv_clear are found but iv_image is not, id equals
        // R.id.iv_image when the throw below runs.
        missingId:
        {
            id = R.id.iv_back;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            AppCompatImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_search;
            AppCompatImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.rcy_search_result;
            RecyclerView rcySearchResult = rootView.findViewById(id);
            if (rcySearchResult == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; a root that is not a LinearLayout
            // fails the cast with a ClassCastException.
            return new SearchActivitySearchModelCnResultBinding((LinearLayout) rootView, ivBack,
                    ivClear, ivImage, ivSearch, rcySearchResult, toolbar, tvContent);
        }
        // The numeric id is turned into its resource name so the exception message identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
