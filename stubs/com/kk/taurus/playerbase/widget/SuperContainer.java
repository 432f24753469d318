// Stand-in for PlayerBase's SuperContainer: the layer of a video view that holds its covers. This
// stand-in has no covers, so an error event has no one to reach; the fields are the ones that the
// app's player code reads.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;

public class SuperContainer extends FrameLayout {
    public OnReceiverEventListener mOnReceiverEventListener;
    public Object mEventDispatcher;
    public Object mProducerGroup;

    public SuperContainer(Context context) {
        super(context);
    }

    public void dispatchErrorEvent(int eventCode, Bundle bundle) {
    }
}
