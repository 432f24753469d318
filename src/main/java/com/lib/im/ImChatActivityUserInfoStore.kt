/*
 * Returns the activity's view model store, reading it anew on every call.
 */
package com.lib.im

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ImChatActivityUserInfoStore(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
