/*
 * Bundles many small factory, provider and callback implementations into one class. Only
 * createInstance reads the constructor's kind, and most other overrides return a fixed answer, do
 * nothing or throw. The companion holds static helpers that normalize config entries, batch crash
 * reports for upload and attach a per-activity focus tracker. Instance methods route log lines
 * through a shared replacement map, so tokens added by redactAccessToken are masked when
 * logInternal prints.
 */
package com.kk.taurus.playerbase.widget

import android.app.Activity
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import androidx.datastore.core.CorruptionException
import androidx.media3.common.Format
import builders.ObjectBuilder
import com.bumptech.glide.e
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.otaliastudios.cameraview.internal.l_2
import com.google.firebase.components.ComponentContainer
import creators.ObjectCreator
import decoders.BasicDecoder
import decoding.Decoder
import decoding.DecoderFactory
import deps.Dependency
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.SeekMap.Unseekable as UnseekableSeekMap
import factories.InstanceFactory
import fallback.FallbackInstance
import focus.FocusChangeTracker
import java.io.File
import kotlin.collections.n_2
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.q_2
import kotlin.reflect.jvm.internal.impl.protobuf.r_2
import org.slf4j.Logger
import org.slf4j.ILoggerFactory as LoggerFactory
import ordering.SelectorComparator
import org.json.JSONArray
import org.slf4j.helpers.NOPLogger
import primary.PrimaryInstance
import providers.ValueProvider
import razerdp.basepopup.u_2
import reports.InstrumentReport
import sdkinternal.CallbackRegistry
import com.facebook.internal.Utility
import sdkinternal.LogReplacements
import sdkinternal.RequestCallback
import seeking.Seeker
import androidx.media3.extractor.text.SubtitleParser
import subtitle.SubtitleParserFactory
import suppliers.InstanceSupplier
import upload.UploadCallback
import viewutil.RootViewFinder

/**
 * kind is fixed at construction: 16 makes createInstance return PrimaryInstance, and any other
 * value, including the 17 set by the container constructor, gives FallbackInstance.
 */
class d_2(@JvmField val kind: Int) : InstanceFactory, ValueProvider, ObjectCreator,
    ObjectBuilder, androidx.datastore.core.a_2<Any>, LoggerFactory, DecoderFactory, u_2, Seeker,
    r_2, InstanceSupplier, SubtitleParserFactory, l_2 {

    /**
     * owner is accepted but not stored; only kind is kept.
     */
    constructor(owner: Any?, kind: Int) : this(kind)

    /**
     * The looked-up Dependency is cast and discarded; the cast throws if the container returns
     * null or another type.
     */
    constructor(container: ComponentContainer) : this(17) {
        container.get(Dependency::class.java) as Dependency
    }

    override fun createInstance(): Any {
        return when (kind) {
            16 -> PrimaryInstance()
            else -> FallbackInstance()
        }
    }

    /**
     * Rethrows the exception unchanged, so no replacement value is ever produced.
     */
    override fun b(e: androidx.datastore.core.CorruptionException): Any {
        throw e
    }

    /**
     * The input is never read; every call answers -1.
     */
    override fun getDurationUs(session: ExtractorInput): Long {
        return -1L
    }

    override fun createSeekMap(): SeekMap {
        return UnseekableSeekMap(-9223372036854775807L)
    }

    /**
     * Every format maps to track type 1 without being inspected.
     */
    override fun getTrackType(format: Format): Int {
        return 1
    }

    /**
     * Acts only on WindowManager.LayoutParams with a non-null popup; anything else leaves params
     * untouched.
     */
    override fun f(params: android.view.ViewGroup.LayoutParams?, popup: razerdp.basepopup.b_2?) {
        if (params is android.view.WindowManager.LayoutParams && popup != null) {
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                val activityWeakReference = popup.a.d
                if (activityWeakReference != null) {
                    // Passes the cutout mode of the window reached through popup.a.d to s with
                    // params; skipped when that reference is null.
                    com.google.android.material.bottomappbar.a_2.s(params, activityWeakReference.getWindow().getAttributes().layoutInDisplayCutoutMode)
                }
            }
            if (popup.f()) {
                razerdp.util.log.a_2.e("WindowManagerProxy", "applyHelper  >>>  \u8986\u76d6\u72b6\u6001\u680f")
                if (android.os.Build.VERSION.SDK_INT >= 28) {
                    val popupGravity = popup.c()
                    // Only gravity values 48 and 80 reach r; any other value from popup.c() leaves
                    // params unchanged here.
                    if (popupGravity == 48 || popupGravity == 80) {
                        com.google.android.material.bottomappbar.a_2.r(params)
                    }
                }
            }
            // layout in screen, without limits and in overscan
            params.flags = params.flags or 0x2000300
        }
    }

    /**
     * Every logger name gets the same no-op logger.
     */
    override fun getLogger(loggerName: String?): Logger {
        return NOPLogger.NOP_LOGGER
    }

    /**
     * Any format throws, in line with supportsFormat answering false for every format.
     */
    override fun createSubtitleParser(format: Format): SubtitleParser {
        throw java.lang.IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun createDecoder(): Decoder {
        return BasicDecoder(9, false)
    }

    override fun startSeek(timeUs: Long) {}

    /**
     * Maps a wire number to ProtoBuf.MemberKind and returns valueOf's nullable result unchanged.
     */
    override fun k(number: Int): q_2? {
        return ProtoBuf.MemberKind.valueOf(number)
    }

    override fun supportsFormat(mimeType: Format): Boolean {
        return false
    }

    companion object {
        @JvmField
        var instance: d_2? = null

        @JvmStatic
        fun normalizeEntry(cacheSize: String, epollFd: String, configHeader: HashMap<String, String>) {
            var normalizedValue = epollFd
            when (cacheSize) {
                "r3" -> {
                    // Prefix tests are case-sensitive: "gen" and "male" give "m", while "Male" and
                    // "x" give "f".
                    if (!epollFd.startsWith("m", false) && !epollFd.startsWith("b", false) && !epollFd.startsWith("ge", false)) {
                        normalizedValue = "f"
                    } else {
                        normalizedValue = "m"
                    }
                }
                "r4", "r5" -> normalizedValue = Regex("[^a-z]+").replace(epollFd, "")
                "r6" -> if (epollFd.contains("-")) {
                    normalizedValue = Regex("-").split(epollFd, 0).toTypedArray()[0]
                }
            }
            configHeader.put(cacheSize, normalizedValue)
        }

        @JvmStatic
        fun uploadCrashReports() {
            if (!Utility.isDataProcessingRestricted) {
                val file = n_2.K()
                // A null directory or a null listing falls back to an empty array, so the upload
                // below still runs with an empty JSON array.
                val reports = if (file == null) emptyArray<File>() else file.listFiles(com.google.firebase.crashlytics.internal.persistence.a_2(5)) ?: emptyArray<File>()
                val crashReports = ArrayList<InstrumentReport>(reports.size)
                for (i in reports.indices) {
                    crashReports.add(e.b0(reports[i]))
                }
                val validReports = ArrayList<InstrumentReport>()
                for (report in crashReports) {
                    if (report.isValid()) {
                        validReports.add(report)
                    }
                }
                val sortedReports = validReports.sortedWith(SelectorComparator(26))
                val array = JSONArray()
                // Caps the payload at five: with 8 valid reports only the first 5 after sorting go
                // into the array, while the callback still gets all 8.
                for (i in 0 until min(sortedReports.size, 5)) {
                    array.put(sortedReports.get(i))
                }
                n_2.c0("crash_reports", array, UploadCallback(sortedReports, 1))
            }
        }

        @JvmStatic
        fun attachFocusListener(activity: android.app.Activity) {
            // Trackers are keyed by the activity's hashCode, so repeated calls for one activity
            // reuse the same tracker.
            val id = activity.hashCode()
            var caller = FocusChangeTracker.trackers.get(id)
            if (caller == null) {
                caller = FocusChangeTracker(activity)
                FocusChangeTracker.trackers.put(id, caller)
            }
            // getAndSet lets registration happen once per tracker; the flag is set before the view
            // lookup, so later calls don't retry after a missing root view or dead observer.
            if (!caller.attached.getAndSet(true)) {
                val view = RootViewFinder.getRootView(caller.activityRef.get())
                if (view != null) {
                    val observer = view.getViewTreeObserver()
                    if (observer.isAlive()) {
                        observer.addOnGlobalFocusChangeListener(caller)
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the behavior is enabled. Replacements are applied under this instance's
     * lock, and the tag gains the prefix only if missing: "Graph" becomes "FacebookSDK.Graph".
     */
    fun logInternal(behavior: LoggingBehavior, logLevel: Int, tag: String, string: String) {
        if (FacebookSdk.isLoggingBehaviorEnabled(behavior)) {
            var processedString = string
            synchronized(this) {
                for (entry in LogReplacements.replacements.entries) {
                    processedString = processedString.replace(entry.key as String, entry.value as String, false)
                }
            }
            val finalTag = if (!tag.startsWith("FacebookSDK.", false)) {
                "FacebookSDK.$tag"
            } else {
                tag
            }
            Log.println(logLevel, finalTag, processedString)
            // For DEVELOPER_ERRORS the current call stack is printed too.
            if (behavior == LoggingBehavior.DEVELOPER_ERRORS) {
                Exception().printStackTrace()
            }
        }
    }

    fun logDebug(loggingBehavior: LoggingBehavior, tag: String, string: String) {
        logInternal(loggingBehavior, 3, tag, string)
    }

    fun logFormatted(behavior: LoggingBehavior, tag: String, format: String, vararg args: Any?) {
        // Checking first means String.format runs only when the line will be logged.
        if (FacebookSdk.isLoggingBehaviorEnabled(behavior)) {
            logInternal(behavior, 3, tag, String.format(format, *args))
        }
    }

    /**
     * Adds the token for masking unless INCLUDE_ACCESS_TOKENS is enabled; later logInternal output
     * shows ACCESS_TOKEN_REMOVED in its place.
     */
    fun redactAccessToken(accessToken: String) {
        synchronized(this) {
            if (!FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)) {
                synchronized(this) {
                    LogReplacements.replacements.put(accessToken, "ACCESS_TOKEN_REMOVED")
                }
            }
        }
    }

    @Synchronized
    fun registerCallback(requestCode: Int, callback: RequestCallback?) {
        val callbacks = CallbackRegistry.callbacks
        // The first registration for a request code wins; later ones are ignored, even when the
        // stored callback is null.
        if (callbacks.containsKey(requestCode)) {
            return
        }
        callbacks.put(requestCode, callback)
    }
}
