/*
 * Zero-argument callback that opens the /im/chat route with a PostcardAction built from the stored
 * user id and 1, then returns Unit.
 */
package com.lib.main.ext;

import unit.UnitValue;

import kotlin.jvm.functions.Function0;

import router.Routes;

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
        Routes.open("/im/chat", null, new PostcardAction(this.userId, 1), 14);
        return UnitValue.INSTANCE;
    }
}
