package tasks

import com.lib.common.rong.RongYunUtils

/**
 * Work the main screen starts on the UI thread once it is created (kind 7): connecting the chat,
 * whose answers (im_connect_success, event_token_fail, event_token_is_empty) the screen observes.
 */
class AppTask(val kind: Int) : Runnable {
    override fun run() {
        RongYunUtils.connect()
    }
}
