/*
 * Builds the data bindings for this module's three layouts and answers the reverse lookups that
 * data binding needs. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the expected "layout/<name>_0"
 * string before the matching Impl class is built. Any other layout id gives null. getLayoutId goes
 * the other way, from such a tag back to the resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names variable ids through InnerBrLookup. collectDependencies lists six
 * other modules' mappers, and all tables are static and filled once in static initializers.
 */
package ac.cloud.workbench.shop;

import ac.cloud.workbench.shop.databinding.ShopFragmentOrderListBindingImpl;
import ac.cloud.workbench.shop.databinding.ShopItemOrderListBindingImpl;
import ac.cloud.workbench.shop.databinding.ShopItemRefundingBindingImpl;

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
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_SHOPFRAGMENTORDERLIST = 1;

  private static final int LAYOUT_SHOPITEMORDERLIST = 2;

  private static final int LAYOUT_SHOPITEMREFUNDING = 3;

  /**
   * Maps each R.layout id to one of the LAYOUT_ constants above; the initial capacity of 3 matches
   * the three entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_fragment_order_list, LAYOUT_SHOPFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_order_list, LAYOUT_SHOPITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_refunding, LAYOUT_SHOPITEMREFUNDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.shop_item_refunding gives 3, and a view tagged
    // "layout/shop_item_refunding_0" becomes a ShopItemRefundingBindingImpl; a layout id from
    // elsewhere gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root has no tag fails with a
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHOPFRAGMENTORDERLIST: {
          if ("layout/shop_fragment_order_list_0".equals(tag)) {
            return new ShopFragmentOrderListBindingImpl(component, view);
          }
          // A tag of the wrong name or variant throws instead of returning null, so a view from a
          // different layout is not bound to this class.
          throw new IllegalArgumentException("The tag for shop_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPITEMORDERLIST: {
          if ("layout/shop_item_order_list_0".equals(tag)) {
            return new ShopItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPITEMREFUNDING: {
          if ("layout/shop_item_refunding_0".equals(tag)) {
            return new ShopItemRefundingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_refunding is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null; for this module's layouts only the first view's tag is
    // checked, and no binding is constructed in this method, so it returns null whenever it does
    // not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Exact string match: "layout/shop_item_order_list_0" yields R.layout.shop_item_order_list,
    // while an unknown tag, like null, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances are created on each call; the capacity of 6 matches the six add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new ac.cloud.common.DataBinderMapperImpl());
    result.add(new ac.cloud.publicbean.DataBinderMapperImpl());
    result.add(new ac.cloud.reposervice.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ypx.imagepicker.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/shop_fragment_order_list_0", R.layout.shop_fragment_order_list);
      sKeys.put("layout/shop_item_order_list_0", R.layout.shop_item_order_list);
      sKeys.put("layout/shop_item_refunding_0", R.layout.shop_item_refunding);
    }
  }
}
