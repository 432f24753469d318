// Stand-in for alpha_player's PlayerController, which only the host code of e0_2 kind 9 (which nothing
// constructs) names. It holds the view of the chosen type and the two handlers that the host
// sets (d, e); there is no alpha-video renderer here.
package com.ss.ugc.android.alpha_player.controller;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType;

public class PlayerController {
    public final View alphaVideoView;
    public Object d;
    public Object e;

    public PlayerController(Context context, LifecycleOwner owner, AlphaVideoViewType type,
            Object mediaPlayer) {
        alphaVideoView = new TextureView(context);
    }
}
