/*
 * Binds the common_layout_notifacation layout, exposing a CardView field cd, a ConstraintLayout
 * field etName and two text views under a ConstraintLayout root. The inflate overloads inflate the
 * layout resource and end in bind, which finds cd, et_name, tv_content and tv_title in that order.
 * The first lookup that returns null stops the sequence and throws a NullPointerException carrying
 * that resource name, so later views are never checked.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutNotifacationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cd;

  @NonNull
  public final ConstraintLayout etName;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  public CommonLayoutNotifacationBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cd,
      @NonNull ConstraintLayout etName, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cd = cd;
    this.etName = etName;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNotifacationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNotifacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. A true attachToParent then adds
    // the root to parent, which therefore has to be non-null.
    View root = inflater.inflate(R.layout.common_layout_notifacation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNotifacationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break reports exactly the view that failed.
    // For example, if cd and et_name are present but tv_content is absent, the message names
    // tv_content.
    missingId: {
      id = R.id.cd;
      CardView cd = ViewBindings.findChildViewById(rootView, id);
      if (cd == null) {
        break missingId;
      }

      id = R.id.et_name;
      ConstraintLayout etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passing a root that is not a ConstraintLayout ends in ClassCastException here.
      return new CommonLayoutNotifacationBinding((ConstraintLayout) rootView, cd, etName,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
