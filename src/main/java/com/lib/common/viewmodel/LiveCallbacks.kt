package com.lib.common.viewmodel

/** LiveViewModel's name for the failure handler (kinds 4 and 5 only run their callback). */
internal typealias ErrorCallback = FailureCallback

/** A success whose value nobody reads: kind 1 (the live call's hang-up) only runs the callback. */
internal class ValueCallback(private val kind: Int, private val onSuccess: () -> Any?) : (Any?, Boolean) -> Unit {
    override fun invoke(value: Any?, isCache: Boolean) {
        onSuccess()
    }
}
