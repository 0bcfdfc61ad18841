/*
 * Binds the views of the activity_fdmcontrol_axle_move layout to typed public fields, so callers
 * can reach them without doing their own id lookups. Callers either inflate the layout through one
 * of the inflate methods, both of which end in bind, or pass an already inflated root to bind
 * directly. bind looks up every required id below the root in a fixed order and wraps the included
 * printer_state view in its own CommonPrinterOfflineWarnBinding. Only when every lookup succeeds
 * does it call the constructor, which stores each reference once in a final field. A single
 * missing id stops the lookups, and bind then throws instead of returning a partly filled binding.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.databinding.CommonPrinterOfflineWarnBinding;
import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; inflating the layout again needs a new binding.
 */
public final class ActivityFdmcontrolAxleMoveBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btAxleMoveAllZero;

  @NonNull
  public final AppCompatImageView btAxleMoveOffMachine;

  @NonNull
  public final AppCompatTextView btAxleMoveValueChangeFifteen;

  @NonNull
  public final AppCompatTextView btAxleMoveValueChangeFifty;

  @NonNull
  public final AppCompatTextView btAxleMoveValueChangeOne;

  @NonNull
  public final AppCompatTextView btAxleMoveXAdd;

  /**
   * Unlike the text and image views around it, this field is typed as AppCompatImageButton, so the
   * layout element with this id must be of that class or a subclass for the lookup in bind to
   * succeed.
   */
  @NonNull
  public final AppCompatImageButton btAxleMoveXAddBg;

  @NonNull
  public final AppCompatImageView btAxleMoveXAddSolidDown;

  @NonNull
  public final AppCompatTextView btAxleMoveXMinus;

  @NonNull
  public final AppCompatImageButton btAxleMoveXMinusBg;

  @NonNull
  public final AppCompatImageView btAxleMoveXMinusSolidDown;

  @NonNull
  public final AppCompatImageView btAxleMoveXyZero;

  @NonNull
  public final AppCompatTextView btAxleMoveYAdd;

  @NonNull
  public final AppCompatImageButton btAxleMoveYAddBg;

  @NonNull
  public final AppCompatImageView btAxleMoveYAddSolidDown;

  @NonNull
  public final AppCompatTextView btAxleMoveYMinus;

  @NonNull
  public final AppCompatImageButton btAxleMoveYMinusBg;

  @NonNull
  public final AppCompatImageView btAxleMoveYMinusSolidDown;

  @NonNull
  public final AppCompatTextView btAxleMoveZAdd;

  @NonNull
  public final AppCompatTextView btAxleMoveZMinus;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references in the layout, so one call can show or hide several of these fields together.
   */
  @NonNull
  public final Group groupAxleMove;

  @NonNull
  public final AppCompatImageView ivAxleMoveZAddSolidDown;

  @NonNull
  public final AppCompatImageView ivAxleMoveZMinusSolidDown;

  @NonNull
  public final AppCompatImageView ivAxleMoveZZero;

  /**
   * Holds the nested binding built from the included printer_state view, not the view itself.
   */
  @NonNull
  public final CommonPrinterOfflineWarnBinding printerState;

  @NonNull
  public final AppCompatImageView tbAxleMoveBack;

  @NonNull
  public final AppCompatTextView tbAxleMoveTitle;

  @NonNull
  public final AppCompatTextView tvAxleMoveAllZero;

  /**
   * Declared only as View, so just View methods are available on it without a cast.
   */
  @NonNull
  public final View tvAxleMoveBottomBg;

  @NonNull
  public final AppCompatTextView tvAxleMoveDes;

  @NonNull
  public final AppCompatTextView tvAxleMoveOffMachine;

  @NonNull
  public final View tvAxleMoveValueChangeBg;

  @NonNull
  public final AppCompatTextView tvAxleMoveValueChangeTitle;

  @NonNull
  public final View tvAxleValueChangeSubBg;

  @NonNull
  public final View vAxleMoveZBtBg;

  @NonNull
  public final View vAxleMoveZZeroBg;

  public ActivityFdmcontrolAxleMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btAxleMoveAllZero,
      @NonNull AppCompatImageView btAxleMoveOffMachine,
      @NonNull AppCompatTextView btAxleMoveValueChangeFifteen,
      @NonNull AppCompatTextView btAxleMoveValueChangeFifty,
      @NonNull AppCompatTextView btAxleMoveValueChangeOne,
      @NonNull AppCompatTextView btAxleMoveXAdd,
      @NonNull AppCompatImageButton btAxleMoveXAddBg,
      @NonNull AppCompatImageView btAxleMoveXAddSolidDown,
      @NonNull AppCompatTextView btAxleMoveXMinus,
      @NonNull AppCompatImageButton btAxleMoveXMinusBg,
      @NonNull AppCompatImageView btAxleMoveXMinusSolidDown,
      @NonNull AppCompatImageView btAxleMoveXyZero, @NonNull AppCompatTextView btAxleMoveYAdd,
      @NonNull AppCompatImageButton btAxleMoveYAddBg,
      @NonNull AppCompatImageView btAxleMoveYAddSolidDown,
      @NonNull AppCompatTextView btAxleMoveYMinus,
      @NonNull AppCompatImageButton btAxleMoveYMinusBg,
      @NonNull AppCompatImageView btAxleMoveYMinusSolidDown,
      @NonNull AppCompatTextView btAxleMoveZAdd, @NonNull AppCompatTextView btAxleMoveZMinus,
      @NonNull Group groupAxleMove, @NonNull AppCompatImageView ivAxleMoveZAddSolidDown,
      @NonNull AppCompatImageView ivAxleMoveZMinusSolidDown,
      @NonNull AppCompatImageView ivAxleMoveZZero,
      @NonNull CommonPrinterOfflineWarnBinding printerState,
      @NonNull AppCompatImageView tbAxleMoveBack,
      @NonNull AppCompatTextView tbAxleMoveTitle, @NonNull AppCompatTextView tvAxleMoveAllZero,
      @NonNull View tvAxleMoveBottomBg, @NonNull AppCompatTextView tvAxleMoveDes,
      @NonNull AppCompatTextView tvAxleMoveOffMachine, @NonNull View tvAxleMoveValueChangeBg,
      @NonNull AppCompatTextView tvAxleMoveValueChangeTitle,
      @NonNull View tvAxleValueChangeSubBg, @NonNull View vAxleMoveZBtBg,
      @NonNull View vAxleMoveZZeroBg) {
    this.rootView = rootView;
    this.btAxleMoveAllZero = btAxleMoveAllZero;
    this.btAxleMoveOffMachine = btAxleMoveOffMachine;
    this.btAxleMoveValueChangeFifteen = btAxleMoveValueChangeFifteen;
    this.btAxleMoveValueChangeFifty = btAxleMoveValueChangeFifty;
    this.btAxleMoveValueChangeOne = btAxleMoveValueChangeOne;
    this.btAxleMoveXAdd = btAxleMoveXAdd;
    this.btAxleMoveXAddBg = btAxleMoveXAddBg;
    this.btAxleMoveXAddSolidDown = btAxleMoveXAddSolidDown;
    this.btAxleMoveXMinus = btAxleMoveXMinus;
    this.btAxleMoveXMinusBg = btAxleMoveXMinusBg;
    this.btAxleMoveXMinusSolidDown = btAxleMoveXMinusSolidDown;
    this.btAxleMoveXyZero = btAxleMoveXyZero;
    this.btAxleMoveYAdd = btAxleMoveYAdd;
    this.btAxleMoveYAddBg = btAxleMoveYAddBg;
    this.btAxleMoveYAddSolidDown = btAxleMoveYAddSolidDown;
    this.btAxleMoveYMinus = btAxleMoveYMinus;
    this.btAxleMoveYMinusBg = btAxleMoveYMinusBg;
    this.btAxleMoveYMinusSolidDown = btAxleMoveYMinusSolidDown;
    this.btAxleMoveZAdd = btAxleMoveZAdd;
    this.btAxleMoveZMinus = btAxleMoveZMinus;
    this.groupAxleMove = groupAxleMove;
    this.ivAxleMoveZAddSolidDown = ivAxleMoveZAddSolidDown;
    this.ivAxleMoveZMinusSolidDown = ivAxleMoveZMinusSolidDown;
    this.ivAxleMoveZZero = ivAxleMoveZZero;
    this.printerState = printerState;
    this.tbAxleMoveBack = tbAxleMoveBack;
    this.tbAxleMoveTitle = tbAxleMoveTitle;
    this.tvAxleMoveAllZero = tvAxleMoveAllZero;
    this.tvAxleMoveBottomBg = tvAxleMoveBottomBg;
    this.tvAxleMoveDes = tvAxleMoveDes;
    this.tvAxleMoveOffMachine = tvAxleMoveOffMachine;
    this.tvAxleMoveValueChangeBg = tvAxleMoveValueChangeBg;
    this.tvAxleMoveValueChangeTitle = tvAxleMoveValueChangeTitle;
    this.tvAxleValueChangeSubBg = tvAxleValueChangeSubBg;
    this.vAxleMoveZBtBg = vAxleMoveZBtBg;
    this.vAxleMoveZZeroBg = vAxleMoveZZeroBg;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers can use ConstraintLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityFdmcontrolAxleMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the layout's own root
   * rather than the parent, and bind can search below that root. A non-null parent is still used
   * to build layout params that fit it.
   */
  @NonNull
  public static ActivityFdmcontrolAxleMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fdmcontrol_axle_move, parent, false);
    // Attaching is done by hand here. attachToParent true therefore requires a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when attachToParent is true and an id is missing, the
    // exception is thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Each step stores the resource id in id before looking it up, so when a lookup returns null and
   * breaks out, id names exactly that view. The order of the steps decides which id is reported
   * when several are missing. For example, if both bt_axle_move_x_add and tv_axle_move_des are
   * absent, the message names bt_axle_move_x_add, because it is checked first.
   */
  @NonNull
  public static ActivityFdmcontrolAxleMoveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, and
    // only with id set to the view that was not found.
    missingId: {
      id = R.id.bt_axle_move_all_zero;
      // findChildViewById searches the views below rootView, so an id carried by rootView itself
      // does not match here.
      AppCompatImageView btAxleMoveAllZero = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveAllZero == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_off_machine;
      AppCompatImageView btAxleMoveOffMachine = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveOffMachine == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_value_change_fifteen;
      AppCompatTextView btAxleMoveValueChangeFifteen = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveValueChangeFifteen == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_value_change_fifty;
      AppCompatTextView btAxleMoveValueChangeFifty = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveValueChangeFifty == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_value_change_one;
      AppCompatTextView btAxleMoveValueChangeOne = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveValueChangeOne == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_x_add;
      AppCompatTextView btAxleMoveXAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveXAdd == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_x_add_bg;
      AppCompatImageButton btAxleMoveXAddBg = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveXAddBg == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_x_add_solid_down;
      AppCompatImageView btAxleMoveXAddSolidDown = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveXAddSolidDown == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_x_minus;
      AppCompatTextView btAxleMoveXMinus = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveXMinus == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_x_minus_bg;
      AppCompatImageButton btAxleMoveXMinusBg = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveXMinusBg == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_x_minus_solid_down;
      AppCompatImageView btAxleMoveXMinusSolidDown = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveXMinusSolidDown == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_xy_zero;
      AppCompatImageView btAxleMoveXyZero = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveXyZero == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_y_add;
      AppCompatTextView btAxleMoveYAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveYAdd == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_y_add_bg;
      AppCompatImageButton btAxleMoveYAddBg = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveYAddBg == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_y_add_solid_down;
      AppCompatImageView btAxleMoveYAddSolidDown = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveYAddSolidDown == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_y_minus;
      AppCompatTextView btAxleMoveYMinus = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveYMinus == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_y_minus_bg;
      AppCompatImageButton btAxleMoveYMinusBg = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveYMinusBg == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_y_minus_solid_down;
      AppCompatImageView btAxleMoveYMinusSolidDown = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveYMinusSolidDown == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_z_add;
      AppCompatTextView btAxleMoveZAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveZAdd == null) {
        break missingId;
      }

      id = R.id.bt_axle_move_z_minus;
      AppCompatTextView btAxleMoveZMinus = ViewBindings.findChildViewById(rootView, id);
      if (btAxleMoveZMinus == null) {
        break missingId;
      }

      // A Group is a View subclass, so the same child search finds it like any other view.
      id = R.id.group_axle_move;
      Group groupAxleMove = ViewBindings.findChildViewById(rootView, id);
      if (groupAxleMove == null) {
        break missingId;
      }

      id = R.id.iv_axle_move_z_add_solid_down;
      AppCompatImageView ivAxleMoveZAddSolidDown = ViewBindings.findChildViewById(rootView, id);
      if (ivAxleMoveZAddSolidDown == null) {
        break missingId;
      }

      id = R.id.iv_axle_move_z_minus_solid_down;
      AppCompatImageView ivAxleMoveZMinusSolidDown = ViewBindings.findChildViewById(rootView, id);
      if (ivAxleMoveZMinusSolidDown == null) {
        break missingId;
      }

      id = R.id.iv_axle_move_z_zero;
      AppCompatImageView ivAxleMoveZZero = ViewBindings.findChildViewById(rootView, id);
      if (ivAxleMoveZZero == null) {
        break missingId;
      }

      // The included layout is required like any other view; it is checked for null before it is
      // wrapped.
      id = R.id.printer_state;
      View printerState = ViewBindings.findChildViewById(rootView, id);
      if (printerState == null) {
        break missingId;
      }
      // Only a found include reaches this line, where it becomes the nested binding later stored
      // in printerState.
      CommonPrinterOfflineWarnBinding binding_printerState = CommonPrinterOfflineWarnBinding.bind(printerState);

      id = R.id.tb_axle_move_back;
      AppCompatImageView tbAxleMoveBack = ViewBindings.findChildViewById(rootView, id);
      if (tbAxleMoveBack == null) {
        break missingId;
      }

      id = R.id.tb_axle_move_title;
      AppCompatTextView tbAxleMoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbAxleMoveTitle == null) {
        break missingId;
      }

      id = R.id.tv_axle_move_all_zero;
      AppCompatTextView tvAxleMoveAllZero = ViewBindings.findChildViewById(rootView, id);
      if (tvAxleMoveAllZero == null) {
        break missingId;
      }

      id = R.id.tv_axle_move_bottom_bg;
      View tvAxleMoveBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (tvAxleMoveBottomBg == null) {
        break missingId;
      }

      id = R.id.tv_axle_move_des;
      AppCompatTextView tvAxleMoveDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAxleMoveDes == null) {
        break missingId;
      }

      id = R.id.tv_axle_move_off_machine;
      AppCompatTextView tvAxleMoveOffMachine = ViewBindings.findChildViewById(rootView, id);
      if (tvAxleMoveOffMachine == null) {
        break missingId;
      }

      id = R.id.tv_axle_move_value_change_bg;
      View tvAxleMoveValueChangeBg = ViewBindings.findChildViewById(rootView, id);
      if (tvAxleMoveValueChangeBg == null) {
        break missingId;
      }

      id = R.id.tv_axle_move_value_change_title;
      AppCompatTextView tvAxleMoveValueChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAxleMoveValueChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_axle_value_change_sub_bg;
      View tvAxleValueChangeSubBg = ViewBindings.findChildViewById(rootView, id);
      if (tvAxleValueChangeSubBg == null) {
        break missingId;
      }

      id = R.id.v_axle_move_z_bt_bg;
      View vAxleMoveZBtBg = ViewBindings.findChildViewById(rootView, id);
      if (vAxleMoveZBtBg == null) {
        break missingId;
      }

      id = R.id.v_axle_move_z_zero_bg;
      View vAxleMoveZZeroBg = ViewBindings.findChildViewById(rootView, id);
      if (vAxleMoveZZeroBg == null) {
        break missingId;
      }

      // The cast is first checked here: a root that is not a ConstraintLayout passes every lookup
      // and then fails on this line with a ClassCastException.
      return new ActivityFdmcontrolAxleMoveBinding((ConstraintLayout) rootView, btAxleMoveAllZero,
          btAxleMoveOffMachine, btAxleMoveValueChangeFifteen, btAxleMoveValueChangeFifty,
          btAxleMoveValueChangeOne, btAxleMoveXAdd, btAxleMoveXAddBg, btAxleMoveXAddSolidDown,
          btAxleMoveXMinus, btAxleMoveXMinusBg, btAxleMoveXMinusSolidDown, btAxleMoveXyZero,
          btAxleMoveYAdd, btAxleMoveYAddBg, btAxleMoveYAddSolidDown, btAxleMoveYMinus,
          btAxleMoveYMinusBg, btAxleMoveYMinusSolidDown, btAxleMoveZAdd, btAxleMoveZMinus,
          groupAxleMove, ivAxleMoveZAddSolidDown, ivAxleMoveZMinusSolidDown, ivAxleMoveZZero,
          binding_printerState, tbAxleMoveBack, tbAxleMoveTitle, tvAxleMoveAllZero,
          tvAxleMoveBottomBg, tvAxleMoveDes, tvAxleMoveOffMachine, tvAxleMoveValueChangeBg, tvAxleMoveValueChangeTitle, tvAxleValueChangeSubBg,
          vAxleMoveZBtBg, vAxleMoveZZeroBg);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/bt_axle_move_z_add, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so no binding is returned or partly built when a required
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
