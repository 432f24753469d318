/*
 * Turns an inflated layout root into its binding for five shared layouts. The static table maps
 * each layout resource id to a local number from 1 to 5. The mapping method looks the id up,
 * checks the root's tag against the one string expected for that layout, and builds the matching
 * binding class. A layout not in the table yields null, and a known layout with a missing or
 * different tag throws.
 */
package com.lib.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.t;

import java.util.ArrayList;
import java.util.List;

import app.binding.ImChatBindingImpl;
import app.member.sign.MemberSignDialogBinding;
import app.member.sign.MemberSignItemImplBinding;
import app.ui.binding.ImageOverlayBindingImpl;
import layouts.BinderMapper;
import ui.binding.ItemRowBindingImpl;

/**
 * Creates the data bindings that the shared screens and dialogs use, after checking the root
 * view's tag.
 */
public class DataBinderMapperImpl extends BinderMapper {
    private static final int LAYOUT_DIALOGMEMBERSIGNITEM = 1;
    private static final int LAYOUT_IMCHAT = 2;
    private static final int LAYOUT_IMAGEOVERLAY = 3;
    private static final int LAYOUT_ITEMROW = 4;
    private static final int LAYOUT_SIGNDATA = 5;

    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        // Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
        // the lookup below reads as a layout this mapper does not handle.
        layoutIds.put(R.layout.dialog_member_sign_item, LAYOUT_DIALOGMEMBERSIGNITEM);
        layoutIds.put(R.layout.im_chat, LAYOUT_IMCHAT);
        layoutIds.put(R.layout.image_overlay, LAYOUT_IMAGEOVERLAY);
        layoutIds.put(R.layout.item_row, LAYOUT_ITEMROW);
        layoutIds.put(R.layout.sign_data, LAYOUT_SIGNDATA);
    }

    @Override
    public List collectDependencies() {
        // Capacity 1 for the single dependency, the data binding library's own base adapters
        // mapper.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(int layoutId, View view) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Example: a layout id outside the five in the table gives 0 here, and the method returns
        // null without reading the view.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // Each layout handled here needs a tag, so a root without one fails before any binding is
        // built on it.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_DIALOGMEMBERSIGNITEM:
                // Tags compare by exact string equality, so a root carrying any other tag for this
                // layout reaches the IllegalArgumentException below.
                if ("layout/dialog_member_sign_item_0".equals(tag)) {
                    return new MemberSignItemImplBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_member_sign_item is invalid. Received: " + tag);
            case LAYOUT_IMCHAT:
                if ("layout/im_chat_0".equals(tag)) {
                    return new ImChatBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for im_chat is invalid. Received: " + tag);
            case LAYOUT_IMAGEOVERLAY:
                if ("layout/image_overlay_0".equals(tag)) {
                    // Slot 5 is the close icon and slot 6 the label.
                    Object[] views = t.l(view, 7, null, ImageOverlayBindingImpl.viewIdIndex);
                    // Only image_overlay's binding takes child views as constructor arguments,
                    // taken from the seven-entry array; the entries at 5 and 6 must be an
                    // ImageView and a TextView, or these casts throw ClassCastException.
                    ImageOverlayBindingImpl binding = new ImageOverlayBindingImpl(null, view,
                            (ImageView) views[5], (TextView) views[6]);
                    binding.q(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for image_overlay is invalid. Received: " + tag);
            case LAYOUT_ITEMROW:
                if ("layout/item_row_0".equals(tag)) {
                    return new ItemRowBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_row is invalid. Received: " + tag);
            case LAYOUT_SIGNDATA:
                if ("layout/sign_data_0".equals(tag)) {
                    return new MemberSignDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for sign_data is invalid. Received: " + tag);
            // Not reached with the table as filled, since every stored value is one of the five
            // cases.
            default:
                return null;
        }
    }
}
