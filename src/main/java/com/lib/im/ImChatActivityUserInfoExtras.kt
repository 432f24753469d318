/*
 * Gives view model creation extras from the producer when one is set, else from the activity's
 * default creation extras.
 */
package com.lib.im

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ImChatActivityUserInfoExtras(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?:
        activity.defaultViewModelCreationExtras
  }
}
