package androidx.media3.common;

/**
 * A media format's fields as the track-name code reads them: b label, d language, f role flags,
 * i bitrate, j codecs, n sample MIME type, t width, u height, B channel count, C sample rate.
 */
public final class p_2 {
    public String b;
    public String d;
    public int f;
    public int i = -1;
    public String j;
    public String n;
    public int t = -1;
    public int u = -1;
    public int B = -1;
    public int C = -1;
}
