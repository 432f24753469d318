package com.lib.anchor;

import java.util.ArrayList;
import java.util.List;

import layouts.BinderMapper;

/** This module has no data-binding layout of its own; it depends on the common mapper. */
public class DataBinderMapperImpl extends BinderMapper {
    @Override
    public List collectDependencies() {
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lib.common.DataBinderMapperImpl());
        return result;
    }
}
