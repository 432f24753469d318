/*
 * Returns the activity's default view model factory, reading the property again on every call.
 */
package com.lib.im

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ImChatActivityUserInfoFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
