// Stand-in for PlayerBase's render holder, under the name that the app's player code implements:
// binds a player to a render surface.
package com.kk.taurus.playerbase.render;

import com.kk.taurus.playerbase.AVPlayer;

public interface b_2 {
    void g(AVPlayer player);
}
