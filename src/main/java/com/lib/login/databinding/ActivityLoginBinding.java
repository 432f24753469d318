/*
 * View binding for the login layout. inflate builds the layout without a parent and passes it to
 * bind, which finds the account field, the password field and the login button by id and keeps
 * them as fields. Each reference is checked before the constructor runs, so a built binding never
 * holds a null view. getRoot returns the layout's root, which LoginActivity sets as its content.
 */
package com.lib.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.masti.meet.R;

/** The account login screen: the account, the password and the login button. */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText accountInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final TextView loginButton;

    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText accountInput,
            @NonNull EditText passwordInput, @NonNull TextView loginButton) {
        this.rootView = rootView;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.loginButton = loginButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so no container's layout params apply until
        // the caller adds the root.
        return bind(inflater.inflate(R.layout.activity_login, null, false));
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        EditText accountInput = ViewBindings.findChildViewById(rootView, R.id.account_input);
        EditText passwordInput = ViewBindings.findChildViewById(rootView, R.id.password_input);
        TextView loginButton = ViewBindings.findChildViewById(rootView, R.id.login_button);
        // One missing id fails the whole bind, naming the layout, instead of leaving a null field.
        if (accountInput == null || passwordInput == null || loginButton == null) {
            throw new NullPointerException("Missing required view in activity_login");
        }
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new ActivityLoginBinding((LinearLayout) rootView, accountInput, passwordInput, loginButton);
    }
}
