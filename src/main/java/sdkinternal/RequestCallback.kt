package sdkinternal

import android.content.Intent

/** Told the result of an activity request. */
interface RequestCallback {
    fun onActivityResult(resultCode: Int, data: Intent?): Boolean
}
