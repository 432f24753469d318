package com.lib.im

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Hands back the activity's own store, so ViewModels live as long as the activity.
 */
class ImChatActivityViewModelsDefault2(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return thisViewModels.viewModelStore
  }
}
