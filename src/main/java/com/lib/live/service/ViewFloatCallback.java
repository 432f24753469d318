/*
 * Function3 callback whose only effect is the checks in its casts: a non-View first argument or a
 * null or non-Float coordinate throws before Unit is returned.
 */
package com.lib.live.service;

import unit.UnitValue;

import kotlin.jvm.functions.Function3;

import android.view.View;

// 忽略视图和两个浮点坐标参数，只返回 Unit
public final class ViewFloatCallback implements Function3 {
    @Override
    public final Object invoke(Object viewArg, Object xArg, Object yArg) {
        View view = (View) viewArg;
        ((Float) xArg).floatValue();
        ((Float) yArg).floatValue();
        return UnitValue.INSTANCE;
    }
}
