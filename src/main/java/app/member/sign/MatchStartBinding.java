package app.member.sign;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The match page's start panel: the idle picture and the start animation that ClickDispatcher kind
 * 10 swaps in on a tap.
 */
public final class MatchStartBinding {
    public final View viewMatchUnStart;
    public final LottieAnimationView matchAnimation;

    public MatchStartBinding(View viewMatchUnStart, LottieAnimationView matchAnimation) {
        this.viewMatchUnStart = viewMatchUnStart;
        this.matchAnimation = matchAnimation;
    }
}
