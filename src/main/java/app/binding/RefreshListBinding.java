/*
 * Binds a layout with a required RecyclerView and a required SmartRefreshLayout, implementing
 * binding.LayoutBinding. inflate builds the layout detached, adds it to parent on request and
 * calls bind. bind throws if either child cannot be found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.LayoutBinding;

public final class RefreshListBinding implements LayoutBinding {
    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding(@NonNull RecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout) {
        this.messageList = messageList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent.addView is called, so parent must then be non-null.
        View root = inflater.inflate(2131558556, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        int id;
        // Both failures reach the single break. A missing message_list leaves id at its first
        // value. A found message_list with a missing refresh_layout leaves 2131362619. That id's
        // resource name is then reported.
        missingId: {
            id = 2131362603;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, R.id.message_list);
            if (messageList != null) {
                id = 2131362619;
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
                if (refreshLayout != null) {
                    FrameLayout root = (FrameLayout) rootView;
                    return new RefreshListBinding(messageList, refreshLayout);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
