package androidx.emoji2.text

import java.util.concurrent.ThreadPoolExecutor

/** Callback of an emoji font load: hands the result to callback and shuts executor down after. */
class k_2(@JvmField val callback: support.ResultCallback, @JvmField val executor: ThreadPoolExecutor)
