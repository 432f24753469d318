/*
 * Data-binding mapper for three layouts: layoutIds turns each R.layout id into a local constant,
 * and b checks the root view's tag against that layout's expected tag before building its binding.
 * Each binding is made from the views returned by androidx.databinding.t.l and given -1L dirty
 * flags, has its view tags cleared, and then has q and i called. getLayoutId resolves names
 * through the shared InnerLayoutIdLookup table.
 */
package com.lib.mine;

import text.StringFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import ui.binding.CoinRecordContentBinding;
import bindings.DialogRequestPushPermissionBindingImpl;
import bindings.FragmentCoinRecordBindingImpl;

import layouts.BinderMapper;
import layouts.InnerLayoutIdLookup;

public class DataBinderMapperImpl extends BinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get answers 0 for unknown layouts, which b
     * treats as not handled.
     */
    private static final int LAYOUT_DIALOGREQUESTPUSHPERMISSION = 1;
    private static final int LAYOUT_FRAGMENTCOINRECORD = 2;
    private static final int LAYOUT_ITEMCONSUME = 3;

    /**
     * Capacity 3 matches the three layouts registered in the static block below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.dialog_request_push_permission, LAYOUT_DIALOGREQUESTPUSHPERMISSION);
        layoutIds.put(R.layout.fragment_coin_record, LAYOUT_FRAGMENTCOINRECORD);
        layoutIds.put(R.layout.item_consume, LAYOUT_ITEMCONSUME);
    }

    @Override
    public List collectDependencies() {
        // Depends only on the base adapters mapper and the common module mapper.
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lib.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(int layoutId, View view) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // A value outside these cases would leave the switch and reach the final return null.
            switch(localizedLayoutId) {
                case LAYOUT_DIALOGREQUESTPUSHPERMISSION:
                    // The tag must equal this string exactly; a view tagged for another layout,
                    // such as layout/item_consume_0, throws an IllegalArgumentException that
                    // includes the received tag.
                    if ("layout/dialog_request_push_permission_0".equals(tag)) {
                        return new DialogRequestPushPermissionBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat(tag, "The tag for dialog_request_push_permission is invalid. Received: "));
                case LAYOUT_FRAGMENTCOINRECORD:
                    if ("layout/fragment_coin_record_0".equals(tag)) {
                        // An array of length 6 holds the root at index 0 and five child views at
                        // indexes 1 to 5, which the casts below read.
                        Object[] mapped = androidx.databinding.t.l(view, 6, null, FragmentCoinRecordBindingImpl.sViewsWithIds);
                        AppCompatTextView textView = (AppCompatTextView) mapped[3];
                        View secondView = (View) mapped[4];
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) mapped[5];
                        RecyclerView recyclerView = (RecyclerView) mapped[2];
                        View firstView = (View) mapped[1];
                        // Constructor order differs from array order: text 3, view 4, refresh
                        // layout 5, list 2, view 1.
                        FragmentCoinRecordBindingImpl binding = new FragmentCoinRecordBindingImpl(null, view, textView, secondView, refreshLayout, recyclerView, firstView);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        binding.recordView.setTag(null);
                        binding.recordListView.setTag(null);
                        binding.q(view);
                        binding.i();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringFormatter.concat(tag, "The tag for fragment_coin_record is invalid. Received: "));
                case LAYOUT_ITEMCONSUME:
                    if ("layout/item_consume_0".equals(tag)) {
                        // Length 5: root at index 0 and four child views at indexes 1 to 4.
                        Object[] mapped = androidx.databinding.t.l(view, 5, null, CoinRecordContentBinding.sViewsWithIds);
                        AppCompatImageView imageView = (AppCompatImageView) mapped[4];
                        AppCompatTextView coinText = (AppCompatTextView) mapped[3];
                        AppCompatTextView timeText = (AppCompatTextView) mapped[2];
                        AppCompatTextView nameText = (AppCompatTextView) mapped[1];
                        // Text views are passed to the constructor in index order 3, 2, 1.
                        CoinRecordContentBinding binding = new CoinRecordContentBinding(null, view, coinText, timeText, nameText);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        binding.valueView.setTag(null);
                        binding.timeView.setTag(null);
                        binding.titleView.setTag(null);
                        binding.q(view);
                        binding.i();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringFormatter.concat(tag, "The tag for item_consume is invalid. Received: "));
            }
        }

        // Unregistered layouts, which map to 0, end here with no binding.
        return null;
    }

    @Override
    public ViewDataBinding c(int layoutId, View[] views) {
        if (views.length == 0) {
            return null;
        }

        // 检查视图的标签
        int localizedLayoutId = layoutIds.get(layoutId);
        // c never builds a binding: it only checks that the first view is tagged when the layout
        // is registered, then returns null.
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }


    // 根据标签获取布局 ID
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag missing from the shared lookup gives 0, as does a null tag.
        Integer identifier = InnerLayoutIdLookup.sKeys.get(tag);
        return identifier != null ? identifier : 0;
    }
}
