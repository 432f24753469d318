// Stand-in for Facebook's flag of implicitly logged in-app purchases: there is no Facebook app here to log them,
// so it is off.
package app.iap

object AutoLogConfig {
    @JvmStatic
    fun isAutoLogEnabled(): Boolean = false
}
