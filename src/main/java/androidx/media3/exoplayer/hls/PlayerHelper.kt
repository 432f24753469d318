/*
 * One class implements many unrelated callbacks and helpers, and all of them share the single
 * mutable target field. The constructor used sets target's run-time type, and each method casts
 * target to the type it needs, so calling a method on an instance built for another role throws
 * ClassCastException. The roles include counting down HLS period preparation into track groups,
 * billing and task callbacks, camera zoom, permission-result reporting, a balancing stack for byte
 * strings, and image-plane accessors. Another role builds human-readable track labels from
 * Resources, with getTrackDescription calling getLanguageLabel and buildRoleLabel, which both join
 * their parts through joinNonEmpty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.media3.exoplayer.hls

import androidx.media3.common.util.Util

import source.ContinueLoadingCallback
import source.TrackGroups

import helper.SpHelper

import android.content.res.Resources
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.activity.result.ActivityResult
import androidx.lifecycle.M_2
import androidx.media3.common.E_2
import androidx.media3.common.p_2
import androidx.media3.ui.Q_2
import androidx.viewpager2.widget.ViewPager2

import com.android.billingclient.api.ProxyBillingActivityV2
import com.facebook.FacebookSdk
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.kk.taurus.playerbase.assist.RelationAssist
import com.kk.taurus.playerbase.entity.DataSource
import com.lib.common.utils.DataReportUtil
import com.lib.mine.fragment.CoinRecordFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.camera.core.impl.utils.futures.FutureCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout

import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Stack

import kotlin.Pair
import kotlin.reflect.jvm.internal.impl.protobuf.F_2
import kotlin.reflect.jvm.internal.impl.protobuf.d_2


class PlayerHelper : ContinueLoadingCallback<s_2>, Q_2, AccessibilityViewCommand, activityresult.ActivityResultListener<ActivityResult>, refresh.LoadMoreListener, permissionrequest.PermissionResultListener, camera.ZoomControl, camera.CameraControlPart, Continuation<Any?, Any?>, FutureCallback<Void?>,
	com.android.billingclient.api.QueryProductDetailsParams {
	/**
	 * Only getAnimationSet writes target after construction; every other method only reads and
	 * casts it.
	 */
	var target: Any? = null

	constructor(r: Resources) {
		target = r
	}


	constructor(target: Any?) {
		this.target = target
	}

	constructor(params: M_2) {
		// getProductList and getProductId later read this list.
		target = params.target as zzai<*>?
	}

	/**
	 * Copies state.c into state.f.e when the task succeeded or state.e_2 is set, then returns the
	 * same task so the chain continues with it.
	 */
	override fun then(task: Task<Any?>): Any {
		val state = target as tasks.FetchState
		if (task.isSuccessful || state.e_2) {
			state.f.e = state.c
		}
		return task
	}

	override fun onSuccess(result: Void?) {
	}

	/**
	 * A failed future closes the session held in target; a success does nothing.
	 */
	override fun onFailure(t: Throwable) {
		(target as session.ClosableSession).close()
	}

	/**
	 * Forwards the continue-loading request to the period's callback z, passing the period itself.
	 */
	override fun d(source: s_2) {
		(target as m_2).z.d(target as m_2)
	}


	fun buildTrackGroupArray() {
		val period = target as m_2
		// H counts outstanding preparations; for example, with H at 2 the first call returns early
		// and the second one builds the groups.
		period.H--
		if (period.H > 0) {
			return
		}
		var length = 0
		// The first pass only sums group counts so that the array below can be sized exactly.
		for (wrapper in period.L) {
			wrapper.d()
			length += wrapper.Y.a
		}
		val groups = arrayOfNulls<androidx.media3.common.Q_2>(length)
		var groupIndex = 0
		// The second pass copies groups in wrapper order, so groups from earlier wrappers take
		// lower indices.
		for (wrapper in period.L) {
			wrapper.d()
			val count = wrapper.Y.a
			for (i3 in 0 until count) {
				wrapper.d()
				groups[groupIndex++] = wrapper.Y.a(i3)
			}
		}
		period.K = TrackGroups(groups)
		// The callback is told only after K holds the finished groups.
		period.z.b(period)
	}

	override fun k() {
	}

	override fun j(options: camera.CaptureRequestOptions?) {
	}

	override fun i(): Float {
		return 1F
	}

	override fun l(refreshLayout: SmartRefreshLayout) {
		val companion = CoinRecordFragment.Companion
		(target as CoinRecordFragment).getViewModel().load(refreshLayout)
	}

	override fun h(refreshLayout: RefreshLayout) {
		val companion = CoinRecordFragment.Companion
		(target as CoinRecordFragment).getViewModel().load(refreshLayout)
	}

	override fun getMaxZoom(): Float {
		// A missing value is read as 1, and anything below 1 is raised to 1, so for example 0.5
		// returns 1.
		var float: Float = (target as androidx.camera.camera2.internal.compat.o_2).a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
			?: 1F
		if (float < 1F) float = 1F
		return float
	}

	override fun a(result: TotalCaptureResult) {
	}

	/**
	 * Receives the denied permissions; each analytics event is sent once if its permission appears
	 * in the list.
	 */
	override fun f(arrayList: ArrayList<String>, neverAskAgain: Boolean) {
		if (arrayList.contains("android.permission.NOTIFICATION_SERVICE") || arrayList.contains(
				"android.permission.POST_NOTIFICATIONS"
			)
		) {
			DataReportUtil.reportPermissionNoticeFail("launch")
		}
		if (arrayList.contains("android.permission.CAMERA")) {
			DataReportUtil.report(mapOf(Pair("action", "permission_record_fail")))
		}
		if (arrayList.contains("android.permission.RECORD_AUDIO")) {
			DataReportUtil.report(mapOf(Pair("action", "permission_audio_deny")))
		}
		// The stored flag is false on the first never-ask-again result, so that call only records
		// it. Later ones also call PermissionSettings.open.
		if (neverAskAgain) {
			// The read and the write must use the identical key text, or the flag would never be
			// seen as set.
			if (SpHelper.getBoolean("key_get_all_permission}", false)) {
				permission.PermissionSettings.open((target as app.permission.dialog.PermissionListView).getContext(), arrayList)
			}
			SpHelper.putBoolean("key_get_all_permission}", true)
		}
	}

	override fun e(arrayList: ArrayList<String>, allGranted: Boolean) {
		(target as app.permission.dialog.PermissionListView).controller?.invoke(allGranted)
		if (arrayList.contains("android.permission.NOTIFICATION_SERVICE") || arrayList.contains("android.permission.POST_NOTIFICATIONS")) {
			DataReportUtil.reportPermissionNoticeSuccess("launch")
		}
		if (arrayList.contains("android.permission.CAMERA")) {
			DataReportUtil.report(mapOf(Pair("action", "permission_record_allow")))
		}
		if (arrayList.contains("android.permission.RECORD_AUDIO")) {
			DataReportUtil.report(mapOf(Pair("action", "permission_audio_allow")))
		}
	}

	override fun c(result: ActivityResult) {
		val activity = target as ProxyBillingActivityV2
		val data = result.data
		// The billing response code is taken from the result Intent and is sent with the Intent's
		// extras to the activity's receiver, if one is set.
		val responseCode = zzb.zze(data, "ProxyBillingActivityV2").a
		val receiver = activity.d
		receiver?.send(responseCode, data?.extras)
		// -1 is Activity.RESULT_OK, so a log line is written when the dialog was not OK or when
		// billing did not report 0; the activity finishes in every case.
		if (result.resultCode != -1 || responseCode != 0) {
			zzb.zzk(
				"ProxyBillingActivityV2",
				"External offer dialog finished with resultCode: " + result.resultCode +
					" and billing's responseCode: " + responseCode
			)
		}
		activity.finish()
	}

	override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
		val nextItem = (view as ViewPager2).currentItem + 1
		val viewPager = (target as androidx.viewpager2.widget.o_2).d
		// The page advances with animation only when user input is enabled, yet true is returned
		// either way.
		if (viewPager.isUserInputEnabled) {
			viewPager.setCurrentItemInternal(nextItem, true)
		}
		return true
	}

	fun logEvent(bundle: Bundle?, str: String?) {
		// The event is dropped when automatic app-event logging is turned off.
		if (FacebookSdk.getAutoLogAppEventsEnabled()) {
			(target as logging.AppEventSink).c(bundle, str)
		}
	}

	/**
	 * This leaves target null, which getAnimationSet fills on its first call.
	 */
	constructor() {}
	/**
	 * 24 looks up a device.DeviceQuirk, 22 makes a LinkedHashMap, and anything else a Stack, which
	 * appendByteString requires.
	 */
	constructor(kind: Int) {
		target = (when (kind) {
			24 -> device.FeatureRegistry.instance.get(device.DeviceQuirk::class.java) as device.DeviceQuirk?
			22 -> LinkedHashMap<Any, Any>()
			else -> Stack<Any>()
		})
	}

	/** Pushes a byte string onto the rope stack, merging smaller entries so the stack stays balanced. */
	fun appendByteString(byteString: d_2) {
		// When h() holds, the string is pushed or merged; otherwise only an F_2 is accepted, and
		// its two halves c and d are appended left then right. This method requires target to be a
		// Stack, which means it must be built with a kind other than 22 or 24.
		if (byteString.h()) {
			val size = byteString.size()
			val intArray = F_2.h
			var binarySearch = Arrays.binarySearch(intArray, size)
			if (binarySearch < 0) {
				// For a missing value, binarySearch returns minus the insertion point minus one;
				// this turns it into the index of the largest entry not above size. For example, a
				// result of -6 gives index 4.
				binarySearch = -(binarySearch + 1) - 1
			}
			val nextLength = intArray[binarySearch + 1]
			@Suppress("UNCHECKED_CAST")
			val stack = target as Stack<d_2>
			// Merging happens only when the top entry is shorter than the next length bound;
			// otherwise the string is pushed as is.
			if (!stack.isEmpty() && stack.peek().size() < nextLength) {
				val currentLength = intArray[binarySearch]
				var pop: d_2 = stack.pop()
				while (!stack.isEmpty() && stack.peek().size() < currentLength) {
					// Popped entries go on the left so that the byte order stays the same as the
					// append order.
					pop = F_2(stack.pop(), pop)
				}
				var rope = F_2(pop, byteString)
				// The rope keeps absorbing stack tops that are shorter than the bound for its own
				// length b, and it stops at the first top that is long enough.
				while (!stack.isEmpty()) {
					val intArray2 = F_2.h
					var ropeIndex = Arrays.binarySearch(intArray2, rope.b)
					if (ropeIndex < 0) {
						ropeIndex = -(ropeIndex + 1) - 1
					}
					val limit = intArray2[ropeIndex + 1]
					if (stack.peek().size() >= limit) {
						break
					}
					rope = F_2(stack.pop(), rope)
				}
				stack.push(rope)
				return
			}
			stack.push(byteString)
		} else if (byteString is F_2) {
			appendByteString(byteString.c)
			appendByteString(byteString.d)
		} else {
			throw IllegalArgumentException("Has a new type of ByteString been created? Found " + byteString.javaClass.toString())
		}
	}

	/**
	 * These three accessors need target to be an Image.Plane.
	 */
	fun getPlaneBuffer(): ByteBuffer = (target as Image.Plane).buffer

	fun getPixelStride2(): Int = (target as Image.Plane).pixelStride

	fun getRowStride2(): Int = (target as Image.Plane).rowStride

	fun getAnimationSet(): animation.WindowAnimationStyle {
		// The style is created once and stored in target, so later calls return the same instance;
		// a and c use the enter animation, while b and d use the exit animation.
		if ((target as animation.WindowAnimationStyle?) == null) {
			target = animation.WindowAnimationStyle().also { it.a = com.luck.picture.lib.R.anim.ps_anim_enter
				it.b = com.luck.picture.lib.R.anim.ps_anim_exit
				it.c = com.luck.picture.lib.R.anim.ps_anim_enter
				it.d = com.luck.picture.lib.R.anim.ps_anim_exit }
		}
		return target as animation.WindowAnimationStyle
	}

	fun attachPlayerContainer(container: FrameLayout) {
		// The container starts fully transparent; it is then attached and playback restarts from
		// position 0.
		container.alpha = 0F
		(target as RelationAssist).attachContainer(container, true)
		(target as RelationAssist).rePlay(0)
	}

	fun setVideoUri(uri: Uri) {
		val dataSource = DataSource()
		dataSource.setUri(uri)
		(target as RelationAssist).setDataSource(dataSource)
	}

	/**
	 * Empty strings are skipped, the first non-empty string is kept as is, and each later one is
	 * merged with the text so far through a two-argument format resource. For example, ("", "x",
	 * "y") formats x with y.
	 */
	fun joinNonEmpty(vararg strings: String): String {
		var sb = ""
		for (s in strings) {
			if (s.isNotEmpty()) {
				sb = if (TextUtils.isEmpty(sb)) {
					s
				} else {
					(target as Resources).getString(2131951883, sb, s)
				}
			}
		}
		return sb
	}

	@Suppress("UNCHECKED_CAST")
	override fun getProductList(): List<com.android.billingclient.api.q_2> =
		target as zzai<com.android.billingclient.api.q_2>

	fun getProductId(): String {
		return ((target as zzai<*>)[0] as com.android.billingclient.api.q_2).a()
	}

	/**
	 * Each set bit of f among 2, 4, 8 and 0x440 adds one resource string in that order; for
	 * example, f = 6 joins the string for 2 with the string for 4.
	 */
	fun buildRoleLabel(trackFormat: p_2): String {
		var label: String =
			if ((trackFormat.f and 2) != 0) (target as Resources).getString(2131951887) else ""
		if ((trackFormat.f and 4) != 0) {
			label = joinNonEmpty(label, (target as Resources).getString(2131951890))
		}
		if ((trackFormat.f and 8) != 0) {
			label = joinNonEmpty(label, (target as Resources).getString(2131951889))
		}
		return if ((trackFormat.f and 0x440) != 0) {
			joinNonEmpty(label, (target as Resources).getString(2131951888))
		} else label
	}

	fun getLanguageLabel(format: p_2): String {
		val locale: String
		val str: String? = format.d
		// An empty code or "und" gives no language text.
		locale = if (TextUtils.isEmpty(str) || "und" == str) {
			""
		} else {
			// Locale.forLanguageTag is available only from API 21, so older devices use the Locale
			// constructor.
			val fromLanguageTag = if (Util.SDK_INT >= 21) Locale.forLanguageTag(str!!) else Locale(str!!)
			val default = if (Util.SDK_INT >= 24) Locale.getDefault(Locale.Category.DISPLAY) else Locale.getDefault()
			var displayName = fromLanguageTag.getDisplayName(default)
			if (!TextUtils.isEmpty(displayName)) {
				try {
					// Splitting at a code-point offset uppercases a surrogate pair as a whole; a
					// failure leaves the name unchanged.
					val offsetByCodePoints = displayName.offsetByCodePoints(0, 1)
					val substring = displayName.substring(0, offsetByCodePoints)
						.uppercase(default)
					val substring2 = displayName.substring(offsetByCodePoints)
					displayName = "$substring$substring2"
				} catch (e: IndexOutOfBoundsException) {
				}
			} else {
				displayName = ""
			}
			displayName
		}
		val joinNonEmpty = joinNonEmpty(locale, buildRoleLabel(format))
		// If neither the language nor the role gives any text, format.b is used, or an empty
		// string when that is empty too.
		return if (TextUtils.isEmpty(joinNonEmpty)) (if (!TextUtils.isEmpty(format.b)) format.b else "") else joinNonEmpty
	}

	fun getTrackDescription(format: p_2): String {
		var trackType: Int = E_2.i(format.n)
		val channelCount: Int = format.B
		val height: Int = format.u
		val width: Int = format.t
		// -1 means the MIME type gave no track type, so the type is inferred: video from the
		// codecs or known dimensions, audio from the codecs or any channel data, and otherwise
		// still -1.
		if (trackType == -1) {
			val codecs = format.j
			trackType = if (E_2.j(codecs) != null) {
				2
			} else if (E_2.b(codecs) != null) {
				1
			} else if (width != -1 || height != -1) {
				2
			} else if (channelCount == -1 && format.C == -1) {
				-1
			} else {
				1
			}
		}
		val resources = target as Resources
		val bitrate = format.i
		// Type 2 joins the role, the width and height, and the bitrate in millions, so a bitrate
		// of 2500000 is formatted as 2.5.
		val sb: String = if (trackType == 2) {
			joinNonEmpty(buildRoleLabel(format),
				if (width != -1 && height != -1) {
					resources.getString(2131951886, width, height)
				} else {
					""
				},
				if (bitrate != -1) resources.getString(2131951884, bitrate / 1000000.0f) else ""
			)
		} else if (trackType == 1) {
			joinNonEmpty(getLanguageLabel(format),
				if (channelCount != -1 && channelCount >= 1) {
					// Channel counts of 1, 2, 6 or 7, and 8 have their own strings; any other
					// count of at least 1 shares a single string.
					when (channelCount) {
						1 -> resources.getString(2131951885)
						2 -> resources.getString(2131951894)
						6, 7 -> resources.getString(2131951896)
						8 -> resources.getString(2131951897)
						else -> resources.getString(2131951895)
					}
				} else {
					""
				},
				if (bitrate != -1) resources.getString(2131951884, bitrate / 1000000.0f) else ""
			)
		} else {
			getLanguageLabel(format)
		}
		if (sb.isNotEmpty()) {
			return sb
		}
		val language: String? = format.d
		// When every label is empty, the raw language code is shown if it is not blank after
		// trimming; otherwise a default string is returned.
		return if (language != null && language.trim { it <= ' ' }.isNotEmpty()) {
			resources.getString(2131951899, language)
		} else {
			resources.getString(2131951898)
		}
	}
}
