/*
 * Registers a single PROVIDER route so the router can hand out a ModelServiceImpl by path; the
 * null map means nothing is injected into it.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.modelbase.model.ModelServiceImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$modelbase implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/modelbase/ModelServiceImpl", RouteMeta.build(RouteType.PROVIDER, ModelServiceImpl.class, "/modelbase/modelserviceimpl", "modelbase", null, -1, Integer.MIN_VALUE));
  }
}
