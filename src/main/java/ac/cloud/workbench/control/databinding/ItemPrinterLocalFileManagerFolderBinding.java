/*
 * Binds the item_printer_local_file_manager_folder layout, a ConstraintLayout whose only required
 * child is the tv_folder_name text view. inflate builds the tree and calls bind. With a single
 * lookup, bind skips the labeled block used elsewhere and throws directly when the view is
 * missing.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * item_printer_local_file_manager_folder 布局的 Binding 类。
 *
 * 布局文件：item_printer_local_file_manager_folder.xml
 * 根布局：ConstraintLayout
 */
public final class ItemPrinterLocalFileManagerFolderBinding implements ViewBinding {
    /**
     * 布局文件的根视图。当前为 ConstraintLayout。
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 文件夹名称文本。
     */
    @NonNull
    public final AppCompatTextView folderName;

    /**
     * Stores the root and folder name view as given, without checks.
     */
    public ItemPrinterLocalFileManagerFolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView folderName) {
        this.rootView = rootView;
        this.folderName = folderName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root passed to bind.
        return rootView;
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater）。
     */
    @NonNull
    public static ItemPrinterLocalFileManagerFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater 和可选父 ViewGroup）。
     */
    @NonNull
    public static ItemPrinterLocalFileManagerFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only for layout params during inflation; attaching is done with addView
        // and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_printer_local_file_manager_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将现有的 View Tree 绑定到 {@link ItemPrinterLocalFileManagerFolderBinding}。
     */
    @NonNull
    public static ItemPrinterLocalFileManagerFolderBinding bind(@NonNull View rootView) {
        // Only one ID is needed, so id is set once and no labeled break is used.
        int id = R.id.tv_folder_name;
        // A view with this ID that is not an AppCompatTextView throws ClassCastException at this
        // assignment.
        AppCompatTextView folderName = ViewBindings.findChildViewById(rootView, id);
        if (folderName == null) {
            // The missing ID's full resource name, one ending in id/tv_folder_name, goes into the
            // exception message.
            String missingResourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
        // after the child lookup has succeeded.
        return new ItemPrinterLocalFileManagerFolderBinding((ConstraintLayout) rootView, folderName);
    }
}
