package deviceid

import android.content.Context
import java.util.UUID

/** Anonymous id of this install, made once and kept in preferences. */
object DeviceIdStore {
    @JvmStatic
    fun getAnonymousId(context: Context): String {
        val prefs = context.getSharedPreferences("deviceid", Context.MODE_PRIVATE)
        return prefs.getString("anonymous_id", null)
            ?: ("XZ" + UUID.randomUUID()).also { prefs.edit().putString("anonymous_id", it).apply() }
    }
}
