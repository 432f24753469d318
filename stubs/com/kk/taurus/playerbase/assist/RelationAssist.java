// Stand-in for PlayerBase's RelationAssist: one player whose video can be moved from container to
// container. The playing is media3's ExoPlayer's, through AVPlayer.
package com.kk.taurus.playerbase.assist;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.kk.taurus.playerbase.AVPlayer;
import com.kk.taurus.playerbase.entity.DataSource;

public class RelationAssist {
    private final AVPlayer player;
    private final Context context;
    private SurfaceView renderView;

    public RelationAssist(Context context) {
        this.context = context;
        this.player = new AVPlayer(context);
    }

    public void setDataSource(DataSource dataSource) {
        player.setDataSource(dataSource);
    }

    /** Shows the video in the container; updateRender makes a new render view for it. */
    public void attachContainer(ViewGroup container, boolean updateRender) {
        if (renderView == null || updateRender) {
            renderView = new SurfaceView(context);
            player.setDisplay(renderView.getHolder());
        }
        ViewGroup parent = (ViewGroup) renderView.getParent();
        if (parent != null) {
            parent.removeView(renderView);
        }
        container.addView(renderView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Plays again from the position, in milliseconds. */
    public void rePlay(int position) {
        player.start(position);
    }
}
