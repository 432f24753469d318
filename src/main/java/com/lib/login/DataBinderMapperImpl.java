/*
 * Data-binding mapper for this module that names its dependency mappers and resolves layout names
 * through the shared InnerLayoutIdLookup table. Its layoutIds table is created empty and is never
 * filled here, so b and c read SparseIntArray's default 0 and return null without creating a
 * binding.
 */
package com.lib.login;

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

    // 获取所有依赖的映射器
    @Override
    public List collectDependencies() {
        // Dependencies are the library's base adapters mapper followed by the common module's
        // mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lib.common.DataBinderMapperImpl());
        return result;
    }

    // 根据布局 ID 和视图返回绑定对象
    @Override
    public ViewDataBinding b(int layoutId, View view) {
        // A key missing from SparseIntArray reads 0, so any value of 0 or less means this mapper
        // does not handle the layout.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }

        // 检查 tag 是否存在
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    // 根据多个视图返回绑定对象
    @Override
    public ViewDataBinding c(int layoutId, View[] views) {
        if (views.length == 0) {
            return null;
        }

        // 检查第一个 view 的 tag
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }



    // 根据名称获取布局 ID
    @Override
    public int getLayoutId(String name) {
        if (name == null) {
            return 0;
        }
        // Unknown names give 0 instead of null, the same result as a null name.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(name);
        return layoutId != null ? layoutId : 0;
    }
}
