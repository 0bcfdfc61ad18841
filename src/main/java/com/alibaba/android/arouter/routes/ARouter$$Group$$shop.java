/*
 * Registers one ACTIVITY route: the path "/shop/OrderListActivity" opens ShopOrderListActivity,
 * and its null map means no extras are injected.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.workbench.shop.order.activity.ShopOrderListActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/shop/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, ShopOrderListActivity.class, "/shop/orderlistactivity", "shop", null, -1, Integer.MIN_VALUE));
  }
}
