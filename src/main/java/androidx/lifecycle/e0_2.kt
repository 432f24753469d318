/*
 * Implements one class, e0_2, whose instances play unrelated roles depending on which constructor
 * built them. Each constructor sets the integer kind and fills three untyped slots (tertiary,
 * primary, secondary). Every method casts those slots to the types its role needs, so it only
 * works on an instance made by the matching constructor. The roles cover ViewModel lookup, EGL
 * context and surface handling, per-track output wrapping, tagged logging, runnable posting
 * through a lock-guarded list, and billing parameter building. They also cover login, upload and
 * compression callbacks and job running. Only finalize and toString read kind: finalize acts for
 * kind 26 and toString for kind 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLContext
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.widget.FrameLayout

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

import androidx.camera.core.impl.utils.executor.CameraXExecutors

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.b_2
import com.bumptech.glide.load.engine.Engine
import com.facebook.FacebookException
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler
import com.google.android.gms.internal.play_billing.zzai
import com.google.common.util.concurrent.ListenableFuture
import com.kochava.core.job.job.internal.JobAction
import com.lib.common.utils.ChainedRef
import com.lib.common.utils.ExecHandler
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType

import java.security.SecureRandom
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

import kotlin.random.Random
import kotlin.random.asKotlinRandom

import org.json.JSONException
import org.json.JSONObject

/**
 * kind records which constructor built the instance; no method other than finalize and toString
 * checks it before casting the slots.
 */
class e0_2(@JvmField var kind: Int) : auth.GraphMeCallback,
    OSSCompletedCallback<PutObjectRequest, PutObjectResult>, inputcontent.ContentInfo, extractor.ExtractorOutput,
    androidx.concurrent.futures.k_2 {

    /**
     * Holds the ViewModelStore, EGL display holder, wrapped ExtractorOutput, log sink, job task or
     * scope set, depending on kind.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Holds the ViewModel factory, EGL context holder, subtitle parser factory, the "Tracker" tag,
     * the lock or the pending job call, depending on kind.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds creation extras, the EGL config holder, the per-track wrapper cache, the module name,
     * the chained-list head or the last job result, depending on kind.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 0 provider: get() reads the store from tertiary, the factory from primary and the
     * default extras from secondary.
     */
    constructor(source: ViewModelStore, factory: ViewModelProvider.Factory, defaultExtras: CreationExtras) : this(
        0
    ) {
        tertiary = source
        primary = factory
        secondary = defaultExtras
    }

    /**
     * Supplies empty default extras, so created ViewModels only see the key that get() adds.
     */
    constructor(t0: ViewModelStore, catchCallback: ViewModelProvider.Factory) : this(
        t0,
        catchCallback,
        CreationExtras.Empty
    )

    /**
     * An owner without its own default factory gets a shared d0_2, created on first use and kept
     * in d0_2.a for later calls.
     */
    constructor(owner: ViewModelStoreOwner) : this(
        owner.viewModelStore,
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            if (d0_2.a == null) {
                d0_2.a = d0_2()
            }
            d0_2.a!!
        },
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    )

    /**
     * The factory is explicit, but the owner's default extras are still used when it provides
     * them.
     */
    constructor(
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory
    ) : this(
        owner.viewModelStore,
        factory,
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    )

    /**
     * Kind 7 keeps the first three collections in tertiary, primary and secondary, in parameter
     * order.
     */
    constructor(
        visited: List<*>?,
        rawArguments: Set<*>?,
        rawPrimaryInterface: List<*>,
        superInterfaces: Set<*>
    ) : this(7) {
        this.tertiary = visited
        this.primary = rawArguments
        this.secondary = rawPrimaryInterface
    }

    /**
     * Kind 16; note that the cause goes into primary and the argument array into secondary, not in
     * parameter order.
     */
    constructor(
        s: String?,
        arrayOfAny: Array<Any?>?,
        cause: Throwable?
    ) : this(16) {
        this.tertiary = s
        this.primary = cause
        this.secondary = arrayOfAny
    }

    /**
     * General form used where the caller chooses kind and passes the slots in tertiary, primary,
     * secondary order.
     */
    constructor(tertiary: Any?, kind: Int, primary: Any?, secondary: Any?) : this(kind) {
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    // The trailing flag only tells this constructor apart from the one above.
    constructor(secondary: Any?, tertiary: Any?, primary: Any?, kind: Int, marker: Boolean) : this(kind) {
        this.secondary = secondary
        this.tertiary = tertiary
        this.primary = primary
    }

    /**
     * Kind 9 builds a player controller on a GL texture view, keeps the container in tertiary and
     * the controller in primary, and puts the controller's view inside the container.
     */
    constructor(context: Context, lifecycleOwner: LifecycleOwner, container: FrameLayout) : this(9) {
        val type = AlphaVideoViewType.GL_TEXTURE_VIEW
        val mediaPlayer = alphaplayer.AlphaMediaPlayer(context)
        val controller = PlayerController(context, lifecycleOwner, type, mediaPlayer)
        tertiary = container
        primary = controller
        // The helper receives this instance, so it can reach the container and controller through
        // the slots.
        controller.e = androidx.media3.exoplayer.hls.PlayerHelper(this)
        controller.d = com.kk.taurus.playerbase.widget.d_2(3)
        (controller.alphaVideoView as alphaplayer.AlphaVideoView).addParentView(container)
    }

    /**
     * Kind 14 logger: every message goes to the sink with the fixed tag "Tracker" and the module
     * name given here.
     */
    constructor(logger: jobs.TrackerLogSink?, moduleName: String?) : this(14) {
        this.tertiary = logger
        this.primary = "Tracker"
        this.secondary = moduleName
    }

    /**
     * Kind 19 with a task: l() runs the task directly because tertiary is checked first.
     */
    constructor(task: jobs.JobTask?) : this(19) {
        this.secondary = null
        this.tertiary = task
        this.primary = null
    }

    /**
     * Kind 19 with a pending call: tertiary stays null, so l() takes the pending-call path.
     */
    constructor(pending: jobs.PendingJobCall?) : this(19) {
        this.secondary = null
        this.tertiary = null
        this.primary = pending
    }

    /**
     * Kind 10; secondary starts as an empty concurrent map for this instance.
     */
    constructor(source: session.SessionSource?, owner: session.CameraSessionOwner?) : this(10) {
        this.tertiary = source
        this.primary = owner
        this.secondary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 22 stores the engine in secondary, the callback in primary and the job in tertiary.
     */
    constructor(engine: Engine?, callback: engine.EngineLoadCallback?, engineJob: engine.EngineJob?) : this(22) {
        this.secondary = engine
        this.primary = callback
        this.tertiary = engineJob
    }

    /**
     * Kind 17: primary starts false and tertiary holds the future of the scheduled timeout
     * runnable, so the timeout can later be cancelled or checked.
     */
    constructor(owner: session.CameraSessionOwner) : this(17) {
        this.secondary = owner
        this.primary = AtomicBoolean(false)
        // Times out after two seconds.
        this.tertiary = (owner.c as androidx.camera.camera2.internal.i_2).d.schedule(
            runnables.TimeoutRunnable(this, 27),
            2000L,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * Kind 26: gets and initializes the default EGL display, picks a config for client version 2,
     * and creates a context sharing objects with sharedContext. The context goes to primary and
     * the config to secondary; release() undoes all of this.
     */
    constructor(sharedContext: EGLContext?) : this(26) {
        val glDisplay = egl.EglDefaults.NO_DISPLAY
        tertiary = glDisplay
        val shareContext = egl.EglDefaults.NO_CONTEXT
        // primary starts as the no-context sentinel, so the creation branch below always runs
        // during construction.
        primary = shareContext

        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        tertiary = egl.EglDisplayHolder(display)
        if (tertiary === glDisplay) {
            throw RuntimeException("unable to get EGL14 display")
        }

        // The two one-element arrays receive the EGL version numbers, which are not read
        // afterwards.
        if (!EGL14.eglInitialize(display, IntArray(1), 0, IntArray(1), 0)) {
            throw RuntimeException("unable to initialize EGL14")
        }
        if (primary === shareContext) {
            val eglConfigHolder = egl.EglConfigChooser.choose(tertiary as egl.EglDisplayHolder, 2, true)
                ?: throw RuntimeException("Unable to find a suitable EGLConfig")

            // The attribute list is key/value pairs ending with the terminator egl.EglDefaults.NONE, as
            // eglCreateContext requires. The value 2 matches the 2 passed to the config lookup
            // above, so keep them in step.
            val contextAttrs = intArrayOf(egl.EglDefaults.CONTEXT_CLIENT_VERSION, 2, egl.EglDefaults.NONE)
            val context = egl.EglContextHolder(
                EGL14.eglCreateContext(
                    (tertiary as egl.EglDisplayHolder).display,
                    eglConfigHolder.config,
                    sharedContext,
                    contextAttrs,
                    0
                )
            )

            egl.EglErrors.check("eglCreateContext (2)")
            secondary = eglConfigHolder
            primary = context
        }
    }

    constructor(permissions: Collection<String>?) : this(4) {
        // Kind 4 login request data: a random UUID string goes to primary, a random verifier to
        // secondary and the scope set to tertiary.
        val expiredcode = UUID.randomUUID().toString()
        val random: Random = SecureRandom().asKotlinRandom()
        // nextInt's upper bound is exclusive, so the verifier length is 43 to 128 characters,
        // drawn from letters, digits and - . _ ~, as PKCE code verifiers require.
        val length = random.nextInt(43, 129)
        val codeCharset = ('a'..'z') + ('A'..'Z') + ('0'..'9') + listOf('-', '.', '_', '~')
        val code = List(length) { codeCharset.random(random) }.joinToString("")
        // require throws IllegalArgumentException when any of these checks fails.
        require(expiredcode.isNotEmpty() && !expiredcode.contains(' ') && auth.CodeVerifier.isValid(code))
        // Copying into a HashSet drops duplicates, and "openid" is always added: null gives
        // {"openid"}, and ["email"] gives {"email","openid"}.
        val mutableSet = if (permissions != null) HashSet(permissions) else HashSet()
        mutableSet.add("openid")
        val scopes = Collections.unmodifiableSet(mutableSet)
        this.tertiary = scopes
        this.primary = expiredcode
        this.secondary = code
    }

    /**
     * Kind 24 wraps another ExtractorOutput; secondary caches one wrapper per track id, so
     * repeated track() calls reuse it.
     */
    constructor(output: extractor.ExtractorOutput?, parserFactory: subtitle.SubtitleParserFactory?) : this(24) {
        this.tertiary = output
        this.primary = parserFactory
        this.secondary = SparseArray<subtitle.TranscodingTrackOutput>()
    }

    /**
     * Kind 6: one lock guards the head node and every node that postToLooper later links in.
     */
    constructor() : this(6) {
        val lock = ReentrantLock()
        this.primary = lock
        this.secondary = ChainedRef(lock, null)
        this.tertiary = ExecHandler()
    }

    /**
     * The default key is the prefix plus the canonical name, e.g. class a.b.MyVm gives
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.MyVm". Local and anonymous classes have
     * no canonical name, so they are rejected.
     */
    fun <T : ViewModel> get(modelClass: Class<T>): T {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
    }

    /**
     * Returns the stored instance when it already has the requested class; otherwise it creates
     * one through the factory and stores it under key.
     */
    fun <T : ViewModel> get(modelClass: Class<T>, key: String): T {
        val map = (tertiary as ViewModelStore).map
        val viewModel = map[key]
        val factory = primary as ViewModelProvider.Factory
        if (modelClass.isInstance(viewModel)) {
            // A SavedStateViewModelFactory with a lifecycle gets its saved-state handle reattached
            // to the reused instance before it is returned.
            val savedStateFactory = factory as? SavedStateViewModelFactory
            if (savedStateFactory != null) {
                val lifecycle = savedStateFactory.lifecycle
                if (lifecycle != null) {
                    LegacySavedStateHandleController.attachHandleIfNeeded(
                        viewModel!!,
                        savedStateFactory.savedStateRegistry!!,
                        lifecycle
                    )
                }
            }
            return viewModel as T
        }
        // Copies the defaults so that adding the key does not change the shared extras in
        // secondary.
        val extras = MutableCreationExtras(secondary as CreationExtras)
        extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key
        val newInstance: T = try {
            factory.create(modelClass, extras)
        } catch (ignored: AbstractMethodError) {
            factory.create(modelClass)
        }
        // An instance of another class stored under the same key is replaced, and onCleared runs
        // on it so it can free its resources.
        val previous = map.put(key, newInstance)
        previous?.onCleared()
        return newInstance
    }

    /**
     * Cancelling the completer's future runs the cancel runnable at once on the calling thread.
     * The completer is handed to the scheduled future, and the returned label is built from the
     * callable's text.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.j_2): Any? {
        val cancelListener = runnables.CancelRunnable(this, 13)
        val executor = CameraXExecutors.directExecutor()
        val cancellationFuture: ListenableFuture<*>? = completer.cancellationFuture
        cancellationFuture?.addListener(cancelListener, executor)
        (secondary as futures.HandlerScheduledFuture).a.set(completer)
        return "HandlerScheduledFuture-" + (primary as Callable<*>).toString()
    }

    /**
     * Content accessors: the clip description is in primary, one Uri in tertiary and another in
     * secondary.
     */
    override fun a(): ClipDescription {
        return primary as ClipDescription
    }

    override fun b(): Uri {
        return tertiary as Uri
    }

    override fun c() {
    }

    override fun d(): Uri {
        return secondary as Uri
    }

    override fun e(): Any? {
        return null
    }

    /**
     * Only type 3 is wrapped; other types go straight to the wrapped output each time. For
     * example, track(5, 3) twice returns the same wrapper, while track(5, 1) delegates on every
     * call.
     */
    override fun track(statusBarColor: Int, bodyBuffer: Int): extractor.TrackOutput {
        val trackFactory = this.tertiary as extractor.ExtractorOutput
        if (bodyBuffer != 3) {
            return trackFactory.track(statusBarColor, bodyBuffer)
        }
        val sizeCategory = secondary as SparseArray<subtitle.TranscodingTrackOutput>
        val existing = sizeCategory.get(statusBarColor)
        if (existing != null) {
            return existing
        }
        val obj = subtitle.TranscodingTrackOutput(trackFactory.track(statusBarColor, bodyBuffer), primary as subtitle.SubtitleParserFactory)
        sizeCategory.put(statusBarColor, obj)
        return obj
    }

    /**
     * Track completion and seek maps pass through to the wrapped output unchanged.
     */
    override fun endTracks() {
        (this.tertiary as extractor.ExtractorOutput).endTracks()
    }

    override fun g(protocol: extractor.SeekMap?) {
        (this.tertiary as extractor.ExtractorOutput).g(protocol)
    }

    /**
     * Skips the EGL calls when the display is already the sentinel. The context is unbound before
     * it is destroyed, and the thread is released before the display is terminated. Resetting the
     * slots afterwards makes a second call, such as the one from finalize, do nothing.
     */
    fun release() {
        val noDisplay = egl.EglDefaults.NO_DISPLAY
        if ((tertiary as egl.EglDisplayHolder) !== noDisplay) {
            val noSurface = egl.EglDefaults.NO_SURFACE
            val noContext = egl.EglDefaults.NO_CONTEXT
            EGL14.eglMakeCurrent(
                (tertiary as egl.EglDisplayHolder).display,
                noSurface.surface,
                noSurface.surface,
                noContext.context
            )
            EGL14.eglDestroyContext(
                (tertiary as egl.EglDisplayHolder).display,
                (primary as egl.EglContextHolder).context
            )
            EGL14.eglReleaseThread()
            EGL14.eglTerminate((tertiary as egl.EglDisplayHolder).display)
        }

        tertiary = noDisplay
        primary = egl.EglDefaults.NO_CONTEXT
        secondary = null
    }

    /**
     * Uses the display and config from the constructor; after release() secondary is null, so the
     * cast fails. The attribute list holds only the terminator, and exportState is handed to EGL
     * as the native window.
     */
    fun createWindowSurface(exportState: Any?): egl.EglSurfaceHolder {
        val surfaceAttribs = intArrayOf(egl.EglDefaults.NONE)
        val surfaceHolder = egl.EglSurfaceHolder(
            EGL14.eglCreateWindowSurface(
                (tertiary as egl.EglDisplayHolder).display,
                (secondary as egl.EglConfigHolder).config,
                exportState,
                surfaceAttribs,
                0
            )
        )

        egl.EglErrors.check("eglCreateWindowSurface")
        if (surfaceHolder === egl.EglDefaults.NO_SURFACE) {
            throw RuntimeException("surface was null")
        }

        return surfaceHolder
    }

    /**
     * An explicit release() followed by finalize is harmless, because release() leaves the
     * sentinel display behind.
     */
    fun finalize() {
        when (kind) {
            26 -> {
                release()
            }
            else -> {
                // Object.finalize() does nothing for the other kinds.
            }
        }
    }

    /**
     * Kind 2 builds a report framed by a header line: first the primary map entries, then ROM,
     * device and app details, then the secondary map, with the header repeated as the footer.
     */
    override fun toString(): String {
        return when (kind) {

            2 -> {
                val head: String = "************* ${tertiary as String} Head ****************\n"
                val unChangedStringSb = StringBuilder()
                unChangedStringSb.append(head)
                (primary as LinkedHashMap<String, String>).forEach { (k, v) ->
                    unChangedStringSb.append("$k: $v\n")
                }
                // ROM details are worked out once and cached in b_2.w; later reports reuse the
                // cached value.
                var romInfo: device.RomInfo? = b_2.w
                if (romInfo == null) {
                    val rom = device.RomInfo(2)
                    b_2.w = rom
                    // Brand and manufacturer are lowercased with the default locale and fall back
                    // to "unknown" when empty or unreadable.
                    val brand: String = try {
                        val value = Build.BRAND
                        if (!TextUtils.isEmpty(value)) value.lowercase(Locale.getDefault()) else "unknown"
                    } catch (e: Throwable) {
                        "unknown"
                    }
                    var manufacturer = "unknown"
                    try {
                        val value = Build.MANUFACTURER
                        if (!TextUtils.isEmpty(value)) {
                            manufacturer = value.lowercase(Locale.getDefault())
                        }
                    } catch (ignored: Throwable) {
                    }
                    // Lists are tried in order and the first match wins: the ROM name is that
                    // list's first entry, and the version comes from a list-specific system
                    // property.
                    if (b_2.y(brand, manufacturer, b_2.c)) {
                        rom.b = b_2.c[0]
                        val version = b_2.m("ro.build.version.emui")
                        // "X_1.2" splits into ["X","1.2"] and gives "1.2"; "abc_" leaves only
                        // ["abc"], so the whole string "abc_" is kept.
                        val parts = version.split("_").dropLastWhile { it.isEmpty() }
                        rom.c = if (parts.size > 1) parts[1] else version
                    } else if (b_2.y(brand, manufacturer, b_2.d)) {
                        rom.b = b_2.d[0]
                        rom.c = b_2.m("ro.vivo.os.build.display.id")
                    } else if (b_2.y(brand, manufacturer, b_2.e)) {
                        rom.b = b_2.e[0]
                        rom.c = b_2.m("ro.build.version.incremental")
                    } else if (b_2.y(brand, manufacturer, b_2.f)) {
                        rom.b = b_2.f[0]
                        rom.c = b_2.m("ro.build.version.opporom")
                    } else if (b_2.y(brand, manufacturer, b_2.g)) {
                        rom.b = b_2.g[0]
                        rom.c = b_2.m("ro.letv.release.version")
                    } else if (b_2.y(brand, manufacturer, b_2.h)) {
                        rom.b = b_2.h[0]
                        rom.c = b_2.m("ro.build.uiversion")
                    } else if (b_2.y(brand, manufacturer, b_2.i)) {
                        rom.b = b_2.i[0]
                        rom.c = b_2.m("ro.build.MiFavor_version")
                    } else if (b_2.y(brand, manufacturer, b_2.j)) {
                        rom.b = b_2.j[0]
                        rom.c = b_2.m("ro.rom.version")
                    } else if (b_2.y(brand, manufacturer, b_2.k)) {
                        rom.b = b_2.k[0]
                        rom.c = b_2.m("ro.build.rom.id")
                    } else {
                        // Later lists set only the name, with the lowercase manufacturer as the
                        // fallback; the version comes from one common lookup.
                        rom.b = when {
                            b_2.y(brand, manufacturer, b_2.l) -> b_2.l[0]
                            b_2.y(brand, manufacturer, b_2.m) -> b_2.m[0]
                            b_2.y(brand, manufacturer, b_2.n) -> b_2.n[0]
                            b_2.y(brand, manufacturer, b_2.o) -> b_2.o[0]
                            b_2.y(brand, manufacturer, b_2.p) -> b_2.p[0]
                            b_2.y(brand, manufacturer, b_2.q) -> b_2.q[0]
                            b_2.y(brand, manufacturer, b_2.r) -> b_2.r[0]
                            b_2.y(brand, manufacturer, b_2.s) -> b_2.s[0]
                            b_2.y(brand, manufacturer, b_2.t) -> b_2.t[0]
                            b_2.y(brand, manufacturer, b_2.u) -> b_2.u[0]
                            b_2.y(brand, manufacturer, b_2.v) -> b_2.v[0]
                            else -> manufacturer
                        }
                        rom.c = b_2.m("")
                    }
                    romInfo = rom
                }
                unChangedStringSb.append("Rom Info           : $romInfo\n")
                unChangedStringSb.append("Device Manufacturer: " + Build.MANUFACTURER + "\n")
                unChangedStringSb.append("Device Model       : " +
                    Build.MODEL
                    + "\n")
                unChangedStringSb.append("Android Version    : " + Build.VERSION.RELEASE + "\n")
                unChangedStringSb.append("Android SDK        : " + Build.VERSION.SDK_INT + "\n")
                unChangedStringSb.append("App VersionName    : " + AppUtils.getAppVersionName() + "\n")
                unChangedStringSb.append("App VersionCode    : " + AppUtils.getAppVersionCode() + "\n")
                unChangedStringSb.append(getAppended())

                unChangedStringSb.append(head + "\n")
                unChangedStringSb.toString()
            }
            else -> {
                super.toString()
            }

        }

    }

    /**
     * Formats the secondary map as "key: value" lines in insertion order.
     */
    fun getAppended(): String {
        val unChangedStringSb = StringBuilder()
        (secondary as LinkedHashMap<String, String>).forEach { (k, v) ->
            unChangedStringSb.append("$k: $v\n")
        }
        return unChangedStringSb.toString()
    }

    /**
     * Links the new node right after the head under the shared lock, so the newest node comes
     * first. Posting happens after the lock is released. For example, head→A becomes head→B→A,
     * with A.prev = B and B.prev = head.
     */
    fun postToLooper(current: Runnable) {
        val next = ChainedRef(primary as ReentrantLock, current)
        val head = secondary as ChainedRef
        val lock: Lock = head.lock
        lock.lock()
        try {
            val prev = head.next
            if (prev != null) {
                prev.prev = next
            }
            next.next = prev
            head.next = next
            next.prev = head
        } finally {
            lock.unlock()
        }
        (tertiary as ExecHandler).post(next.wrapper)
    }

    /**
     * Requires at least one non-null product, and every product must share the first one's type
     * unless its type is "play_pass_subs". Packages must match unless either side is
     * "play_pass_subs"; for example, "subs" after "inapp" throws.
     */
    fun build(): com.android.billingclient.api.BillingFlowParams {
        val productList = primary as ArrayList<com.android.billingclient.api.f_2?>?
        val hasProducts = productList != null && !productList.isEmpty()
        if (!hasProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        val firstDetails = (primary as ArrayList<com.android.billingclient.api.f_2?>)[0]
        for (index in 0 until (primary as ArrayList<com.android.billingclient.api.f_2?>).size) {
            val fVar = (primary as ArrayList<com.android.billingclient.api.f_2?>)[index]
                ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            if (index != 0) {
                val details = fVar.a
                if (details.d != firstDetails!!.a.d && details.d != "play_pass_subs") {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
        }
        val packageName = firstDetails!!.a.b.optString("packageName")
        for (fVar4 in (primary as ArrayList<com.android.billingclient.api.f_2>)) {
            if (firstDetails.a.d != "play_pass_subs" && fVar4.a.d != "play_pass_subs"
                && packageName != fVar4.a.b.optString("packageName")
            ) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }
        val newBuilder = com.android.billingclient.api.BillingFlowParams()
        // a is true only when the first product's package name is non-empty.
        newBuilder.a = hasProducts &&
            !(primary as ArrayList<com.android.billingclient.api.f_2>)[0].a.b.optString("packageName").isEmpty()
        newBuilder.c = tertiary as String?
        newBuilder.d = null

        val subscriptionParamsBuilder = secondary as app.camera.FlashModeController
        // TextUtils.isEmpty(null) is true, so b3 and oldSkuProvided are both false and the next
        // check never throws.
        val b3 = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val oldSkuProvided = !TextUtils.isEmpty(null)
        if (b3 && oldSkuProvided) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        // With the null arguments above both flags are false, so this throws unless
        // subscriptionParamsBuilder.enabled is set.
        if (!subscriptionParamsBuilder.enabled && !b3 && !oldSkuProvided) {
            throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
        }
        // The nested parameters start with null fields and a zero value, and the other list and
        // flag start empty and false.
        val newBuilder2 = H0.p_2()
        newBuilder2.c = null
        newBuilder2.a_10 = 0
        newBuilder2.b = null
        newBuilder.e = newBuilder2
        newBuilder.g = ArrayList<Any>()
        newBuilder.b = false

        val detailsList = primary as ArrayList<com.android.billingclient.api.f_2>?
        newBuilder.f = if (detailsList != null) zzai.zzj(detailsList) else zzai.zzk()

        return newBuilder
    }

    /**
     * Any failure completes the pending login request with an error result that carries the
     * exception's message, which is null when e is null.
     */
    override fun C(e: FacebookException?) {
        val handler: LoginMethodHandler = primary as GetTokenLoginMethodHandler
        handler.loginClient.complete(com.facebook.login.z_2.c(LoginClient.Result.Companion,
            handler.loginClient.pendingRequest,
            "Caught exception",
            e?.message))
    }

    /**
     * Copies the "id" field into the bundle, then completes with the request in secondary. A
     * missing id throws JSONException, which takes the same error path as a failure.
     */
    override fun j(mLastResult: JSONObject?) {
        val bundle = tertiary as Bundle
        val handler = primary as GetTokenLoginMethodHandler
        try {
            bundle.putString("com.facebook.platform.extra.USER_ID", mLastResult?.getString("id"))
            handler.onComplete(secondary as LoginClient.Request, bundle)
        } catch (e: JSONException) {
            handler.loginClient.complete(com.facebook.login.z_2.c(LoginClient.Result.Companion,
                handler.loginClient.pendingRequest,
                "Caught exception",
                e.message))
        }
    }

    /**
     * The levels 3, 6 and 2 passed by debug, error and trace are the values of the
     * android.util.Log priorities DEBUG, ERROR and VERBOSE.
     */
    fun debug(obj: Any?) {
        (tertiary as jobs.TrackerLogSink).b(primary as String, secondary as String, 3, obj)
    }

    fun error(obj: Any?) {
        (tertiary as jobs.TrackerLogSink).b(primary as String, secondary as String, 6, obj)
    }

    fun trace(obj: Any?) {
        (tertiary as jobs.TrackerLogSink).b(primary as String, secondary as String, 2, obj)
    }

    /**
     * The reported name is the URL prefix, "/" and the object name from primary; for example,
     * prefix "p" and name "a.jpg" give "p/a.jpg".
     */
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        val fileName = (tertiary as upload.OssUploader).settings.urlPrefix() + "/" + (primary as String)
        (secondary as com.masti.meet.oss.OssUploadCallback).onUploadSucceeded(fileName)
    }

    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        // The client exception wins when both are present; if both are null, the callback is not
        // called.
        val exception: Exception = clientException ?: serviceException ?: return
        exception.printStackTrace()
        (secondary as com.masti.meet.oss.OssUploadCallback).onUploadFailed(exception)
    }

    /**
     * getOrNull ignores an out-of-range index, and a null Uri is skipped; otherwise the listener
     * gets the original Uri string with a null result.
     */
    fun onCompressionError(index: Int, error: Throwable?) {

        Log.d("AppLogger", "compression===>onError==>" + error?.message)

        (primary as List<Uri?>).getOrNull(index)?.let {
            (secondary as ta.CompressListener?)?.onResult(it.toString(), null)
        }
    }

    /**
     * Runs the task when one is set. Otherwise it runs the pending call, but only when the
     * runner's p() check passes, and clears the runner's o under the shared JobRunner.p_3 lock
     * first. The call's second element is another e0_2 whose primary holds the job name.
     */
    fun l() {
        val job = tertiary as jobs.JobTask?
        var result: jobs.JobActionResult? = null
        if (job != null) {
            job.b()
        } else {
            val call = primary as jobs.PendingJobCall?
            if (call != null) {
                val impl = call.a as jobs.JobRunner
                val jobName = call.b as e0_2
                val action = call.c as JobAction
                if (impl.p()) {
                    synchronized(jobs.JobRunner.p_3) {
                        impl.o = null
                    }
                    result = impl.g(jobName.primary as jobs.JobName, action)
                }
            }
        }
        // Only a non-null result is stored, under this instance's monitor, so a skipped run keeps
        // the earlier result.
        if (result != null) {
            synchronized(this) {
                secondary = result
            }
        }
    }
}
