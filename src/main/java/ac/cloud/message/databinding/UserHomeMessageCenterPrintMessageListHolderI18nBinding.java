/*
 * Wraps the root RelativeLayout of the user_home_message_center_print_message_list_holder_i18n
 * layout and five views found under it as final fields. Both inflate methods end in bind, and bind
 * can also be called on a view inflated elsewhere. bind looks up each child by id and either
 * builds the binding or throws with the name of the first id it could not find.
 */
package ac.cloud.message.databinding;

import ac.cloud.message.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/*Auto generated view binding class 使用ViewBinding生成的类，简化findview getroot等方法*/
public final class UserHomeMessageCenterPrintMessageListHolderI18nBinding implements ViewBinding {
  /**
   * The view that bind was called with, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final View topview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public UserHomeMessageCenterPrintMessageListHolderI18nBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutParent, @NonNull View topview, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.topview = topview;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeMessageCenterPrintMessageListHolderI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeMessageCenterPrintMessageListHolderI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout root rather than the parent, while the
    // parent still shapes its layout params. When attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.user_home_message_center_print_message_list_holder_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);//同样做了bind，得到对应的binding类
  }

  @NonNull
  public static UserHomeMessageCenterPrintMessageListHolderI18nBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id that was not found.
    int id;
    // Lookups run top to bottom and the first null breaks out to the throw. If both tv_content and
    // tv_time are absent, only tv_content is reported.
    missingId: {
      id = R.id.layout_parent;//定位到layout_parent
      RelativeLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.topview;
      View topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.tv_content;//通过id找到内容
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;//通过id找到时间
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;//通过id找到标题
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException even though every
      // lookup succeeded.
      return new UserHomeMessageCenterPrintMessageListHolderI18nBinding((RelativeLayout) rootView, layoutParent,
          topview, tvContent, tvTime, tvTitle);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
