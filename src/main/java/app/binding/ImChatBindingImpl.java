/*
 * Maps the chat layout's views into binding fields and wires the send button; no data expressions
 * are evaluated. The constructor asks t.l for twenty-one slots, passes slots 1 to 18 to the
 * superclass and stores 19 and 20 itself, then tags the root and invalidates. Dirty tracking is a
 * single flag, set by i(), cleared by c() and reported by g(), and mDirtyFlags is only touched
 * under the binding's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.t;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lib.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The chat screen's binding. The screen fills the views itself; the send button binds its click to
 * the view model: {@code onClick="@{() -> viewModel.sendText(input.text)}"}.
 */
public final class ImChatBindingImpl extends ImChatBinding {
    /**
     * Maps each view id to a slot in the array t.l returns. These numbers are the indexes the
     * constructor casts, so renumbering an entry means moving its cast too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chat_root_layout, 1);
        sViewsWithIds.put(R.id.chat_input, 2);
        sViewsWithIds.put(R.id.chat_input_container, 3);
        sViewsWithIds.put(R.id.chat_title_text, 4);
        sViewsWithIds.put(R.id.chat_divider, 5);
        sViewsWithIds.put(R.id.chat_avatar, 6);
        sViewsWithIds.put(R.id.chat_back_button, 7);
        sViewsWithIds.put(R.id.chat_loading_animation, 8);
        sViewsWithIds.put(R.id.chat_send_button, 9);
        sViewsWithIds.put(R.id.chat_emoji_button, 10);
        sViewsWithIds.put(R.id.chat_message_list, 11);
        sViewsWithIds.put(R.id.chat_refresh_layout, 12);
        sViewsWithIds.put(R.id.chat_empty_text, 13);
        sViewsWithIds.put(R.id.chat_status_text, 14);
        sViewsWithIds.put(R.id.chat_toolbar, 15);
        sViewsWithIds.put(R.id.chat_more_button, 16);
        sViewsWithIds.put(R.id.chat_footer_divider, 17);
        sViewsWithIds.put(R.id.chat_popup_container, 18);
        sViewsWithIds.put(R.id.chat_gift_button, 19);
        sViewsWithIds.put(R.id.chat_image_button, 20);
    }

    public long mDirtyFlags;

    public ImChatBindingImpl(View root) {
        // 21 is the slot count: the ids use slots 1 through 20, and this constructor never reads
        // slot 0.
        this(root, t.l(root, 21, null, sViewsWithIds));
    }

    private ImChatBindingImpl(View root, Object[] views) {
        super(null, root,
                (LinearLayout) views[1],
                (EditText) views[2],
                (LinearLayout) views[3],
                (AppCompatTextView) views[4],
                (View) views[5],
                (ShapeableImageView) views[6],
                (ImageView) views[7],
                (LottieAnimationView) views[8],
                (ImageView) views[9],
                (ImageView) views[10],
                (RecyclerView) views[11],
                (SmartRefreshLayout) views[12],
                (TextView) views[13],
                (TextView) views[14],
                (ConstraintLayout) views[15],
                (ImageView) views[16],
                (View) views[17],
                (FrameLayout) views[18]);
        // These two slots lie past the superclass constructor's arguments, so the fields are
        // assigned directly.
        viewChatGift = (ImageView) views[19];
        imageChatChoseImage = (ImageView) views[20];
        // viewModel is read at the click, as the screen assigns the field after inflating.
        sendButton.setOnClickListener(v -> {
            com.lib.im.viewmodel.ChatViewModel viewModel = this.viewModel;
            // sendText's boolean decides whether the box is cleared: true empties it and false
            // keeps the typed text. A null view model makes the click do nothing.
            if (viewModel != null && viewModel.sendText(input.getText().toString())) {
                input.setText("");
            }
        });
        // q tags the root with this binding through setRootTag, so lookups from the view find it.
        q(root);
        // Marks the binding dirty and requests the first rebind; with no expressions, the later
        // c() call only clears the flag.
        i();
    }

    @Override
    public void c() {
        synchronized (this) {
            // Nothing is bound, so executing just clears the flag, and g() stays false until the
            // next i().
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // 1L is the only flag bit this binding uses.
            mDirtyFlags = 1L;
        }
        // o() runs outside the lock. It forwards to the including binding when i is set, and
        // otherwise requests a rebind of this one.
        o();
    }

    @Override
    public boolean m(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
}
