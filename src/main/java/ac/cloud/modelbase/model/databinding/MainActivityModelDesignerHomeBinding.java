/*
 * Wraps the inflated main_activity_model_designer_home layout and holds a typed reference to each
 * required child view, with one field per view. Callers get an instance through either inflate
 * overload, which inflates the layout resource and passes the root to bind. They can also call
 * bind directly on a view tree they already have. bind looks each view up by resource ID in a
 * fixed order and stops at the first one it cannot find, so a binding it returns has no null
 * fields. The toolbar is not kept as a bare view; it is wrapped in its own CommonToolbarBinding,
 * and its children are reached through toolbarBinding.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.common.glide.widget.CircleImageView;
import ac.cloud.modelbase.model.R;
import ac.cloud.modelbase.model.view.ModelDesignerExpandableView;
import ac.cloud.modelbase.model.view.ModelDesignerModelDetailView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class MainActivityModelDesignerHomeBinding implements ViewBinding {
    /**
     * The layout's top-level view and the value getRoot returns. bind casts the view it receives
     * to FrameLayout to fill this field, so the layout's root must be a FrameLayout.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CircleImageView userHead;

    @NonNull
    public final FrameLayout donateFrame;

    @NonNull
    public final ModelDesignerModelDetailView followFrame;

    /**
     * A ConstraintLayout Group helper. Setting its visibility applies to every view it references,
     * so the follow views it lists can be shown or hidden in one call.
     */
    @NonNull
    public final Group followGroup;

    @NonNull
    public final Group followCountGroup;

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final RecyclerView modelsList;

    @NonNull
    public final SwipeRefreshLayout swipeContent;

    /**
     * Nested binding for the view with ID toolbar. bind builds it with CommonToolbarBinding.bind
     * on that view, and the toolbar view itself has no separate field here.
     */
    @NonNull
    public final CommonToolbarBinding toolbarBinding;

    @NonNull
    public final AppCompatTextView designerDonateText;

    @NonNull
    public final AppCompatTextView designerFollowText;

    @NonNull
    public final AppCompatTextView designerFollowersText;

    @NonNull
    public final AppCompatTextView designerIdText;

    @NonNull
    public final ModelDesignerExpandableView designerIntroduceView;

    @NonNull
    public final AppCompatTextView designerNameText;

    @NonNull
    public final AppCompatTextView followText;

    @NonNull
    public final AppCompatTextView fromMkText;

    @NonNull
    public final AppCompatTextView modelTitleText;

    @NonNull
    public final View topView;

    /**
     * Stores each view exactly as given and does no checks. Only bind guarantees that every
     * argument was found in the same view tree, so a caller using this constructor directly must
     * supply non-null, matching views itself.
     */
    public MainActivityModelDesignerHomeBinding(@NonNull FrameLayout rootLayout,
                                                 @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView userHead, @NonNull FrameLayout donateFrame,
                                                 @NonNull ModelDesignerModelDetailView followFrame, @NonNull Group followGroup, @NonNull Group followCountGroup,
                                                 @NonNull AppCompatImageView backgroundImage, @NonNull RecyclerView modelsList,
                                                 @NonNull SwipeRefreshLayout swipeContent, @NonNull CommonToolbarBinding toolbarBinding,
                                                 @NonNull AppCompatTextView designerDonateText, @NonNull AppCompatTextView designerFollowText,
                                                 @NonNull AppCompatTextView designerFollowersText, @NonNull AppCompatTextView designerIdText,
                                                 @NonNull ModelDesignerExpandableView designerIntroduceView,
                                                 @NonNull AppCompatTextView designerNameText, @NonNull AppCompatTextView followText,
                                                 @NonNull AppCompatTextView fromMkText, @NonNull AppCompatTextView modelTitleText, @NonNull View topView) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.userHead = userHead;
        this.donateFrame = donateFrame;
        this.followFrame = followFrame;
        this.followGroup = followGroup;
        this.followCountGroup = followCountGroup;
        this.backgroundImage = backgroundImage;
        this.modelsList = modelsList;
        this.swipeContent = swipeContent;
        this.toolbarBinding = toolbarBinding;
        this.designerDonateText = designerDonateText;
        this.designerFollowText = designerFollowText;
        this.designerFollowersText = designerFollowersText;
        this.designerIdText = designerIdText;
        this.designerIntroduceView = designerIntroduceView;
        this.designerNameText = designerNameText;
        this.followText = followText;
        this.fromMkText = fromMkText;
        this.modelTitleText = modelTitleText;
        this.topView = topView;
    }

    /**
     * Implements ViewBinding by returning the same FrameLayout that bind received; this is the
     * view to place on screen.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container
     * and nothing is attached; the caller adds getRoot to a window or parent afterwards.
     */
    @NonNull
    public static MainActivityModelDesignerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the root by hand. This way
     * LayoutInflater.inflate returns the layout's own root and not the parent. The parent is still
     * passed so that the root's layout params are generated from it.
     */
    @NonNull
    public static MainActivityModelDesignerHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_activity_model_designer_home, parent, false);
        // When attachToParent is true a non-null parent is required, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required view under rootView by ID, one after another, and then builds the
     * binding. Each lookup sets id first, so on a miss the labeled block is left with id still
     * naming the view that failed. For example, if txt_designer_id is absent, the exception names
     * that resource even though the eleven lookups before it succeeded.
     */
    @NonNull
    public static MainActivityModelDesignerHomeBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block used as a forward jump: break missingId skips the construction and falls
        // through to the error path below the block.
        missingId: {
            id = R.id.app_bar_layout;
            // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
            // itself, and returns null when no descendant has the ID. Its generic result is cast
            // to the declared local type, so a view of the wrong class fails here with
            // ClassCastException.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cv_user_head;
            CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
            if (userHead == null) {
                break missingId;
            }

            id = R.id.frame_donate;
            FrameLayout donateFrame = ViewBindings.findChildViewById(rootView, id);
            if (donateFrame == null) {
                break missingId;
            }

            id = R.id.frame_follow;
            ModelDesignerModelDetailView followFrame = ViewBindings.findChildViewById(rootView, id);
            if (followFrame == null) {
                break missingId;
            }

            id = R.id.group_follow;
            Group followGroup = ViewBindings.findChildViewById(rootView, id);
            if (followGroup == null) {
                break missingId;
            }

            id = R.id.group_follow_count;
            Group followCountGroup = ViewBindings.findChildViewById(rootView, id);
            if (followCountGroup == null) {
                break missingId;
            }

            id = R.id.img_bg_top;
            AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.rv_models;
            RecyclerView modelsList = ViewBindings.findChildViewById(rootView, id);
            if (modelsList == null) {
                break missingId;
            }

            id = R.id.swipe_content;
            SwipeRefreshLayout swipeContent = ViewBindings.findChildViewById(rootView, id);
            if (swipeContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is found as a plain View and handed to CommonToolbarBinding.bind, which
            // resolves that toolbar's own children.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CommonToolbarBinding toolbarBinding = CommonToolbarBinding.bind(toolbar);

            id = R.id.txt_designer_donate;
            AppCompatTextView designerDonateText = ViewBindings.findChildViewById(rootView, id);
            if (designerDonateText == null) {
                break missingId;
            }

            id = R.id.txt_designer_follow;
            AppCompatTextView designerFollowText = ViewBindings.findChildViewById(rootView, id);
            if (designerFollowText == null) {
                break missingId;
            }

            id = R.id.txt_designer_followers;
            AppCompatTextView designerFollowersText = ViewBindings.findChildViewById(rootView, id);
            if (designerFollowersText == null) {
                break missingId;
            }

            id = R.id.txt_designer_id;
            AppCompatTextView designerIdText = ViewBindings.findChildViewById(rootView, id);
            if (designerIdText == null) {
                break missingId;
            }

            id = R.id.txt_designer_introduce;
            ModelDesignerExpandableView designerIntroduceView = ViewBindings.findChildViewById(rootView, id);
            if (designerIntroduceView == null) {
                break missingId;
            }

            id = R.id.txt_designer_name;
            AppCompatTextView designerNameText = ViewBindings.findChildViewById(rootView, id);
            if (designerNameText == null) {
                break missingId;
            }

            id = R.id.txt_follow;
            AppCompatTextView followText = ViewBindings.findChildViewById(rootView, id);
            if (followText == null) {
                break missingId;
            }

            id = R.id.txt_from_mk;
            AppCompatTextView fromMkText = ViewBindings.findChildViewById(rootView, id);
            if (fromMkText == null) {
                break missingId;
            }

            id = R.id.txt_model_title;
            AppCompatTextView modelTitleText = ViewBindings.findChildViewById(rootView, id);
            if (modelTitleText == null) {
                break missingId;
            }

            id = R.id.view_top;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The argument order must match the
            // constructor's parameter order exactly. Eight of the parameters share the type
            // AppCompatTextView, so swapping two of them would still compile but wire the wrong
            // views.
            return new MainActivityModelDesignerHomeBinding((FrameLayout) rootView,
                    appBarLayout, userHead, donateFrame, followFrame, followGroup, followCountGroup,
                    backgroundImage, modelsList, swipeContent, toolbarBinding, designerDonateText,
                    designerFollowText, designerFollowersText, designerIdText,
                    designerIntroduceView, designerNameText, followText, fromMkText, modelTitleText,
                    topView);
        }
        // getResourceName gives the full package:type/entry name of the ID that failed. For
        // example, the name ends in id/view_top when topView was the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException, so bind either returns a
        // complete binding or none at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
