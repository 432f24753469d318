package com.masti.meet

import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * ARouter's route tables, one Root (and Providers) per module, in its generated form in
 * com.alibaba.android.arouter.routes. ARouter finds them by scanning the APK's dex files, which a
 * JVM run has none of; so they are handed in by name, the way ARouter's auto-register plugin does
 * (LogisticsCenter.register), before ARouter.init, which looks up its own services in them.
 * The tables are Kotlin files named without the "$$" (as MainActivityARouterAutowired.kt is): the
 * build's list of files left out reads "$$" as "$".
 */
object RouteTables {
    private val tables = listOf(
        "Root\$\$arouterapi", "Providers\$\$arouterapi",
        "Root\$\$main",
        "Root\$\$login",
        "Root\$\$live",
        "Root\$\$pay",
        "Root\$\$im",
        "Root\$\$gift", "Providers\$\$gift",
        "Root\$\$match", "Providers\$\$match",
        "Root\$\$anchor", "Providers\$\$anchor",
        "Root\$\$mine", "Providers\$\$mine",
    )

    fun register() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in tables) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$table")
        }
    }
}
