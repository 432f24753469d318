/*
 * Concrete binding for one sign-in reward cell. Each setter stores its value, raises bit 0x1
 * (reward), 0x2 (checked) or 0x4 (signState), and schedules a pass; i() sets 0x8 to request a full
 * rebind. c() turns the reward's status and box flag into texts, icon, colors, visibility and
 * backgrounds. The backgrounds come from signState's context, so they stay null until a dialog is
 * bound. A tap on the root layout hands the reward to signState.claim.
 */
package app.member.sign;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.t;

import com.lib.common.http.api.sign.RewardData;

import callback.ClickListener;
import click.ClickHandler;
import app.dialog.SignInDialog;
import app.events.DimenUtils;

public final class MemberSignItemImplBinding extends BindableItemView implements ClickListener {

    public final TextView dayView;
    /**
     * Built with source id 5, it sends taps on rootLayout back to onClick below.
     */
    public final ClickHandler clickListener;
    public long dirtyFlags;

    public MemberSignItemImplBinding(View view) {
        // The seven slots are: 0 root, 1 rootLayout, 2 dayTitleView, 3 iconView, 4 numTitleView, 5
        // dayView, 6 backgroundView.
        this(view, t.l(view, 7, null, null));
    }

    private MemberSignItemImplBinding(
            View view,
            Object[] views) {
        super((Object) null, view, (TextView) views[4], (TextView) views[2], (ImageView) views[3], (TextView) views[6], (LinearLayout) views[1]);
        this.dirtyFlags = -1L;
        this.numTitleView.setTag(null);
        this.dayTitleView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        TextView textView = (TextView) views[5];
        this.dayView = textView;
        textView.setTag(null);
        this.iconView.setTag(null);
        this.backgroundView.setTag(null);
        this.rootLayout.setTag(null);
        q(view);
        // Created before i(), so the listener already exists when the first full pass attaches it.
        this.clickListener = new ClickHandler(this, 5);
        i();
    }

    @Override
    public final void c() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RewardData rewardData = this.reward;
        Dialog dialog = this.signState;
        float iconAlpha = 0.0f;
        String btnText;
        Drawable iconDrawable;
        Drawable buttonBackground;
        int dayVisibility;
        int dayTitleColor;
        int buttonVisibility;
        Drawable itemBackground;
        String numTitle;
        int numTitleColor;
        String dayTitle;
        // 13 = 0x8 | 0x4 | 0x1 (full, signState, reward) and 9 = 0x8 | 0x1 (full, reward). Texts
        // and icon depend only on the reward, while the backgrounds also depend on the dialog.
        if ((flags & 13) != 0) {
            long rewardFlags = flags & 9;
            if (rewardFlags != 0) {
                boolean box;
                if (rewardData != null) {
                    btnText = rewardData.getBtnText();
                    dayTitle = rewardData.getDayTitle();
                    box = rewardData.isBox();
                    numTitle = rewardData.getNumTitle();
                } else {
                    btnText = null;
                    dayTitle = null;
                    box = false;
                    numTitle = null;
                }
                if (rewardFlags != 0) {
                    flags |= box ? 512 : 256;
                }
                // isBox selects the cash icon and anything else the points icon. A null reward
                // counts as not a box, so it gets the points icon.
                iconDrawable = androidx.core.content.ContextCompat.getDrawable(this.iconView.getContext(), box ? R.drawable.svg_icon_cash : R.drawable.svg_icon_points);
            } else {
                iconDrawable = null;
                btnText = null;
                dayTitle = null;
                numTitle = null;
            }
            int status;
            // A null reward is treated as status 0, which takes the default branches below.
            if (rewardData != null) {
                status = rewardData.getStatus();
            } else {
                status = 0;
            }
            // The backgrounds need the dialog's context. With no dialog they are null and the icon
            // alpha stays 0.
            if (dialog != null) {
                if (status == 2) {
                    itemBackground = dialog.getContext().getDrawable(R.drawable.background_circle_received);
                } else if (status == 3 || status == 4) {
                    itemBackground = dialog.getContext().getDrawable(R.drawable.background_circle_empty);
                } else {
                    itemBackground = dialog.getContext().getDrawable(R.drawable.background_black_other);
                }
                // Example: status 4 gives the empty circle, alpha 1.0 and the claimable button,
                // because only 2 and 3 pick other buttons. Status 2 gives the received circle,
                // alpha 0.5 and the other-item button.
                iconAlpha = (status == 3 || status == 4) ? 1.0f : 0.5f;
                if (status == 2) {
                    buttonBackground = dialog.getContext().getDrawable(R.drawable.background_member_member_sign_other_item);
                } else if (status != 3) {
                    buttonBackground = dialog.getContext().getDrawable(R.drawable.background_member_member_sign_claimable_item);
                } else {
                    buttonBackground = dialog.getContext().getDrawable(R.drawable.background_member_member_sign_received_item);
                }
            } else {
                buttonBackground = null;
                itemBackground = null;
            }
            // When only signState changed, the visibility and color locals fall back to 0. They
            // are never applied, because the block that writes them also needs bit 0x1 or 0x8.
            long bindFlags = flags & 9;
            if (bindFlags != 0) {
                boolean signed = status == 1;
                boolean unsigned = status != 1;
                boolean highlighted = status == 2;
                if (bindFlags != 0) {
                    flags |= signed ? 32 : 16;
                }
                if ((flags & 9) != 0) {
                    flags |= unsigned ? 8192 : 4096;
                }
                if ((flags & 9) != 0) {
                    flags |= highlighted ? 2176 : 1088;
                }
                // Status 1 shows dayView and hides the button, and any other status does the reverse.
                dayVisibility = signed ? View.VISIBLE : View.GONE;
                buttonVisibility = unsigned ? View.VISIBLE : View.GONE;
                View view = this.dayTitleView;
                // Status 2 draws both titles in primary_main; every other status uses the neutral
                // greys.
                dayTitleColor = highlighted ? view.getContext().getColor(R.color.primary_main) : view.getContext().getColor(R.color.Neutral_Grey_5);
                numTitleColor = highlighted ? this.numTitleView.getContext().getColor(R.color.primary_main) : this.numTitleView.getContext().getColor(R.color.Neutral_Grey_6);
            } else {
                dayTitleColor = 0;
                dayVisibility = 0;
                buttonVisibility = 0;
                numTitleColor = 0;
            }
        } else {
            dayTitle = null;
            itemBackground = null;
            dayTitleColor = 0;
            buttonBackground = null;
            dayVisibility = 0;
            buttonVisibility = 0;
            iconDrawable = null;
            numTitle = null;
            numTitleColor = 0;
            btnText = null;
        }
        if ((flags & 9) != 0) {
            DimenUtils.setText(this.numTitleView, numTitle);
            this.numTitleView.setTextColor(numTitleColor);
            DimenUtils.setText(this.dayTitleView, dayTitle);
            this.dayTitleView.setTextColor(dayTitleColor);
            this.dayView.setVisibility(dayVisibility);
            this.iconView.setBackground(iconDrawable);
            DimenUtils.setText(this.backgroundView, btnText);
            this.backgroundView.setVisibility(buttonVisibility);
        }
        if ((flags & 13) != 0) {
            if (t.o >= 11) {
                this.iconView.setAlpha(iconAlpha);
            }
            this.backgroundView.setBackground(buttonBackground);
            this.rootLayout.setBackground(itemBackground);
        }
        // The listener is attached only on a full rebind, so it is set once after construction.
        if ((flags & 8) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    // A tap on the item (ClickHandler 5) claims its reward through the sign-in dialog.
    @Override
    public final void onClick(int sourceId, View view) {
        if (this.signState != null && this.reward != null) {
            this.signState.claim(this.reward);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setChecked(Boolean bool) {
        this.checked = bool;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(1);
        o();
    }

    @Override
    public final void setReward(RewardData rewardData) {
        this.reward = rewardData;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        o();
    }

    @Override
    public final void setSignState(SignInDialog signInDialog) {
        this.signState = signInDialog;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(3);
        o();
    }
}
