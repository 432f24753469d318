// Stand-in for RongCloud IM's navigation client, which only the task dispatcher names (DispatchRunnable
// kind 21; nothing constructs one). There is no navigation server here, so b() has nothing to update.
package io.rong.imlib.navigation;

public final class NavigationClient {
    public static void b(NavigationClient client, String appKey, String navigationData) {
    }
}
