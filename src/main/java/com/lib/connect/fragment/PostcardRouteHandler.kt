/*
 * Two shared callbacks that return Unit: numberParser stores a numeric string as the match count,
 * and postcardChecker only casts its value to Postcard.
 */
package com.lib.connect.fragment

import com.alibaba.android.arouter.facade.Postcard
import matchdata.MatchConfig

class PostcardRouteHandler(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val res = Unit
        when (kind) {
            0 -> {
                val numberText = value as String
                // A value that is not a number is ignored
                runCatching { MatchConfig.setMatchCount(numberText.toInt()) }
            }

            else -> {
                value as Postcard
            }
        }
        return res
    }

    companion object {
        @JvmField
        val numberParser = PostcardRouteHandler(0)

        @JvmField
        val postcardChecker = PostcardRouteHandler(1)
    }
}
