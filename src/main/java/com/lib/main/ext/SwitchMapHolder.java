/*
 * Gives the TEXT, IMAGE and PAY_IM constants of IMMessageType switch case numbers 1, 2 and 3 by
 * ordinal; other constants, and any that are absent at runtime thanks to the catches, stay 0.
 */
package com.lib.main.ext;

import com.lib.common.rong.message.IMMessageType;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$lib$common$rong$message$IMMessageType;

    static {
        int[] mapping = new int[IMMessageType.values().length];
        try {
            mapping[IMMessageType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IMMessageType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IMMessageType.PAY_IM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lib$common$rong$message$IMMessageType = mapping;
    }
}
