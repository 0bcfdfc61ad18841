/*
 * Binds the item_exposure_test_view layout: a ConstraintLayout root containing a nested
 * ConstraintLayout and two AppCompatImageViews. inflate creates the tree and delegates to bind.
 * bind finds cl_bg, iv_question and iv_view by ID under the root, in that order. When any of them
 * is absent it throws instead of building the binding.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * item_exposure_test_view 布局的 Binding 类。
 *
 * 布局文件：item_exposure_test_view.xml
 * 根布局：ConstraintLayout
 */
public final class ItemExposureTestViewBinding implements ViewBinding {
    /**
     * 布局文件的根视图。当前为 ConstraintLayout。
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 背景容器。
     */
    @NonNull
    public final ConstraintLayout clBg;

    /**
     * 问号图标。
     */
    @NonNull
    public final AppCompatImageView ivQuestion;

    /**
     * 查看图标。
     */
    @NonNull
    public final AppCompatImageView ivView;

    /**
     * Stores the references unchecked; bind is the path that ensures each view was present in the
     * same tree.
     */
    public ItemExposureTestViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBg,
            @NonNull AppCompatImageView ivQuestion,
            @NonNull AppCompatImageView ivView) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.ivQuestion = ivQuestion;
        this.ivView = ivView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root received by bind.
        return rootView;
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater）。
     */
    @NonNull
    public static ItemExposureTestViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root that is not attached to any parent and has no parent-based layout
        // params.
        return inflate(inflater, null, false);
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater 和可选父 ViewGroup）。
     */
    @NonNull
    public static ItemExposureTestViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater only uses parent for layout params; the explicit
        // addView is the only attach step, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_exposure_test_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将现有的 View Tree 绑定到 {@link ItemExposureTestViewBinding}。
     */
    @NonNull
    public static ItemExposureTestViewBinding bind(@NonNull View rootView) {
        // id follows the lookups in order, so after a break it still holds the ID that returned
        // null.
        int id;
        missingId: {
            id = R.id.cl_bg;
            // cl_bg is typed as ConstraintLayout by this assignment, so a view with that ID of
            // another type throws ClassCastException.
            ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
            if (clBg == null) {
                break missingId;
            }

            id = R.id.iv_question;
            AppCompatImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.iv_view;
            AppCompatImageView ivView = ViewBindings.findChildViewById(rootView, id);
            if (ivView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the top view is not a ConstraintLayout.
            return new ItemExposureTestViewBinding((ConstraintLayout) rootView, clBg,
                    ivQuestion, ivView);
        }
        // Example: if only iv_view is missing, cl_bg and iv_question resolve, the third lookup
        // breaks, and the message names iv_view.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
