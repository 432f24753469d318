// Stand-in for alpha_player's AlphaVideoViewType: the kind of view that shows the video.
package com.ss.ugc.android.alpha_player.model;

public enum AlphaVideoViewType {
    GL_TEXTURE_VIEW
}
