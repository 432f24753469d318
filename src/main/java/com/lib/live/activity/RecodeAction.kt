package com.lib.live.activity

import com.lib.common.kotlin_ext.FragmentExt
import databinding.RecodeBinding

class RecodeAction(
    private val recodeActivity: RecodeActivity,
    private val kind: Int
): () -> Any {
    /**
     * Kind 0 returns the view binding. Any other value finishes the activity and returns
     * Unit.
     */
    override fun invoke(): Any {
        return when(kind) {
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
