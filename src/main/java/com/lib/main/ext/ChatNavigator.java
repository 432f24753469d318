package com.lib.main.ext;

import unit.UnitValue;

import kotlin.jvm.functions.Function0;

import androidx.activity.r_2;

import com.lib.main.PostcardAction;

public final class ChatNavigator implements Function0 {
    public final int userId;

    public ChatNavigator(int userId) {
        this.userId = userId;
    }

    /**
     * 打开聊天页面
     */
    @Override
    public Object invoke() {
        // Passes the user id to PostcardAction in mode 1 for the chat route.
        r_2.r("/im/chat", null, new PostcardAction(this.userId, 1), 14);
        return UnitValue.INSTANCE;
    }
}
