/*
 * Abstract data-binding base for one reward cell of the sign-in dialog. It keeps the cell's five
 * views and three bound variables (checked, reward, signState). Its static factories pass the
 * dialog_member_sign_item layout to t's helpers and cast the result. MemberSignItemImplBinding
 * implements the three setters by storing the value, flagging it dirty and scheduling a rebind.
 */
package app.member.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.f_2;
import androidx.databinding.t;

import com.lib.common.http.api.sign.RewardData;

import app.dialog.SignInDialog;

public abstract class BindableItemView extends t {
    public Boolean checked;
    public final TextView backgroundView;
    public final TextView dayTitleView;
    public final ImageView iconView;
    public final LinearLayout rootLayout;
    public RewardData reward;
    public SignInDialog signState;

    public final TextView numTitleView;

    /**
     * Passes 0 and the root view up to t and keeps the child views for subclasses. Three of the
     * arguments are TextViews, so a call with them in the wrong order still compiles.
     */
    public BindableItemView(Object bindingComponent, View view, TextView numTitleView, TextView dayTitleView, ImageView iconView, TextView backgroundView, LinearLayout rootLayout) {
        super(0, view, bindingComponent);
        this.numTitleView = numTitleView;
        this.dayTitleView = dayTitleView;
        this.iconView = iconView;
        this.backgroundView = backgroundView;
        this.rootLayout = rootLayout;
    }

    /**
     * Binds an already inflated view. The cast assumes the binding registered for this layout is a
     * BindableItemView subclass; any other type throws ClassCastException.
     */
    public static BindableItemView bind(View view) {
        DataBinderMapperImpl mapper = f_2.a;
        return (BindableItemView) t.b(R.layout.dialog_member_sign_item, view, null);
    }

    public static BindableItemView inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = f_2.a;
        return (BindableItemView) t.h(layoutInflater, R.layout.dialog_member_sign_item, viewGroup, attachToParent, null);
    }

    /**
     * Passes a null parent and false, so the view comes back unattached.
     */
    public static BindableItemView inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = f_2.a;
        return (BindableItemView) t.h(layoutInflater, R.layout.dialog_member_sign_item, null, false, null);
    }

    /**
     * The setters are abstract so the dialog binding can push values into each cell without
     * knowing the concrete binding class.
     */
    public abstract void setChecked(Boolean bool);

    public abstract void setReward(RewardData rewardData);

    public abstract void setSignState(SignInDialog signInDialog);
}
