// Stand-in for PlayerBase's BaseVideoView: a video view with its cover layer (SuperContainer) and an
// error listener, the fields that the app's player code reads.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.event.OnErrorEventListener;

public class BaseVideoView extends FrameLayout {
    public OnErrorEventListener mOnErrorEventListener;
    public SuperContainer mSuperContainer;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSuperContainer = new SuperContainer(context);
        addView(mSuperContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
