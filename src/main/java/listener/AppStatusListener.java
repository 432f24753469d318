package listener;

/** Told when the app comes to the foreground and when it goes to the background; see AppStatusListeners. */
public interface AppStatusListener {
    void onForeground();

    void onBackground();
}
