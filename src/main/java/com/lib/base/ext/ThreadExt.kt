package com.lib.base.ext

/** The thread helpers are utilcode's. */
typealias ThreadUtils = com.blankj.utilcode.util.ThreadUtils

typealias ThreadExt = com.blankj.utilcode.util.ThreadUtils

fun isMainThread(): Boolean = ThreadUtils.isMainThread()
