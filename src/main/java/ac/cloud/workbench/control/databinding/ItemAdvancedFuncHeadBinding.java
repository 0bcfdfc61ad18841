/*
 * Binds the item_advanced_func_head layout: a ConstraintLayout root with a SwitchCompat and three
 * AppCompatTextViews. inflate builds the tree and calls bind. bind resolves state_switch,
 * tv_content, tv_state and tv_title in that order and returns a binding only when all four are
 * present. Otherwise it throws with the resource name of the first ID that failed.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * item_advanced_func_head 布局的 Binding 类。
 *
 * 布局文件：item_advanced_func_head.xml
 * 根布局：ConstraintLayout
 */
public final class ItemAdvancedFuncHeadBinding implements ViewBinding {
    /**
     * 布局文件的根视图 ConstraintLayout。
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 状态切换开关。
     *
     * ID: state_switch
     */
    @NonNull
    public final SwitchCompat stateSwitch;

    /**
     * 内容文本。
     *
     * ID: tv_content
     */
    @NonNull
    public final AppCompatTextView content;

    /**
     * 状态文本。
     *
     * ID: tv_state
     */
    @NonNull
    public final AppCompatTextView state;

    /**
     * 标题文本。
     *
     * ID: tv_title
     */
    @NonNull
    public final AppCompatTextView title;

    /**
     * Assigns the four child views and the root without any checks; callers that build a binding
     * this way must supply views from the same tree themselves.
     */
    public ItemAdvancedFuncHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwitchCompat stateSwitch,
            @NonNull AppCompatTextView content,
            @NonNull AppCompatTextView state,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.stateSwitch = stateSwitch;
        this.content = content;
        this.state = state;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root handed to bind, typed as ConstraintLayout.
        return rootView;
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater）。
     */
    @NonNull
    public static ItemAdvancedFuncHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    /**
     * 初始化一个新的 View Binding 实例（从 LayoutInflater 和可选父 ViewGroup）。
     */
    @NonNull
    public static ItemAdvancedFuncHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params at inflate time; it is joined explicitly with
        // addView and must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_advanced_func_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将现有的 View Tree 绑定到 {@link ItemAdvancedFuncHeadBinding}。
     */
    @NonNull
    public static ItemAdvancedFuncHeadBinding bind(@NonNull View rootView) {
        // Because id is overwritten before every lookup, its value at a break identifies exactly
        // one missing view.
        int id;
        missingId: {
            id = R.id.state_switch;
            // A view found under state_switch that is not a SwitchCompat raises ClassCastException
            // at this assignment rather than taking the missing-view path.
            SwitchCompat stateSwitch = ViewBindings.findChildViewById(rootView, id);
            if (stateSwitch == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_state;
            // tv_state and tv_content are separate IDs, and both are required, even though they
            // share a type.
            AppCompatTextView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new ItemAdvancedFuncHeadBinding((ConstraintLayout) rootView,
                    stateSwitch, content, state, title);
        }
        // Example: if tv_state is absent, the first two lookups succeed, the third breaks, and the
        // message names tv_state.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
