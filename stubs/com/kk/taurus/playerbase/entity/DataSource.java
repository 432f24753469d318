// Stand-in for PlayerBase's DataSource: what to play.
package com.kk.taurus.playerbase.entity;

import android.net.Uri;

public class DataSource {
    private Uri uri;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
