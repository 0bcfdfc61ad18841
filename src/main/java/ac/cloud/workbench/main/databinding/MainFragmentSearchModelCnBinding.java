/*
 * Collects the views of the main_fragment_search_model_cn layout into one object of typed fields.
 * Either inflate overload inflates the layout and passes its root to bind. bind finds each of
 * eight required children by id in a fixed order. If any is missing, bind throws and names it;
 * otherwise the constructor stores all of them along with the root. The fields are final, so a
 * binding always refers to the views it was built from.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MainFragmentSearchModelCnBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintTv;

    @NonNull
    public final AppCompatImageView ivSearchIcon;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final AppCompatTextView tvFileNum;

    @NonNull
    public final AppCompatTextView tvSearch;

    @NonNull
    public final AppCompatTextView tvTotalNum;

    @NonNull
    public final AppCompatImageView upload;

    @NonNull
    public final ViewPager2 viewpager2;

    /**
     * Stores the references without checking them; the null checks live in bind.
     */
    public MainFragmentSearchModelCnBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintTv, @NonNull AppCompatImageView ivSearchIcon,
            @NonNull MagicIndicator magicIndicator, @NonNull AppCompatTextView tvFileNum,
            @NonNull AppCompatTextView tvSearch, @NonNull AppCompatTextView tvTotalNum,
            @NonNull AppCompatImageView upload, @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.constraintTv = constraintTv;
        this.ivSearchIcon = ivSearchIcon;
        this.magicIndicator = magicIndicator;
        this.tvFileNum = tvFileNum;
        this.tvSearch = tvSearch;
        this.tvTotalNum = tvTotalNum;
        this.upload = upload;
        this.viewpager2 = viewpager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFragmentSearchModelCnBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached, so the
        // caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentSearchModelCnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand instead of passing true keeps the return value equal to the layout
        // root, which bind needs. Passing parent still generates layout params for that container.
        // A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.main_fragment_search_model_cn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentSearchModelCnBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each null lookup jumps past the constructor call to the code after this labeled block,
        // which runs only when a view is missing.
        missingId: {
            // findViewById searches the whole subtree under rootView, so nesting depth does not
            // matter. Because the checks stop at the first missing id, only that one is reported
            // even if several are absent.
            id = R.id.constraint_tv;
            ConstraintLayout constraintTv = rootView.findViewById(id);
            if (constraintTv == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            AppCompatImageView ivSearchIcon = rootView.findViewById(id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tv_file_num;
            AppCompatTextView tvFileNum = rootView.findViewById(id);
            if (tvFileNum == null) {
                break missingId;
            }

            id = R.id.tv_search;
            AppCompatTextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_total_num;
            AppCompatTextView tvTotalNum = rootView.findViewById(id);
            if (tvTotalNum == null) {
                break missingId;
            }

            id = R.id.upload;
            AppCompatImageView upload = rootView.findViewById(id);
            if (upload == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewpager2 = rootView.findViewById(id);
            if (viewpager2 == null) {
                break missingId;
            }

            // The cast of the root runs only after all eight lookups succeed. A root of the wrong
            // type therefore surfaces as ClassCastException only when every child exists.
            return new MainFragmentSearchModelCnBinding((ConstraintLayout) rootView, constraintTv,
                    ivSearchIcon, magicIndicator, tvFileNum, tvSearch, tvTotalNum, upload,
                    viewpager2);
        }
        // For example, if tv_search is absent, id still holds R.id.tv_search when the loop breaks,
        // and getResourceName turns it into a name ending in id/tv_search for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
