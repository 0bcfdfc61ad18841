/*
 * Collects the views of the main_fragment_search_model_i18n_newbie layout, a ConstraintLayout root
 * with twelve required descendants, into one object of typed fields. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up the descendants by id in a fixed
 * order and throws at the first one that is absent. If all are present, bind passes them with the
 * root to the constructor, which stores them in final fields.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor does no checking; an instance is guaranteed to have non-null fields only when it
 * comes from bind or inflate.
 */
public final class MainFragmentSearchModelI18nNewbieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each of the twelve child fields comes from its own findViewById call under the root. Each
     * must be present, or bind throws before any instance exists.
     */
    @NonNull
    public final AppCompatButton btRetry;

    @NonNull
    public final ConstraintLayout clEmpty;

    @NonNull
    public final ConstraintLayout clError;

    @NonNull
    public final ConstraintLayout clLoading;

    @NonNull
    public final AppCompatImageView imgEmpty;

    @NonNull
    public final AppCompatImageView ivErrorIcon;

    @NonNull
    public final RecyclerView modelRecycler;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvEmptyMsg;

    @NonNull
    public final TextView tvErrorMsg;

    @NonNull
    public final TextView tvLoadingMsg;

    public MainFragmentSearchModelI18nNewbieBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btRetry, @NonNull ConstraintLayout clEmpty,
            @NonNull ConstraintLayout clError, @NonNull ConstraintLayout clLoading,
            @NonNull AppCompatImageView imgEmpty, @NonNull AppCompatImageView ivErrorIcon,
            @NonNull RecyclerView modelRecycler, @NonNull ProgressBar progressBar,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmptyMsg,
            @NonNull TextView tvErrorMsg, @NonNull TextView tvLoadingMsg) {
        this.rootView = rootView;
        this.btRetry = btRetry;
        this.clEmpty = clEmpty;
        this.clError = clError;
        this.clLoading = clLoading;
        this.imgEmpty = imgEmpty;
        this.ivErrorIcon = ivErrorIcon;
        this.modelRecycler = modelRecycler;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.tvEmptyMsg = tvEmptyMsg;
        this.tvErrorMsg = tvErrorMsg;
        this.tvLoadingMsg = tvLoadingMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root from which every child field was found.
        return rootView;
    }

    @NonNull
    public static MainFragmentSearchModelI18nNewbieBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives the root no parent, so it gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentSearchModelI18nNewbieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root rather than parent, which bind
        // needs. The manual addView attaches the root only on request, and a true flag requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.main_fragment_search_model_i18n_newbie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentSearchModelI18nNewbieBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The labeled block lets every failed check share one exit. A break skips the return, so
        // the code after the block runs only for a missing view.
        missingId: {
            // The order of these twelve checks decides which id gets reported. If both bt_retry
            // and tv_loading_msg were absent, the message would name only bt_retry.
            id = R.id.bt_retry;
            AppCompatButton btRetry = rootView.findViewById(id);
            if (btRetry == null) {
                break missingId;
            }

            id = R.id.cl_empty;
            ConstraintLayout clEmpty = rootView.findViewById(id);
            if (clEmpty == null) {
                break missingId;
            }

            id = R.id.cl_error;
            ConstraintLayout clError = rootView.findViewById(id);
            if (clError == null) {
                break missingId;
            }

            id = R.id.cl_loading;
            ConstraintLayout clLoading = rootView.findViewById(id);
            if (clLoading == null) {
                break missingId;
            }

            id = R.id.img_empty;
            AppCompatImageView imgEmpty = rootView.findViewById(id);
            if (imgEmpty == null) {
                break missingId;
            }

            id = R.id.iv_error_icon;
            AppCompatImageView ivErrorIcon = rootView.findViewById(id);
            if (ivErrorIcon == null) {
                break missingId;
            }

            id = R.id.model_recycler;
            RecyclerView modelRecycler = rootView.findViewById(id);
            if (modelRecycler == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tv_empty_msg;
            TextView tvEmptyMsg = rootView.findViewById(id);
            if (tvEmptyMsg == null) {
                break missingId;
            }

            id = R.id.tv_error_msg;
            TextView tvErrorMsg = rootView.findViewById(id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            id = R.id.tv_loading_msg;
            TextView tvLoadingMsg = rootView.findViewById(id);
            if (tvLoadingMsg == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after every lookup succeeds. A root of another
            // type thus fails with ClassCastException instead of the missing-view message.
            return new MainFragmentSearchModelI18nNewbieBinding((ConstraintLayout) rootView, btRetry,
                    clEmpty, clError, clLoading, imgEmpty, ivErrorIcon, modelRecycler, progressBar,
                    swipeRefresh, tvEmptyMsg, tvErrorMsg, tvLoadingMsg);
        }
        // For example, if only tv_loading_msg is missing, the eleven earlier lookups pass and id
        // keeps R.id.tv_loading_msg. getResourceName then turns it into a name ending in
        // id/tv_loading_msg for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
