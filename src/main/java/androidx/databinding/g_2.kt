/*
 * Ties a Flow to local field 0 of a ViewDataBinding: b registers it through updateRegistration,
 * and the listener collects it in the lifecycle owner's scope. Collection needs both an owner and
 * a target, so it starts from whichever of addListener and setLifecycleOwner supplies the second
 * one. removeListener or a new owner cancels the running job. Each emitted value only triggers
 * handleFieldChange; the value itself is never read.
 */
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * updateStateFlowRegistration for local field 0: while the binding's lifecycle owner is started,
 * each value of the flow marks that field changed, so the binding runs again.
 */
object g_2 {
    /**
     * updateRegistration calls this when field 0 needs a listener, and each call builds a fresh
     * StateFlowListener.
     */
    private val createListener = CreateWeakListener { binding, localFieldId, queue ->
        StateFlowListener(binding, localFieldId, queue).getListener()
    }

    @JvmStatic
    fun b(binding: ViewDataBinding, flow: Flow<*>?): Boolean {
        // The flag is raised only for the registration call, and finally lowers it even when
        // updateRegistration throws.
        binding.mInStateFlowRegisterObserver = true
        try {
            return binding.updateRegistration(0, flow, createListener)
        } finally {
            binding.mInStateFlowRegisterObserver = false
        }
    }

    private class StateFlowListener(
        binding: ViewDataBinding,
        localFieldId: Int,
        queue: ReferenceQueue<ViewDataBinding>
    ) : ObservableReference<Flow<Any?>> {
        private val listener = WeakListener(binding, localFieldId, this, queue)
        private var owner: WeakReference<LifecycleOwner>? = null
        private var job: Job? = null

        override fun getListener(): WeakListener<Flow<Any?>> = listener

        override fun addListener(target: Flow<Any?>?) {
            val lifecycleOwner = owner?.get()
            if (lifecycleOwner != null && target != null) collect(lifecycleOwner, target)
        }

        override fun removeListener(target: Flow<Any?>?) {
            job?.cancel()
            job = null
        }

        override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
            // Passing the owner already held does nothing, so no second collector starts. For
            // example, setting A and then A again keeps A's job, while setting A and then B
            // cancels that job and collects on B.
            if (owner?.get() === lifecycleOwner) return
            job?.cancel()
            job = null
            // The owner is held weakly, so once it is collected addListener finds null and starts
            // nothing.
            owner = lifecycleOwner?.let { WeakReference(it) }
            val target = listener.target
            if (lifecycleOwner != null && target != null) collect(lifecycleOwner, target)
        }

        private fun collect(lifecycleOwner: LifecycleOwner, flow: Flow<Any?>) {
            // Cancelling first keeps at most one running collector per listener.
            job?.cancel()
            job = lifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the owner is at least STARTED. It is cancelled when
                // the owner drops below that state and starts again from a new collect when the
                // owner returns.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        // binder is null once the binding itself is gone, and then the emission is
                        // dropped; fieldId 0 is passed either way.
                        listener.binder?.handleFieldChange(listener.mLocalFieldId, listener.target, 0)
                    }
                }
            }
        }
    }
}
