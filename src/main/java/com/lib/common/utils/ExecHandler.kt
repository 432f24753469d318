package com.lib.common.utils

import android.os.Handler
import android.os.Looper

/** The weak handler's main-thread handler that runs the posted wrappers. */
class ExecHandler : Handler(Looper.getMainLooper())
