/*
 * Abstract binding for the R.layout.im_chat chat screen. It holds eighteen final view references
 * set by the constructor, two mutable button fields and a nullable ChatViewModel. The static
 * inflate and bind methods pass that layout to t.h or t.b and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.t;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lib.im.viewmodel.ChatViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ImChatBinding extends t {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText input;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final ImageView emojiButton;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final FrameLayout popupContainer;

    /** The gift and picture buttons that the screen reads; the impl sets them after this constructor. */
    public ImageView viewChatGift;

    public ImageView imageChatChoseImage;

    /**
     * The constructor does not set this field; it stays null until assigned.
     */
    @Nullable
    public ChatViewModel viewModel;

    public ImChatBinding(Object obj, View view, LinearLayout rootLayout, EditText editText, LinearLayout linearLayout,
            AppCompatTextView appCompatTextView, View view2, ShapeableImageView shapeableImageView,
            ImageView imageView, LottieAnimationView lottieAnimationView, ImageView imageView2,
            ImageView imageView3, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
            TextView textView, TextView textView2, ConstraintLayout constraintLayout, ImageView imageView4,
            View view3, FrameLayout frameLayout) {
        // view is the root handed to super, and rootLayout is a separate argument. The remaining
        // arguments are stored strictly by position. Several share a type (four ImageViews, two
        // plain Views, two TextViews), so swapping two of them at a call site still compiles but
        // binds the wrong view.
        super(1, view, obj);
        this.rootLayout = rootLayout;
        this.input = editText;
        this.inputContainer = linearLayout;
        this.titleText = appCompatTextView;
        this.divider = view2;
        this.avatar = shapeableImageView;
        this.backButton = imageView;
        this.loadingAnimation = lottieAnimationView;
        this.sendButton = imageView2;
        this.emojiButton = imageView3;
        this.messageList = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.emptyText = textView;
        this.statusText = textView2;
        this.toolbar = constraintLayout;
        this.moreButton = imageView4;
        this.footerDivider = view3;
        this.popupContainer = frameLayout;
    }

    @NonNull
    public static ImChatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // Passes no parent and false, so the result is not attached to any view group.
        return (ImChatBinding) t.h(layoutInflater, R.layout.im_chat, null, false, null);
    }

    @NonNull
    public static ImChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // viewGroup may be null, and attachToParent is passed on unchanged.
        return (ImChatBinding) t.h(layoutInflater, R.layout.im_chat, viewGroup, attachToParent, null);
    }

    /**
     * Binds an existing view: the view and the layout id go to t.b, with no parent or attach flag.
     */
    public static ImChatBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (ImChatBinding) t.b(R.layout.im_chat, view, null);
    }
}
