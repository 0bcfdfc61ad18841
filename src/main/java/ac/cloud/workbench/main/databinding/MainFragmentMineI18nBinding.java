/*
 * Collects the views of the main_fragment_mine_i18n layout into one object of typed fields, so
 * callers do not have to look views up by id again. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each required child in a fixed order and throws at the
 * first one that is absent. When every lookup succeeds, bind hands all the views to the
 * constructor, which only stores them.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class MainFragmentMineI18nBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root view itself and passes it
     * for both parameters rather than looking frame up by id.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RecyclerView mineRecycler;

    @NonNull
    public final ImageView remindIcon;

    @NonNull
    public final ImageView remindRedIcon;

    @NonNull
    public final ImageView scanLogin;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ConstraintLayout toolbar;

    public MainFragmentMineI18nBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
            @NonNull RecyclerView mineRecycler, @NonNull ImageView remindIcon,
            @NonNull ImageView remindRedIcon, @NonNull ImageView scanLogin,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.frame = frame;
        this.mineRecycler = mineRecycler;
        this.remindIcon = remindIcon;
        this.remindRedIcon = remindRedIcon;
        this.scanLogin = scanLogin;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFragmentMineI18nBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentMineI18nBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than parent, and
        // bind needs that root. Passing parent still lets the root get layout params suited to
        // that container. If attachToParent is true, parent must not be null, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.main_fragment_mine_i18n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentMineI18nBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block and skips the constructor. A full
        // success returns from inside the block, so the code after it runs only when a view is
        // missing.
        missingId: {
            // Throws ClassCastException if the given view is not a FrameLayout, before any child
            // lookup runs.
            FrameLayout frame = (FrameLayout) rootView;

            id = R.id.mine_recycleview;
            RecyclerView mineRecycle = rootView.findViewById(id);
            if (mineRecycle == null) {
                break missingId;
            }

            id = R.id.remind_iv;
            ImageView remindIcon = rootView.findViewById(id);
            if (remindIcon == null) {
                break missingId;
            }

            id = R.id.remind_red_icon;
            ImageView remindRedIcon = rootView.findViewById(id);
            if (remindRedIcon == null) {
                break missingId;
            }

            id = R.id.scan_login;
            ImageView scanLogin = rootView.findViewById(id);
            if (scanLogin == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new MainFragmentMineI18nBinding((FrameLayout) rootView, frame, mineRecycle,
                    remindIcon, remindRedIcon, scanLogin, swipeRefresh, toolbar);
        }
        // For example, if remind_iv is absent, id still holds R.id.remind_iv. getResourceName then
        // yields a name in package:type/entry form ending in id/remind_iv, and that name ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
