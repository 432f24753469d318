package com.google.firebase.crashlytics.internal.persistence

import java.io.File
import java.io.FilenameFilter

/** File filter chosen by kind; kind 5 takes crash report files. */
class a_2(@JvmField val kind: Int) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean = name.startsWith("crash_log_") && name.endsWith(".json")
}
