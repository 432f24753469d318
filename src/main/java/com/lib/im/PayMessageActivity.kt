/*
 * Hosts PayMessageFragment in a fragment container activity and links it to a Hilt component. The
 * component manager is built lazily with double-checked locking under componentManagerLock. Each
 * read of the view model factory wraps the default one through di.ViewModelFactories. On create,
 * when the application is a component holder, the saved-state holder is taken from the manager
 * and, if j() holds, given the default creation extras; onDestroy clears that field again.
 */
package com.lib.im

import android.os.Bundle

import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.c
import androidx.lifecycle.ViewModelProvider

import base.FragmentContainerActivity
import com.lib.im.fragment.PayMessageFragment

import dagger.hilt.android.internal.managers.ActivityComponentManager

class PayMessageActivity : FragmentContainerActivity(), component.ComponentHolder {
    var savedStateHolder : SavedStateHandleHolder? = null
    /**
     * Volatile so the unlocked null check in getComponentManager sees a manager written by another
     * thread.
     */
    @Volatile
    var activityComponentManager: ActivityComponentManager? = null
    val componentManagerLock = Any()
    var injected = false

    init {
        val contextAvailableListener = androidx.appcompat.app.n_2(this, 1)
        addOnContextAvailableListener(contextAvailableListener)
    }
    override fun componentObject(): Any {
        return getComponentManager().generatedComponent()
    }
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = di.ViewModelFactories.activityFactory(this, super.defaultViewModelProviderFactory)

    override fun createFragment(): Fragment {
        return PayMessageFragment()
    }

    /**
     * The check is repeated inside the lock, so only the first caller constructs the manager and
     * later callers skip locking.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager =
                        ActivityComponentManager(this)
                }
            }
        }
        // Not null here, since the branch above sets it whenever it was null.
        return activityComponentManager!!
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder is fetched only when the application implements ComponentHolder. Otherwise
        // savedStateHolder stays null.
        if (application is component.ComponentHolder) {
            this.savedStateHolder = this.getComponentManager().c()
            if (this.savedStateHolder!!.j()) {

                savedStateHolder!!.b = defaultViewModelCreationExtras

            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (this@PayMessageActivity.savedStateHolder != null) {
            // Drops the extras so the holder does not keep them after the activity is destroyed.
            savedStateHolder!!.b = null
        }
    }

}
