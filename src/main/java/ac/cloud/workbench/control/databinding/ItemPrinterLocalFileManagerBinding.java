/*
 * Binds the item_printer_local_file_manager layout, a ConstraintLayout row with a delete icon and
 * three text views for a file's name, size and time. inflate builds the tree from the layout
 * resource and passes its root to bind. bind looks up iv_delete, tv_file_name, tv_size and tv_time
 * in that order. It returns a binding only when all four exist and otherwise throws with the first
 * missing ID's name.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * item_printer_local_file_manager 布局的 Binding 类。
 *
 * 布局文件：item_printer_local_file_manager.xml
 * 根布局：ConstraintLayout
 */
public final class ItemPrinterLocalFileManagerBinding implements ViewBinding {
    /**
     * 布局文件的根视图。当前为 ConstraintLayout。
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 删除图标。
     */
    @NonNull
    public final AppCompatImageView ivDelete;

    /**
     * 文件名文本。
     */
    @NonNull
    public final AppCompatTextView tvFileName;

    /**
     * 文件大小文本。
     */
    @NonNull
    public final AppCompatTextView tvSize;

    /**
     * 时间文本。
     */
    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Assigns the given views directly with no validation; only bind confirms they exist.
     */
    public ItemPrinterLocalFileManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivDelete,
            @NonNull AppCompatTextView tvFileName,
            @NonNull AppCompatTextView tvSize,
            @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvFileName = tvFileName;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind was given.
        return rootView;
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater）。
     */
    @NonNull
    public static ItemPrinterLocalFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and does not attach.
        return inflate(inflater, null, false);
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater 和可选父 ViewGroup）。
     */
    @NonNull
    public static ItemPrinterLocalFileManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and then optionally added with addView;
        // attachToParent true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_printer_local_file_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将现有的 View Tree 绑定到 {@link ItemPrinterLocalFileManagerBinding}。
     */
    @NonNull
    public static ItemPrinterLocalFileManagerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that a break leaves the failed ID in it for the
        // error message.
        int id;
        missingId: {
            id = R.id.iv_delete;
            // The assignment fixes the expected type; a view with this ID of another class causes
            // ClassCastException instead of the missing-view error.
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tv_size;
            // tv_size is checked after tv_file_name, so a row lacking both reports only
            // tv_file_name.
            AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemPrinterLocalFileManagerBinding((ConstraintLayout) rootView,
                    ivDelete, tvFileName, tvSize, tvTime);
        }
        // Reached only through a break. getResourceName yields the full name of the failed ID, for
        // instance one ending in id/tv_time when only the time text is absent.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
