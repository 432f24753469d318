// Stand-in for Agora RTC's IRtcEngineEventHandler: the engine's callbacks, on the main thread.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    /** A remote user joined the channel that this engine is in. */
    public void onUserJoined(int uid, int elapsed) {
    }

    /** A remote user left the channel (reason 0: the user quit). */
    public void onUserOffline(int uid, int reason) {
    }

    public void onError(int err) {
    }

    /** Network quality of a user (0: this one), 0 unknown to 6 down; a stand-in with no network raises none. */
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public static class RtcStats {
        /** Seconds in the channel. */
        public int totalDuration;
    }
}
