/*
 * DispatchRunnable packs a target, a numeric kind and two arguments so that one Runnable class can
 * carry many different deferred calls. run() switches on kind and casts target, payload and extra
 * to whatever that branch needs, so the caller must pair each kind with matching value types; a
 * mismatch shows up as ClassCastException only when run executes. The branches cover media event
 * forwarding, fragment transition cleanup, emoji font loading, camera callbacks, Retrofit callback
 * delivery, login completion and queue listener notification. Any kind without its own branch,
 * negative ones included, falls to the final branch, which removes a future from a RequestTracker.
 * The file-level suppression lets the code reach members that are otherwise invisible to this
 * module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.util.Pair
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.V_2
import androidx.fragment.app.E0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.s0_2
import androidx.fragment.app.x0_2
import androidx.fragment.app.z0_2
import androidx.lifecycle.D_2
import androidx.lifecycle.F_2
import androidx.lifecycle.O_2
import androidx.media3.common.K_2
import androidx.media3.exoplayer.A_2
import androidx.media3.exoplayer.M_2
import androidx.media3.exoplayer.W_2
import androidx.media3.ui.H_2
import app.tasks.UiTask
import audio.AudioEventForwarder
import camera.CameraHost
import cn.rongcloud.wrapper.RongCloudCrash
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import androidx.media3.exoplayer.source.MediaSourceEventListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.Utils
import com.kochava.core.storage.queue.internal.StorageQueueChangedAction
import com.lib.ne.widget.NearbyHeadContainerView
import com.lib.ne.widget.NearbyHeadView
import common.PairHolder
import compat.SurfaceSyncGroups
import emoji.FontLoadTask
import events.FormatEvent
import events.PeriodEvent
import events.PeriodQueueTracker
import events.SurfaceCompat
import androidx.emoji2.text.FontRequests
import handlers.EntryHandler
import io.rong.imlib.navigation.NavigationClient
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import monitor.RequestTracker
import net.CallHolder
import queue.QueueChangedListener
import queue.QueueEntry
import retrofit2.N_2
import session.SessionEvent
import session.SessionListener
import source.LoadInfo
import source.PeriodId
import source.SourceEventListener
import support.ResultCallback
import util.Checks
import util.Platform
import util.QueueNotifier

/**
 * Runnable that performs one of several captured actions, selected by [kind].
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int,
    val payload: Any?,
    val extra: Any?
) : Runnable {

    /**
     * Fixes kind to 15 and reorders the arguments: the task becomes payload and the surface view
     * becomes extra, which is the layout that branch 15 casts to.
     */
    constructor(holder: H_2, surfaceView: SurfaceView, task: Runnable) : this(
        holder,
        15,
        task,
        surfaceView
    )

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Exactly one of the two runnables runs: payload if the processor is released,
                // extra otherwise.
                if ((target as GlProcessor).released) {
                    (payload as Runnable).run()
                } else {
                    (extra as Runnable).run()
                }
            }
            1 -> (target as EntryHandler).handle(payload as EntryContext?, extra as Map.Entry<*, *>?)
            2 -> NearbyHeadContainerView.bindHead(
                target as NearbyHeadContainerView,
                payload as NearbyHeadView?,
                extra as String?
            )
            // Kinds 3 and 6 are identical except for the event id (1009 or 1017) and the last
            // FormatEvent argument (2 or 0).
            3 -> {
                val forwarder = target as AudioEventForwarder
                val apiLevel = Platform.sdkVersion
                val player: A_2 = forwarder.owner.player
                val collector = player.z
                val eventTime = collector.currentEventTime()
                // A single event time is used both as send's timestamp and inside FormatEvent, so
                // the two always agree.
                collector.send(
                    eventTime,
                    1009,
                    FormatEvent(eventTime, payload as androidx.media3.common.p_2?, extra as androidx.media3.exoplayer.g_2?, 2)
                )
            }
            4 -> {
                // Kinds 4 and 5 take the window index and period id from the event and pass extra
                // along as the error or load info.
                val event = target as SessionEvent
                val windowIndex = event.windowIndex
                val periodId = event.periodId
                (payload as SessionListener).onSessionError(windowIndex, periodId, extra as Exception?)
            }
            5 -> {
                val event = target as PeriodEvent
                val windowIndex = event.windowIndex
                val periodId = event.periodId as PeriodId?
                (payload as SourceEventListener).onSourceEvent(windowIndex, periodId, extra as LoadInfo?)
            }
            6 -> {
                val forwarder = target as AudioEventForwarder
                val apiLevel = Platform.sdkVersion
                val player: A_2 = forwarder.owner.player
                val collector = player.z
                val eventTime = collector.currentEventTime()
                collector.send(
                    eventTime,
                    1017,
                    FormatEvent(eventTime, payload as androidx.media3.common.p_2?, extra as androidx.media3.exoplayer.g_2?, 0)
                )
            }
            // The state callback is read from the wrapper's b field and passed with the session
            // and surface.
            7 -> androidx.camera.camera2.internal.compat.b_2.a(
                (target as androidx.camera.camera2.internal.compat.k_2).b as CameraCaptureSession.StateCallback?,
                payload as CameraCaptureSession?,
                extra as Surface?
            )
            8 -> {
                val liveData: D_2 = (target as PairHolder).first as F_2
                val previous = payload as V_2?
                if (previous != null) {
                    liveData.j(previous)
                }
                liveData.f(extra as V_2?)
            }
            9 -> {
                val task = target as FontLoadTask
                val callback = payload as ResultCallback
                val executor = extra as ThreadPoolExecutor
                // Any Throwable from creating the loader or starting the load, including the
                // missing-provider exception, goes to onFailed, and the executor is then shut
                // down.
                try {
                    val loader = FontRequests.createLoader(task.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = loader.a as androidx.emoji2.text.p_2
                    // The executor is assigned while holding the loader's d lock, so code that
                    // reads f under the same lock sees the new value.
                    synchronized(metadataLoader.d) {
                        metadataLoader.f = executor
                    }
                    loader.a.a(androidx.emoji2.text.k_2(callback, executor))
                } catch (e: Throwable) {
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            10 -> {
                val container = target as ViewGroup
                val effect = extra as androidx.fragment.app.d_2
                // The view transition is ended before the effect is handed to c.a.c.
                container.endViewTransition(payload as View?)
                effect.c.a.c(effect)
            }
            11 -> {
                val effect = extra as androidx.fragment.app.l_2
                val inFragment: Fragment = (target as E0_2).c
                val outFragment: Fragment = (payload as E0_2).c
                val transitionImpl: x0_2 = s0_2.a
                // When effect.o is true the outgoing fragment is queried, otherwise the incoming
                // one; its callback is told that the shared-element transition has ended.
                val callback = if (effect.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
                // The shared-element keys and values are copied into new lists in the map's
                // iteration order.
                callback?.onSharedElementEnd(ArrayList(effect.p.keys), ArrayList(effect.p.values), null)
            }
            12 -> z0_2.j(payload as View?, extra as Rect)
            13 -> {
                val player = target as M_2
                // The period list is built once and copied into the tracker; an empty list leaves
                // the previous head and target periods unchanged.
                val periods = (payload as ImmutableList.Builder<PeriodId>).build()
                val collector = player.c
                // The !! operators throw NullPointerException if the collector has no player or no
                // queue tracker yet.
                val basePlayer: K_2 = collector.player!!
                val tracker: PeriodQueueTracker = collector.queueTracker!!
                tracker.periods = ImmutableList.copyOf(periods)
                if (periods.isNotEmpty()) {
                    tracker.headPeriod = periods[0]
                    tracker.targetPeriod = extra as PeriodId
                }
                // The current period is resolved only when unset, so an existing current period
                // survives a list update.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.resolveCurrent(
                        basePlayer,
                        tracker.periods,
                        tracker.headPeriod,
                        tracker.period
                    )
                }
                tracker.update((basePlayer as A_2).p1())
            }
            14 -> {
                val collector = ((target as PairHolder).second as W_2).h
                // The pair carries the window index first and the period id second.
                val pair = payload as Pair<*, *>
                collector.onLoadError(pair.first as Int?, pair.second as PeriodId?, extra as Exception?)
            }
            15 -> {
                val holder = target as H_2
                val rootSurfaceControl = (extra as SurfaceView).rootSurfaceControl
                // Without a root surface control nothing happens, and payload never runs.
                if (rootSurfaceControl != null) {
                    val syncGroup = SurfaceSyncGroups.create()
                    // The sync group is stored on the holder before the surface is added;
                    // checkState fails if add returns false, and payload runs only after a
                    // successful add and before the transaction is applied.
                    holder.a = syncGroup
                    Checks.checkState(syncGroup.add(rootSurfaceControl, UiTask(21)))
                    (payload as Runnable).run()
                    SurfaceCompat.applyTransaction(rootSurfaceControl, O_2.i())
                }
            }
            16 -> RongCloudCrash.a(target as RongCloudCrash, payload as Context?, extra as String?)
            17 -> DispatchSteps.customTabComplete(
                target as CustomTabLoginMethodHandler,
                payload as LoginClient.Request?,
                extra as Bundle?
            )
            18 -> DispatchSteps.nativeAppComplete(
                target as NativeAppLoginMethodHandler,
                payload as LoginClient.Request?,
                extra as Bundle?
            )
            19 -> DispatchSteps.downstreamFormatChanged(
                target as MediaSourceEventListener.EventDispatcher,
                payload as MediaSourceEventListener?,
                extra as androidx.media3.exoplayer.source.MediaLoadData?
            )
            20 -> DispatchSteps.callTask(target as Callable<*>, payload as Executor?, extra as TaskCompletionSource<*>?)
            21 -> NavigationClient.b(target as NavigationClient, payload as String?, extra as String?)
            22 -> {
                // The callback is added to the set and mapped to its executor; registering the
                // same callback again keeps one set entry and replaces its executor in the map.
                val callbacks = (target as CameraHost).callbacks
                val registered = callbacks.b as HashSet<Any?>
                val callback = extra as androidx.camera.core.impl.m_2?
                registered.add(callback)
                (callbacks.c as ArrayMap<Any?, Any?>).put(callback, payload as Executor?)
            }
            23 -> {
                target as QueueNotifier
                // Each entry's listeners are copied into a list before the loop, entries without
                // listeners are skipped, and every listener receives the same action.
                for (entry in payload as List<QueueEntry>) {
                    val listeners = ResultCallback.toArrayList(entry.listeners)
                    if (listeners.isEmpty()) {
                        continue
                    }
                    for (listener in listeners as ArrayList<QueueChangedListener>) {
                        listener.onQueueChanged(extra as StorageQueueChangedAction?)
                    }
                }
            }
            24 -> {
                val call = (target as CallHolder).call as retrofit2.n_2
                val canceled = call.b.isCanceled()
                val callback = payload as retrofit2.g_2
                // If the underlying call's b reports canceled, j gets IOException("Canceled") in
                // place of the response, so n runs only for calls that were not canceled.
                if (canceled) {
                    callback.j(call, IOException("Canceled"))
                } else {
                    callback.n(call, extra as N_2?)
                }
            }
            25 -> {
                // Kind 25 always goes to j with the throwable, with no cancel check.
                val call = (target as CallHolder).call as retrofit2.n_2
                (payload as retrofit2.g_2).j(call, extra as Throwable?)
            }
            else -> {
                // Any other kind lands here and removes the extra future from the tracker's
                // pending requests after logging.
                val tracker = target as RequestTracker
                val request = payload as androidx.camera.camera2.internal.compat.i_2?
                Log.d("RequestMonitor", "RequestListener $request done $tracker")
                tracker.pendingRequests.remove(extra as ListenableFuture<*>?)
            }
        }
    }
}
