/*
 * Validates a list layout by looking up five required children in a fixed order. It keeps the
 * RecyclerView, the SmartRefreshLayout and the view found by R.id.top_divider, which it stores as
 * footerView. It implements binding.LayoutBinding; inflate builds the layout detached, adds it to
 * parent on request and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lib.im.widget.tablayout.ImListTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.LayoutBinding;

public final class ImListBinding implements LayoutBinding {
    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds the child that bind finds by R.id.top_divider.
     */
    @NonNull
    public final View footerView;

    public ImListBinding(@NonNull RecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull View footerView) {
        this.messageList = messageList;
        this.refreshLayout = refreshLayout;
        this.footerView = footerView;
    }

    @NonNull
    public static ImListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches the root; when attachToParent is true, parent.addView needs a
        // non-null parent.
        View root = inflater.inflate(2131558553, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImListBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned just before each lookup, so the block exits holding the id of the first
        // lookup that returned null. Example: if message_list and refresh_layout are found but
        // title_text_5 is not, id is 2131362790, and that resource's name goes into the exception.
        missingId: {
            id = 2131362603;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, R.id.message_list);
            if (messageList != null) {
                id = 2131362619;
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
                if (refreshLayout != null) {
                    id = 2131362790;
                    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text_5);
                    if (titleText != null) {
                        id = 2131363114;
                        View topDivider = ViewBindings.findChildViewById(rootView, R.id.top_divider);
                        if (topDivider != null) {
                            id = 2131363115;
                            ImListTabLayout userListTabLayout = ViewBindings.findChildViewById(rootView, R.id.user_list_tab_layout);
                            // All five lookups must succeed, though the title_text_5 and
                            // user_list_tab_layout views are only checked, not stored.
                            if (userListTabLayout != null) {
                                LinearLayout root = (LinearLayout) rootView;
                                return new ImListBinding(messageList, refreshLayout, topDivider);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
