// Stand-in for PlayerBase's AVPlayer, handing the work on to media3's ExoPlayer.
package com.kk.taurus.playerbase;

import android.content.Context;
import android.view.SurfaceHolder;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.kk.taurus.playerbase.entity.DataSource;

public class AVPlayer {
    private final ExoPlayer player;

    public AVPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
    }

    public void setDisplay(SurfaceHolder holder) {
        player.setVideoSurfaceHolder(holder);
    }

    public void setDataSource(DataSource dataSource) {
        player.setMediaItem(MediaItem.fromUri(dataSource.getUri()));
        player.prepare();
    }

    /** Plays from the position, in milliseconds. */
    public void start(int position) {
        player.seekTo(position);
        player.play();
    }
}
