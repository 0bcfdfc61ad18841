/*
 * Binds the item_advanced_func layout, a ConstraintLayout that holds two TextViews. inflate
 * produces the root from the layout resource and delegates to bind. bind looks up tv_content and
 * then tv_title under that root and stores them in the content and title fields, throwing if
 * either one cannot be found.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * item_advanced_func 布局的 Binding 类。
 *
 * 布局文件：item_advanced_func.xml
 * 根布局：ConstraintLayout
 */
public final class ItemAdvancedFuncBinding implements ViewBinding {
    /**
     * 布局文件的根视图 ConstraintLayout。
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 内容文本。
     *
     * ID: tv_content
     */
    @NonNull
    public final TextView content;

    /**
     * 标题文本。
     *
     * ID: tv_title
     */
    @NonNull
    public final TextView title;

    /**
     * Keeps the references as given; only bind checks that both TextViews exist.
     */
    public ItemAdvancedFuncBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView content,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater）。
     */
    @NonNull
    public static ItemAdvancedFuncBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater 和可选父 ViewGroup）。
     */
    @NonNull
    public static ItemAdvancedFuncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps attaching under this method's
        // control. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_advanced_func, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将现有的 View Tree 绑定到 {@link ItemAdvancedFuncBinding}。
     */
    @NonNull
    public static ItemAdvancedFuncBinding bind(@NonNull View rootView) {
        // id tracks the ID of the current lookup, so a break leaves it pointing at the missing
        // view.
        int id;
        missingId: {
            id = R.id.tv_content;
            // The field names drop the tv_ prefix: tv_content goes into content, and tv_title
            // below goes into title.
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemAdvancedFuncBinding((ConstraintLayout) rootView, content, title);
        }
        // If tv_content is missing, tv_title is never looked up, and the message names tv_content.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
