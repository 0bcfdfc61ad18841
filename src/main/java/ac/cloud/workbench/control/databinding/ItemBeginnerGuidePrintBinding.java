/*
 * Binds the item_beginner_guide_print layout, a ConstraintLayout item with two images and three
 * text views. inflate creates the tree from the layout resource and passes its root to bind. bind
 * reuses the root itself as clContent, then looks up iv_section, iv_view, tv_author, tv_time and
 * tv_title in that order. It returns a binding only when all five are present and otherwise throws
 * with the first missing ID's resource name.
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
 * item_beginner_guide_print 布局的 Binding 类。
 *
 * 布局文件：item_beginner_guide_print.xml
 * 根布局：ConstraintLayout
 */
public final class ItemBeginnerGuidePrintBinding implements ViewBinding {
    /**
     * 布局文件的根视图。当前为 ConstraintLayout。
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Item 容器，与根视图为同一视图。
     */
    @NonNull
    public final ConstraintLayout clContent;

    /**
     * 场景图标。
     */
    @NonNull
    public final AppCompatImageView ivSection;

    /**
     * 查看图标。
     */
    @NonNull
    public final AppCompatImageView ivView;

    /**
     * 作者文本。
     */
    @NonNull
    public final AppCompatTextView tvAuthor;

    /**
     * 时间文本。
     */
    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * 标题文本。
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * rootView and clContent are expected to be the same view here, as bind passes them; the
     * constructor itself does not enforce this.
     */
    public ItemBeginnerGuidePrintBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent,
            @NonNull AppCompatImageView ivSection,
            @NonNull AppCompatImageView ivView,
            @NonNull AppCompatTextView tvAuthor,
            @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivSection = ivSection;
        this.ivView = ivView;
        this.tvAuthor = tvAuthor;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root, which is the same object as clContent when the binding comes from
        // bind.
        return rootView;
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater）。
     */
    @NonNull
    public static ItemBeginnerGuidePrintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater 和可选父 ViewGroup）。
     */
    @NonNull
    public static ItemBeginnerGuidePrintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done only through addView, never by the inflater. A true attachToParent
        // requires a non-null parent, or NullPointerException is thrown.
        View root = inflater.inflate(R.layout.item_beginner_guide_print, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将现有的 View Tree 绑定到 {@link ItemBeginnerGuidePrintBinding}。
     */
    @NonNull
    public static ItemBeginnerGuidePrintBinding bind(@NonNull View rootView) {
        // clContent needs no lookup because it is the root. This cast runs before any child
        // lookup, so a root that is not a ConstraintLayout throws ClassCastException even when
        // every child is present.
        ConstraintLayout clContent = (ConstraintLayout) rootView;
        // id is set before each lookup and is therefore the one still held when a break leaves the
        // block.
        int id;
        missingId: {
            id = R.id.iv_section;
            // The lookup type is fixed by this assignment; a view with this ID of another class
            // throws ClassCastException instead of counting as missing.
            AppCompatImageView ivSection = ViewBindings.findChildViewById(rootView, id);
            if (ivSection == null) {
                break missingId;
            }

            id = R.id.iv_view;
            AppCompatImageView ivView = ViewBindings.findChildViewById(rootView, id);
            if (ivView == null) {
                break missingId;
            }

            id = R.id.tv_author;
            AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // tv_title is checked last, so it is reported only when all four earlier views were
            // found.
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The same root is passed twice, once as rootView and once as clContent, which makes
            // the two fields refer to one view.
            return new ItemBeginnerGuidePrintBinding((ConstraintLayout) rootView, clContent,
                    ivSection, ivView, tvAuthor, tvTime, tvTitle);
        }
        // Reached only through a break. For example, a layout without tv_author stops at the third
        // lookup and reports a resource name ending in id/tv_author.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
