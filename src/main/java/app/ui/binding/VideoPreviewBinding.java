/*
 * Declares the typed holder for layout 2131558570: a cover AppCompatImageView, a media3
 * PlayerView, an overlay View and a mutable PreviewState. The static factories forward the layout
 * id with a view or inflater to static helpers of the superclass and cast the result;
 * VideoPreviewBindingImpl reads previewState when it refreshes its views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.media3.ui.PlayerView;

import com.lib.common.preview.PreviewState;

public abstract class VideoPreviewBinding extends androidx.databinding.t {
    public final AppCompatImageView coverImage;
    public final PlayerView playerView;
    public final View overlayView;
    /**
     * Left null by the constructor; the subclass reads it on each refresh and treats null as not
     * prepared.
     */
    public PreviewState previewState;

    public VideoPreviewBinding(Object obj, View root, AppCompatImageView coverImage, PlayerView playerView, View overlayView) {
        super(1, root, obj);
        this.coverImage = coverImage;
        this.playerView = playerView;
        this.overlayView = overlayView;
    }

    public static VideoPreviewBinding bind(View view) {
        // Reads the shared binder mapper; the value itself is unused.
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (VideoPreviewBinding) androidx.databinding.t.b(2131558570, view, null);
    }

    public static VideoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (VideoPreviewBinding) androidx.databinding.t.h(inflater, 2131558570, parent, attachToParent, null);
    }

    public static VideoPreviewBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (VideoPreviewBinding) androidx.databinding.t.h(inflater, 2131558570, null, false, null);
    }
}
