package com.lib.live.activity

import com.lib.common.kotlin_ext.FragmentExt
import databinding.RecodeBinding

class RecodeAction(
    private val activity: RecodeActivity,
    private val field: Int
): () -> Any {
    /**
     * A field of 0 returns the view binding. Any other value finishes the activity and returns
     * Unit.
     */
    override fun invoke(): Any {
        var recodeActivity = activity
        return when(field) {
            0 -> {
                RecodeBinding.inflate(
                    FragmentExt.layoutInflater(recodeActivity)
                )
            }
            else -> {
                recodeActivity.finish()
            }
        }
    }
}
