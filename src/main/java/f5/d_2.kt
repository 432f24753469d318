package f5

import helper.SpHelper

/** The stored settings under the shrunk names the permission listener uses: a reads a flag, i writes one. */
object d_2 {
    @JvmStatic
    fun a(key: String, default: Boolean): Boolean = SpHelper.getBoolean(key, default)

    @JvmStatic
    fun i(key: String, value: Boolean) = SpHelper.putBoolean(key, value)
}
