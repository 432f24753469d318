// Stand-in for Agora RTC's Constants: the values that the app passes to the engine.
package io.agora.rtc2;

public final class Constants {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int AUDIENCE_LATENCY_LEVEL_LOW_LATENCY = 1;

    private Constants() {
    }
}
