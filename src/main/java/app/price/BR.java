package app.price;

/**
 * Data-binding variable ids of the shop's layouts (BR.order is shop_item_order_list's variable).
 */
public class BR {
  public static final int _all = 0;

  public static final int order = 1;
}
