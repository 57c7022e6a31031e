/*
 * Stand-in for ARouter's route-group template (the served arouter-api finds no route here): a
 * generated group puts its routes into the atlas.
 */
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
