package com.lib.common.widget

import com.lib.common.R

/** The flag of a country by its ISO code, and the weekly-rank badges by level. */
object CountryFlag {
    private val flags = mapOf(
        "IN" to R.drawable.flag_in,
        "US" to R.drawable.flag_us,
    )

    /** The flag's drawable, or -1 when the app has none for the code. */
    @JvmStatic
    fun flagRes(iso: String?): Int = flags[iso?.uppercase()] ?: -1
}

/** The flag of the country with this ISO code, or -1 when the app has none. */
fun String.countryFlagIcon(): Int = CountryFlag.flagRes(this)

/** Badges of weekly ranks 1 to 3. */
val weeklyLevelIcons = intArrayOf(R.drawable.ic_weekly_lv1, R.drawable.ic_weekly_lv2, R.drawable.ic_weekly_lv3)
