/*
 * Binds the hot-topic include layout: inflate builds the view tree and hands its root to bind,
 * which finds each required child by id and stores them in final fields. bind checks the children
 * in a fixed order and stops at the first one absent, throwing a NullPointerException that names
 * that resource. That order decides which name is reported when several children are absent. The
 * root must itself be a ConstraintLayout and is exposed twice, as rootView and rootView2.
 * MainFragmentModelBaseBinding.bind calls this bind on its included view, so these checks also run
 * inside that larger bind.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludeModelBaseHotTopicLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator bannerIndicator;

  @NonNull
  public final BannerViewPager bannerSubject;

  @NonNull
  public final Group groupMore;

  /**
   * Same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final ConstraintLayout rootView2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubjectHeader;

  public IncludeModelBaseHotTopicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator bannerIndicator, @NonNull BannerViewPager bannerSubject,
      @NonNull Group groupMore, @NonNull ConstraintLayout rootView2, @NonNull TextView tvMore,
      @NonNull TextView tvSubjectHeader) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerSubject = bannerSubject;
    this.groupMore = groupMore;
    this.rootView2 = rootView2;
    this.tvMore = tvMore;
    this.tvSubjectHeader = tvSubjectHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeModelBaseHotTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeModelBaseHotTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the view is added by hand
    // below; attachToParent must therefore only be true with a non-null parent.
    View root = inflater.inflate(R.layout.include_model_base_hot_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeModelBaseHotTopicLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner_indicator;
      // findChildViewById searches below the root and returns null when no view carries the id.
      MagicIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_subject;
      BannerViewPager bannerSubject = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubject == null) {
        break missingId;
      }

      id = R.id.group_more;
      Group groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root of another type throws ClassCastException
      // here once the first three children are found.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_subject_header;
      TextView tvSubjectHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectHeader == null) {
        break missingId;
      }

      return new IncludeModelBaseHotTopicLayoutBinding((ConstraintLayout) rootView,
          bannerIndicator, bannerSubject, groupMore, rootView2, tvMore, tvSubjectHeader);
    }
    // Example: with tv_more absent, id still holds R.id.tv_more at this point and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
