/*
 * Adapts one object to many unrelated callback interfaces. Each constructor stores an untyped
 * target plus an integer kind, and each callback casts target to the one type it needs. An
 * instance therefore works only through the interfaces that match how it was built, and a mismatch
 * fails with ClassCastException. Kind picks the default target in createTarget and selects
 * branches in onFailure, onSuccess and the Task onComplete. Several callbacks post a task to the
 * UI thread instead of working on the calling thread, and only setProducts replaces target after
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import accessibility.CommandArguments
import accessibility.ViewCommand
import activityresult.ResultCallback
import android.app.Activity
import android.content.ClipDescription
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.SurfaceHolder
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.datastore.core.CorruptionException
import androidx.room.D_2
import androidx.viewpager2.widget.ViewPager2
import com.facebook.internal.AttributionIdentifiers
import cameralog.CameraLog
import capture.CaptureSessionState
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.billingclient.api.q_2
import com.blankj.utilcode.util.ThreadUtils
import com.facebook.FacebookSdk
import com.facebook.appevents.AccessTokenAppIdPair
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.kk.taurus.playerbase.AVPlayer
import com.kk.taurus.playerbase.widget.BaseVideoView
import com.kk.taurus.playerbase.widget.SuperContainer
import com.lib.common.component.ObserverTask
import completion.CompletionObserver
import deviceid.DeviceIdStore
import dispatch.EventDispatcher
import engine.EngineHost
import eventstate.EventsState
import functions.SingleArgFunction
import futures.FutureListener
import com.bumptech.glide.request.RequestOptions
import inputcontent.PlatformContentInfo
import jobs.JobResult
import migration.SchemaMigration
import orchestration.Job
import orchestration.Orchestrator
import pending.PendingValue
import permission.PermissionCallback
import permission.PermissionDialog
import playerevents.ErrorEventListener
import playerlog.PlayerLog
import producers.ProducerNode
import receiverevents.ReceiverEventListener
import support.Outlines
import support.SdkInfo
import wrapping.Wrapper
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class M_2(var target: Any?, val kind: Int) : ViewCommand, ResultCallback<Any?>, com.bumptech.glide.Glide.RequestOptionsFactory,
    com.facebook.login.t, com.kk.taurus.playerbase.render.b_2, ErrorEventListener, ReceiverEventListener,
    PermissionCallback, CompletionObserver, OnCompleteListener<Any?>, OnSuccessListener<Any?>,
    androidx.datastore.core.a_2<Any?>, FutureListener<Any?> {
    /**
     * Builds the default target for kind through createTarget; for example, M_2(4) starts with an
     * empty LinkedHashMap, the type addMigrations casts to.
     */
    constructor(kind: Int) : this(createTarget(kind), kind)

    companion object {
        // Kind 4 yields a LinkedHashMap, 8 a HashMap and 7 the FacebookSdk SharedPreferences file;
        // any other kind yields an empty SparseArray.
        private fun createTarget(kind: Int): Any {
            return when (kind) {
                4 -> LinkedHashMap<Any, Any>()
                7 -> FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                8 -> HashMap<Any, Any>()
                else -> SparseArray<Any>()
            }
        }

        // Returns normally only for an empty list. Otherwise the first element goes to
        // Outlines.reject and a NullPointerException follows.
        @JvmStatic
        fun failOnFirstItem(list: List<*>) {
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                Outlines.reject(iterator.next())
                throw NullPointerException()
            }
        }
    }
    /**
     * Kind 26: the function becomes the target that b invokes on data corruption.
     */
    constructor(produceNewData: SingleArgFunction) : this(produceNewData, 26)
    /**
     * Wraps the content in PlatformContentInfo on API 25 and up, otherwise in e0_2 with tag 13;
     * both cases use kind 25.
     */
    constructor(uri: Uri, description: ClipDescription, uri1: Uri) : this(
        if (Build.VERSION.SDK_INT >= 25) PlatformContentInfo(
            uri,
            description,
            uri1
        ) else e0_2(
            uri,
            13,
            description,
            uri1
        ), 25
    )

    constructor(f: androidx.media3.common.f_2) : this(buildAudioAttributes(f), 1)
    /**
     * Copies h.a into a new HashMap before wrapping it read-only, so later changes to h.a are not
     * visible through this target; kind 12.
     */
    constructor(h: com.bumptech.glide.h_2) : this(
        Collections.unmodifiableMap(
            HashMap(
                h.a
            )
        ), 12
    )

    /**
     * Kind 14. The weak reference lets the holder be collected, which g checks before using it.
     */
    constructor(holder: SurfaceHolder) : this(WeakReference<SurfaceHolder>(holder), 14)
    constructor(kind: Int, z1: Boolean) : this(null, kind)

    /**
     * Posts ObserverTask with tag 1 to the UI thread, while onComplete() posts the same task type
     * with tag 0.
     */
    override fun a() {
        ThreadUtils.runOnUiThread(ObserverTask(this, 1))
    }

    /**
     * Delegates to the function target and returns whatever it produces.
     */
    override fun b(e1: CorruptionException): Any? {
        return (target as SingleArgFunction).invoke(e1)
    }

    /**
     * A null target falls back to default RequestOptions instead of failing the cast.
     */
    override fun build(): RequestOptions {
        val settings = target as RequestOptions?
        return settings ?: RequestOptions()
    }

    override fun handleActivityResult(o: Any?) {

        val result = o as ActivityResult
        val activity = (target as ProxyBillingActivityV2)
        val data = result.data
        val responseCode = zzb.zze(data, "ProxyBillingActivityV2").a
        val receiver = activity.c
        // The receiver gets the code and extras before any logging or finishing; with no receiver
        // nothing is sent.
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        // -1 is Activity.RESULT_OK, so staying silent needs both OK and response code 0; for
        // example, resultCode 0 with code 0 still logs.
        if (result.resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + result.resultCode
                        + " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    /**
     * Indexes migrations as start version mapped to a TreeMap of end version to migration. For
     * example, 1->2 then 1->3 gives {1: {2: m12, 3: m13}}, with end versions kept in ascending
     * order.
     */
    fun addMigrations(vararg migrations: SchemaMigration) {
        for (migration in migrations) {
            val startVersion = migration.startVersion
            val endVersion = migration.endVersion
            val migrationsByStart = (target as LinkedHashMap<Int, Any?>)
            var o = migrationsByStart[startVersion]
            // The inner map is created on the first migration seen for a given start version.
            if (o == null) {
                o = TreeMap<Int, Any?>()
                migrationsByStart[startVersion] = o
            }
            val map = o as TreeMap<Int, Any?>
            // A second migration with the same start and end replaces the first, and only a
            // warning is logged.
            if (map.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + map[endVersion] + " with " + migration)
            }
            map[endVersion] = migration
        }
    }


    /**
     * target must be a Ref.ObjectRef whose element is the dialog or null. A null dialog or
     * fragment makes this a no-op.
     */
    override fun dismissDialog(list: ArrayList<*>, z1: Boolean) {
        val dialog = (target as Ref.ObjectRef<*>).element as PermissionDialog?
        dialog?.fragment?.dismissAllowingStateLoss()
    }


    override fun handlePermissionResult(list: ArrayList<*>, z1: Boolean) {
        val ref = (target as Ref.ObjectRef<*>).element as PermissionDialog?

        ref?.let {
            // When z1 is true, the user is sent to this app's details screen in system settings
            // before the dialog is dismissed; when false, the dialog is only dismissed.
            if (z1) {
                val packageName = com.blankj.utilcode.util.AppUtils.getAppPackageName()
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.parse("package:" + packageName)
                val topActivityOrApp = if (com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                    com.blankj.utilcode.util.ActivityUtils.getTopActivity() ?: com.blankj.utilcode.util.Utils.getApp()
                } else {
                    com.blankj.utilcode.util.Utils.getApp()
                }
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (topActivityOrApp !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                topActivityOrApp!!.startActivity(intent)
            }
            ref.fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Does nothing for a null player or once the surface holder has been collected.
     */
    override fun g(player: AVPlayer?) {
        if (player != null) {
            val reference = (target as WeakReference<*>)
            if (reference.get() != null) {
                player.setDisplay(reference.get() as SurfaceHolder)
            }
        }
    }

    /**
     * Caches one EventsState per pair, guarded by this object's lock, which getStateKeys shares.
     * When attribution identifiers are unavailable, null is returned and nothing is cached, so the
     * next call retries.
     */
    @Synchronized
    fun getOrCreateSessionState(pair: AccessTokenAppIdPair): EventsState? {
        val map = target as HashMap<AccessTokenAppIdPair, EventsState?>
        return map[pair] ?: run {
            val applicationContext = FacebookSdk.getApplicationContext()
            val ids = AttributionIdentifiers.getAttributionIdentifiers(applicationContext)
            if (ids != null) EventsState(ids, DeviceIdStore.getAnonymousId(applicationContext)) else null
        }.also { v ->
            if (v != null) map[pair] = v
        }
    }

    fun isUnset(): Boolean {
        return (target as PendingValue?) == null
    }

    /**
     * Returns the map's live key view; the lock covers only this call, not later iteration.
     */
    @Synchronized
    fun getStateKeys() = (target as HashMap<*, *>).keys

    /**
     * Requires a non-empty list whose products share one type, ignoring play_pass_subs. For
     * example, subs with play_pass_subs passes, while inapp with subs throws.
     */
    fun setProducts(list: ArrayList<*>) {
        if (list.isEmpty()){
            throw  IllegalArgumentException("Product list cannot be empty.")

        }


        val productTypes = HashSet<String?>()

        for (product in list as ArrayList<q_2>){
            if("play_pass_subs" != (product.b)){
                productTypes.add(product.b)
            }

        }

        if (productTypes.size > 1) {
            throw IllegalArgumentException(
                "All products should be of the same product type."
            )
        }

        // The validated list is replaced by what zzai.zzj builds from it.
        this.target = zzai.zzj(list)
    }


    override fun onComplete() {
        ThreadUtils.runOnUiThread(ObserverTask(this, 0))
    }

    /**
     * The error is carried to the UI thread inside a D_2 task with tag 16.
     */
    override fun onError(e1: Throwable?) {
        ThreadUtils.runOnUiThread(D_2(16, this, e1))
    }

    /**
     * Logs first, then forwards to the view's own listener when one is set, and always to the
     * super container.
     */
    override fun onErrorEvent(i: Int, bundle: Bundle?) {
        PlayerLog.i(
            "BaseVideoView",
            "onError : code = " + i + ", Message = " + (if (bundle == null) "no message" else bundle.toString())
        )

        val videoView = (target as BaseVideoView)

        if (videoView.mOnErrorEventListener != null) {
            videoView.mOnErrorEventListener.onErrorEvent(i, bundle)
        }
        videoView.mSuperContainer.dispatchErrorEvent(i, bundle)
    }

    /**
     * kind selects the target shape: 27 expects an m_2 session, and any other kind a
     * CaptureSessionState.
     */
    override fun onFailure(e1: Throwable) {
        when (kind) {
            27 -> {

                val session = (target as androidx.camera.camera2.internal.m_2)


                // Work runs under session.a, and d.r() runs for every failure, before the state
                // check.
                synchronized(session.a) {

                    session.d.r()

                    when (session.i.ordinal) {
                        3, 5, 6 -> {
                            // Cancellations are not logged and skip session.c(); other failures
                            // with ordinal 3, 5 or 6 are logged and call it.
                            if (e1 !is CancellationException) {

                                CameraLog.error(
                                    "CaptureSession",
                                    "Opening session with fail " + session.i,
                                    e1
                                )
                                session.c()
                            }
                        }

                        else -> {}
                    }
                }

            }

            else -> {
                val session = (target as CaptureSessionState)
                // Held surfaces are released and cleared under the session lock before the session
                // closes.
                synchronized(session.lock) {
                    val list = session.heldSurfaces
                    if (list != null) {
                        for (surface in list as List<androidx.camera.core.impl.J_2>) {
                            surface.b()
                        }
                        session.heldSurfaces = null
                    }
                }
                session.closeSession()
                val registry = session.sessionRegistry
                // Closes every registered session that precedes this one, in list order. For
                // example, [s1, s2, this, s3] closes s1 and s2 and leaves s3 open.
                val it = (registry.b() as ArrayList<CaptureSessionState>).iterator()
                while (it.hasNext()) {
                    val other = it.next()
                    if (other === session) {
                        break
                    }
                    synchronized(other.lock) {
                        val list = other.heldSurfaces
                        if (list != null) {
                            for (surface in list as List<androidx.camera.core.impl.J_2>) {
                                surface.b()
                            }
                            other.heldSurfaces = null
                        }
                    }
                    other.closeSession()
                }
                // Finally drops this session from the registry set under registry.b.
                synchronized(registry.b) { (registry.e as LinkedHashSet<Any?>).remove(session) }
            }
        }
    }

    override fun onReceiverEvent(i: Int, bundle: Bundle?) {

        val container = (target as SuperContainer)
        if (container.mOnReceiverEventListener != null) {
            container.mOnReceiverEventListener.onReceiverEvent(i, bundle)
        }
        if (container.mEventDispatcher != null) {
            container.mEventDispatcher as EventDispatcher
            throw NullPointerException()
        }
        val producers = ((((container.mProducerGroup as ProducerNode).inner as Wrapper).content as ProducerNode)
            .payload as CopyOnWriteArrayList<*>)
        val iterator = producers.iterator()
        if (iterator.hasNext()) {
            Outlines.reject(iterator.next())
            throw NullPointerException()
        }
    }

    override fun onSuccess(o: Any?) {
        when (kind) {
            // Kind 24 calls callback.a.b with the dispatchOnCameraClosed label and posts j_2 to
            // the UI handler; kind 27 and other kinds do nothing.
            24 -> {
                val callback = ((target as EngineHost).callback as com.otaliastudios.cameraview.m_2)
                callback.a.b(
                    1,
                    "dispatchOnCameraClosed"
                )
                callback.b.mUiHandler.post(com.otaliastudios.cameraview.j_2(callback, 5, 0.toByte()))
            }
            27 -> {
            }
        }
    }

    override fun perform(view: View, arguments: CommandArguments?): Boolean {
        // Steps one page back from the pager view's current item, for example 3 becomes 2. The
        // move is smooth-scrolled and happens only if user input is enabled.
        val index = (view as ViewPager2).currentItem - 1
        val pager = (target as androidx.viewpager2.widget.o_2).d
        if (pager.isUserInputEnabled) {
            pager.setCurrentItemInternal(index, true)
        }
        return true
    }

    /**
     * Kind 23 only releases a latch. Other kinds settle the JobResult's job source from the task
     * as an error, a cancellation or a result, logging each outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            23 -> (target as CountDownLatch).countDown()
            else -> {
                val boltsError = task.exception
                if (boltsError != null) {
                    Orchestrator.LOG.log(
                        2,
                        ((target as JobResult).job as Job).name.uppercase(Locale.getDefault()),
                        "- Finished with ERROR.",
                        boltsError
                    )

                    val completion = target as JobResult
                    // Errors reach the engine's handler only for jobs flagged dispatchExceptions,
                    // and the source fails in either case.
                    if ((completion.job as Job).dispatchExceptions) {
                        EngineHost.handleError(
                            (completion.orchestrator as Orchestrator).host.engine,
                            boltsError,
                            false
                        )
                    }
                    ((target as JobResult).job as Job).source.trySetException(boltsError)

                } else if (task.isCanceled) {
                    // A cancelled task fails the source with a fresh CancellationException rather
                    // than a result.
                    Orchestrator.LOG.log(
                        1,
                        ((target as JobResult).job as Job).name.uppercase(Locale.getDefault()),
                        "- Finished because ABORTED."
                    )
                    ((target as JobResult).job as Job).source.trySetException(CancellationException())

                } else {
                    Orchestrator.LOG.log(
                        1,
                        ((target as JobResult).job as Job).name.uppercase(Locale.getDefault()),
                        "- Finished."
                    )
                    ((target as JobResult).job as Job).source.trySetResult(task.result)
                }

                // After any of the three outcomes, the orchestrator finishes the job under its
                // lock.
                synchronized(((target as JobResult).orchestrator as Orchestrator).lock) {
                    val completion = target as JobResult
                    Orchestrator.finish(completion.orchestrator as Orchestrator, completion.job as Job)
                }

            }
        }
    }

}


/**
 * Starts from fixed content type, flags and usage, then applies the d_2 helper only on API 29 and
 * up and the e helper only on API 32 and up.
 */
private fun buildAudioAttributes(f: androidx.media3.common.f_2): AudioAttributes {
    val builder: AudioAttributes.Builder = AudioAttributes.Builder()
        .setContentType(0)
        .setFlags(0)
        .setUsage(1)
    val sdkInt = SdkInfo.version
    if (sdkInt >= 29) {
        androidx.media3.common.d_2.a(builder, 1)
    }
    if (sdkInt >= 32) {
        androidx.media3.common.e.a(builder, 0)
    }
    return builder.build()
}
