/*
 * Data-binding mapper for the main module that chains four dependency mappers and looks layout
 * names up in the shared InnerLayoutIdLookup table. Its own layoutIds table starts empty and
 * nothing here adds to it, so b and c never build a binding; they only require a tagged view when
 * a layout maps above zero.
 */
package com.lib.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import layouts.BinderMapper;
import layouts.InnerLayoutIdLookup;

public class DataBinderMapperImpl extends BinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List collectDependencies() {
        // Capacity 4 fits the base adapters mapper plus the anchor, common and live module
        // mappers, added in that order.
        ArrayList list = new ArrayList(4);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.lib.anchor.DataBinderMapperImpl());
        list.add(new com.lib.common.DataBinderMapperImpl());
        list.add(new com.lib.live.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding b(int layoutId, View view) {
        // SparseIntArray returns 0 for unknown keys, so this branch catches every layout this
        // mapper does not list.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        } else {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        }
    }

    @Override
    public ViewDataBinding c(int layoutId, View[] views) {
        if (views.length == 0) {
            return null;
        } else {
            // An empty array has already returned, so views[0] always exists here.
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        }
    }

    @Override
    public int getLayoutId(String name) {
        if (name == null) {
            return 0;
        } else {
            Integer layoutId = InnerLayoutIdLookup.sKeys.get(name);
            return layoutId != null ? layoutId : 0;
        }
    }
}
