// Stand-in for Agora RTC's RtcEngine. There is no media server or camera here: engines in this
// process meet in channels kept in memory, and each learns of the others joining and leaving through
// its handlers, on the main thread. Video canvases are held for the users they name; no frames flow.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The appId and context are ignored here, while Agora's engine uses the appId to pick the project
 * whose channels it joins.
 */
public class RtcEngine {
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static final Random UIDS = new Random();

    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private VideoCanvas localCanvas;
    private String channel;
    private int uid;
    private long joinedAt;

    protected RtcEngine() {
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        RtcEngine engine = new RtcEngine();
        if (handler != null) {
            engine.handlers.add(handler);
        }
        return engine;
    }

    /** Empties every channel, as a new start of the process would: its engines are in none. */
    public static void reset() {
        synchronized (CHANNELS) {
            for (List<RtcEngine> members : CHANNELS.values()) {
                for (RtcEngine engine : members) {
                    engine.channel = null;
                }
            }
            CHANNELS.clear();
        }
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    /** A null canvas unbinds every remote view. */
    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) {
            remoteCanvases.clear();
        } else {
            remoteCanvases.put(canvas.uid, canvas);
        }
        return 0;
    }

    /**
     * The mirrorMode argument is ignored here, while Agora's engine applies it to how the local
     * view is mirrored.
     */
    public int setLocalRenderMode(int renderMode, int mirrorMode) {
        if (localCanvas != null) {
            localCanvas.renderMode = renderMode;
        }
        return 0;
    }

    // With no camera, microphone or encoder here, the media settings below have nothing to change.

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role, ClientRoleOptions options) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    /** Joins a channel as uid (0: one is given). Fails while this engine is in a channel. */
    public int joinChannel(String token, String channelId, String optionalInfo, int optionalUid) {
        List<RtcEngine> others;
        synchronized (CHANNELS) {
            if (channel != null || channelId == null || channelId.isEmpty()) {
                return -1;
            }
            channel = channelId;
            uid = optionalUid != 0 ? optionalUid : 1 + UIDS.nextInt(Integer.MAX_VALUE - 1);
            joinedAt = SystemClock.elapsedRealtime();
            List<RtcEngine> members = CHANNELS.get(channelId);
            if (members == null) {
                members = new ArrayList<>();
                CHANNELS.put(channelId, members);
            }
            others = new ArrayList<>(members);
            members.add(this);
        }
        String joined = channel;
        int selfUid = uid;
        post(handler -> handler.onJoinChannelSuccess(joined, selfUid, 0));
        for (RtcEngine other : others) {
            int otherUid = other.uid;
            post(handler -> handler.onUserJoined(otherUid, 0));
            other.post(handler -> handler.onUserJoined(selfUid, 0));
        }
        return 0;
    }

    public int leaveChannel() {
        List<RtcEngine> others;
        synchronized (CHANNELS) {
            if (channel == null) {
                return 0;
            }
            List<RtcEngine> members = CHANNELS.get(channel);
            members.remove(this);
            if (members.isEmpty()) {
                CHANNELS.remove(channel);
            }
            others = new ArrayList<>(members);
            channel = null;
        }
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        int selfUid = uid;
        post(handler -> handler.onLeaveChannel(stats));
        for (RtcEngine other : others) {
            synchronized (other) {
                other.remoteCanvases.remove(selfUid);
            }
            other.post(handler -> handler.onUserOffline(selfUid, 0));
        }
        return 0;
    }

    /**
     * Callbacks are posted to the main looper here, while Agora's engine calls its handlers on its
     * own callback thread rather than the UI thread.
     */
    private void post(Event event) {
        mainHandler.post(() -> {
            for (IRtcEngineEventHandler handler : handlers) {
                event.send(handler);
            }
        });
    }

    private interface Event {
        void send(IRtcEngineEventHandler handler);
    }
}
