/*
 * Connects this module's data-binding layouts to their binding classes. A layout resource ID is
 * first turned into a local index from 1 to 3 through layoutIds. getDataBinder then checks the
 * root view's tag string and builds the matching binding. getLayoutId goes the other way, from a
 * tag string back to a layout resource, through InnerLayoutIdLookup. collectDependencies hands the
 * runtime the mappers of other modules. The tag strings in the switch and in InnerLayoutIdLookup
 * must stay identical for the two directions to agree.
 */
package ac.cloud.workbench.usercenter.i18n;

import ac.cloud.workbench.usercenter.i18n.databinding.UserAdapterMiddleItemBindingImpl;
import ac.cloud.workbench.usercenter.i18n.databinding.UserItemStreetBindingImpl;
import ac.cloud.workbench.usercenter.i18n.databinding.UserPopupStreetBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource IDs and values are the local indexes used by the switch in
   * getDataBinder. An unlisted layout yields SparseIntArray's default of 0, which getDataBinder
   * answers with null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.user_adapter_middle_item, 1);
    layoutIds.put(R.layout.user_item_street, 2);
    layoutIds.put(R.layout.user_popup_street, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, and the returned list keeps the order
    // in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new ac.cloud.common.DataBinderMapperImpl());
    result.add(new ac.cloud.publicbean.DataBinderMapperImpl());
    result.add(new ac.cloud.reposervice.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ypx.imagepicker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.user_item_street maps to 2, so the case 2 branch runs. A layout from
    // another module gives 0 and falls straight through to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout is recognised by its root tag, so an untagged view throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the tag with the _0 suffix is accepted for this layout; any other tag is
          // rejected, and the received tag is put in the message.
          if("layout/user_adapter_middle_item_0".equals(tag)) {
            return new UserAdapterMiddleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_adapter_middle_item is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/user_item_street_0".equals(tag)) {
            return new UserItemStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_street is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/user_popup_street_0".equals(tag)) {
            return new UserPopupStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_popup_street is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view whose tag could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a layout known here, the first view must still carry a tag; after that check this
    // overload returns null for every layout.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is registered, so any other ID returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Index 0 holds the name _all, and no other names are registered.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This is the reverse of the tag checks in getDataBinder: each tag string maps to its layout
     * resource ID, and the capacity of 3 matches the three entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/user_adapter_middle_item_0", R.layout.user_adapter_middle_item);
      sKeys.put("layout/user_item_street_0", R.layout.user_item_street);
      sKeys.put("layout/user_popup_street_0", R.layout.user_popup_street);
    }
  }
}
