/*
 * Binds the fragment_printer_local_file_manger layout, whose root is a RelativeLayout, and exposes
 * a file list RecyclerView, a SwipeRefreshLayout, and an offline container with its error icon.
 * inflate creates the tree from the layout resource and passes it to bind. bind resolves the four
 * child views by ID in the order fileRecycler, iv_error_icon, rl_offline, swipeRefresh. The
 * binding is built only when every lookup succeeds; otherwise bind throws with the name of the
 * first missing ID.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * fragment_printer_local_file_manger 布局的 Binding 类。
 *
 * 布局文件：fragment_printer_local_file_manger.xml
 * 根布局：RelativeLayout
 */
public final class FragmentPrinterLocalFileMangerBinding implements ViewBinding {
    /**
     * 布局文件的根视图。当前为 RelativeLayout。
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * 文件列表 RecyclerView。
     */
    @NonNull
    public final RecyclerView fileRecycler;

    /**
     * 离线状态图标。
     */
    @NonNull
    public final AppCompatImageView ivErrorIcon;

    /**
     * 离线状态布局。
     */
    @NonNull
    public final RelativeLayout rlOffline;

    /**
     * 下拉刷新控件。
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores the views exactly as passed; it does not verify that they belong to one tree, which
     * bind ensures by finding them all under the same root.
     */
    public FragmentPrinterLocalFileMangerBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView fileRecycler,
            @NonNull AppCompatImageView ivErrorIcon,
            @NonNull RelativeLayout rlOffline,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.fileRecycler = fileRecycler;
        this.ivErrorIcon = ivErrorIcon;
        this.rlOffline = rlOffline;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind was given, which is the top of the tree a caller
        // shows.
        return rootView;
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater）。
     */
    @NonNull
    public static FragmentPrinterLocalFileMangerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, giving a detached root without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater 和可选父 ViewGroup）。
     */
    @NonNull
    public static FragmentPrinterLocalFileMangerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent is used only to build layout params. A true
        // attachToParent with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.fragment_printer_local_file_manger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将现有的 View Tree 绑定到 {@link FragmentPrinterLocalFileMangerBinding}。
     */
    @NonNull
    public static FragmentPrinterLocalFileMangerBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so the code after the labeled block knows which ID
        // failed.
        int id;
        missingId: {
            id = R.id.fileRecycler;
            // The generic result is cast on assignment, so a view with this ID but of another type
            // throws ClassCastException rather than being treated as missing.
            RecyclerView fileRecycler = ViewBindings.findChildViewById(rootView, id);
            if (fileRecycler == null) {
                break missingId;
            }

            id = R.id.iv_error_icon;
            AppCompatImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorIcon == null) {
                break missingId;
            }

            id = R.id.rl_offline;
            // rl_offline is looked up independently of iv_error_icon; the binding does not record
            // whether the icon sits inside this container.
            RelativeLayout rlOffline = ViewBindings.findChildViewById(rootView, id);
            if (rlOffline == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The root cast requires the tree's top view to be a RelativeLayout, or
            // ClassCastException is thrown.
            return new FragmentPrinterLocalFileMangerBinding((RelativeLayout) rootView,
                    fileRecycler, ivErrorIcon, rlOffline, swipeRefresh);
        }
        // Only a break reaches here. The message carries the full resource name of the missing ID,
        // for example one ending in id/swipeRefresh when only the refresh layout is absent.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
