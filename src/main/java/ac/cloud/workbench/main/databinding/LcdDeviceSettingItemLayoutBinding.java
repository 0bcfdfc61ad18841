/*
 * Gives typed access to an icon, a description, a next label and a title found under a given view.
 * Only bind is offered, so the caller must already hold a view containing these children. bind
 * looks them up in a fixed order and returns a holder or throws naming the first missing id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LcdDeviceSettingItemLayoutBinding implements ViewBinding {
    /**
     * Typed as a plain View and stored without a cast, so the root may be any view type as long as
     * the four children exist under it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvDes;

    @NonNull
    public final AppCompatTextView tvNext;

    @NonNull
    public final AppCompatTextView tvTitle;

    public LcdDeviceSettingItemLayoutBinding(@NonNull View rootView,
            @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvDes,
            @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDes = tvDes;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LcdDeviceSettingItemLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookup order is iv_icon, tv_des, tv_next, tv_title. id always holds the last id tried,
        // which is the one reported when a break leaves the block.
        missingId: {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_des;
            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_next;
            AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LcdDeviceSettingItemLayoutBinding(rootView, ivIcon, tvDes, tvNext, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
