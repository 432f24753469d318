// Stand-in for RongCloud's crash reporter, which only the task dispatcher names (DispatchRunnable kind
// 16; nothing constructs one). Nothing is reported from here, so a() has nothing to set up.
package cn.rongcloud.wrapper;

import android.content.Context;

public final class RongCloudCrash {
    public static void a(RongCloudCrash crash, Context context, String appKey) {
    }
}
