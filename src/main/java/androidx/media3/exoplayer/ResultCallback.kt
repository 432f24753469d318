/*
 * One class implements three unrelated callback interfaces by reusing three fields whose meaning
 * is fixed by the constructor used. The login constructor serves c, the uploader constructor
 * serves execute, and the first constructor serves invoke. Calling an override that does not match
 * the constructor makes its casts throw ClassCastException.
 */
package androidx.media3.exoplayer

import android.content.Intent
import android.util.Pair

import androidx.media3.common.I_2
import androidx.media3.common.J_2
import androidx.media3.common.util.ListenerSet

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

import kotlin.jvm.internal.Ref

class ResultCallback : ListenerSet.Event<I_2>, SynchronizationGuard.CriticalSection<Any?>, activityresult.ActivityResultListener<Pair<*, *>> {
	val type: Int
	val target: Any?
	val payload: Any?

	constructor(type: Int, target: J_2?, payload: J_2?) {
		this.type = type
		this.target = target
		this.payload = payload
	}

	constructor(
		callbackManager: auth.LoginCallbackManager?,
		requestCode: Int,
		launcher: Ref.ObjectRef<*>
	) {
		this.target = callbackManager
		this.type = requestCode
		this.payload = launcher
	}


	constructor(uploader: Uploader?, transportContext: TransportContext, attempt: Int) {
		target = uploader
		payload = transportContext
		type = attempt
	}

	override fun c(result: Pair<*, *>) {
		// A null target falls back to a newly created s3.h_2.
		val callbackManager = (target as auth.LoginCallbackManager?) ?: s3.h_2()
		// The pair's first value is the result code and its second value is the Intent; type
		// carries the request code given at construction.
		val resultCode = (result.first as Number).toInt()
		(callbackManager as s3.h_2).a(type, resultCode, result.second as Intent?)
		@Suppress("UNCHECKED_CAST")
		val launcherRef = payload as Ref.ObjectRef<Any?>
		(launcherRef.element as activityresult.ResultLauncher?)?.let { launcher ->
			// Release the launcher once and clear the reference
			synchronized(launcher) {
				launcher.c()
				launcherRef.element = null
			}
		}
	}

	/**
	 * This runs as the critical section: payload is the transport context and type is the attempt
	 * count.
	 */
	override fun execute(): Any? = (target as Uploader).logAndUpdateState(payload as TransportContext, type)

	override fun invoke(listener: I_2) {
		// Forwards the stored values unchanged to each listener.
		listener.b(type, target as J_2?, payload as J_2?)
	}
}
