package com.lib.connect.fragment

/** An animation end action that does nothing. */
class EmptyAction private constructor() : Runnable {
    override fun run() {}

    companion object {
        @JvmField
        val INSTANCE = EmptyAction()
    }
}
