package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the old support library's Fragment, which no registry serves (support-fragment):
 * ARouter 1.5.2 names it when it builds a fragment route ("/match/main", the match tab's pages), and
 * without the class that route throws NoClassDefFoundError. The app's pages are AndroidX fragments,
 * so nothing is ever one of these.
 */
public class Fragment {
    public void setArguments(Bundle args) {
    }
}
