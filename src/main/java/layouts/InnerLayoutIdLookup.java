/*
 * Maps each data-binding layout's root tag to its layout resource id; BinderMapper.getLayoutId
 * reads sKeys and gives 0 for a null tag or one not listed.
 */
package layouts;

import com.lib.main.R;

import java.util.HashMap;

/** The data-binding layouts by the root tag "layout/<name>_0" that DataBindingUtil reads. */
public final class InnerLayoutIdLookup {
    /**
     * The static block fills this once, with eight entries, before any read; the capacity of 10 is
     * only a sizing hint.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(10);

    static {
        // Each key is "layout/" plus the layout name plus "_0", so "layout/im_chat_0" maps to
        // R.layout.im_chat.
        sKeys.put("layout/dialog_member_sign_item_0", R.layout.dialog_member_sign_item);
        sKeys.put("layout/dialog_request_push_permission_0", R.layout.dialog_request_push_permission);
        sKeys.put("layout/fragment_coin_record_0", R.layout.fragment_coin_record);
        sKeys.put("layout/im_chat_0", R.layout.im_chat);
        sKeys.put("layout/image_overlay_0", R.layout.image_overlay);
        sKeys.put("layout/item_consume_0", R.layout.item_consume);
        sKeys.put("layout/item_row_0", R.layout.item_row);
        sKeys.put("layout/sign_data_0", R.layout.sign_data);
    }

    private InnerLayoutIdLookup() {
    }
}
