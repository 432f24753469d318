// Stand-in for Agora RTC's VideoEncoderConfiguration: the size, frame rate, bitrate and orientation
// of the local video.
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {
    public static final VideoDimensions VD_1920x1080 = new VideoDimensions(1920, 1080);
    public static final int STANDARD_BITRATE = 0;

    public VideoDimensions dimensions;
    public FRAME_RATE frameRate;
    public int bitrate;
    public ORIENTATION_MODE orientationMode;

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate,
            ORIENTATION_MODE orientationMode) {
        this.dimensions = dimensions;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }

    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Only 15 fps is defined here, while Agora's FRAME_RATE also offers other rates.
     */
    public enum FRAME_RATE {
        FRAME_RATE_FPS_15
    }

    public enum ORIENTATION_MODE {
        ORIENTATION_MODE_FIXED_PORTRAIT
    }
}
