package helper

import android.content.Context
import android.content.SharedPreferences
import app.core.AppContext

/**
 * The app's stored settings, in one SharedPreferences file. The callers write putString and
 * putBoolean key first, putLong and putInt value first.
 */
object SpHelper {

    private val prefs: SharedPreferences
        get() = AppContext.context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: String, default: String?): String? = prefs.getString(key, default)

    /** getString under its other name. */
    fun get(key: String, default: String?): String? = getString(key, default)

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    @JvmStatic
    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    @JvmStatic
    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    @JvmStatic
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun putLong(value: Long, key: String) = prefs.edit().putLong(key, value).apply()

    @JvmStatic
    fun putInt(value: Int, key: String) = prefs.edit().putInt(key, value).apply()
}
