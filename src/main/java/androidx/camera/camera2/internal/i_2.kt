package androidx.camera.camera2.internal

import java.util.concurrent.ScheduledExecutorService

/** Camera executors: d schedules delayed work. */
class i_2(@JvmField val d: ScheduledExecutorService)
