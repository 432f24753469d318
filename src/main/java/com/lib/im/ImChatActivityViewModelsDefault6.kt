package com.lib.im

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ImChatActivityViewModelsDefault6(
  private val extrasProducer: (() -> CreationExtras)?,
  private val thisViewModels: ComponentActivity,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // A supplied producer always wins. The activity's default extras are used only when no
    // producer was passed.
    val extras: CreationExtras = extrasProducer?.invoke() ?:
        thisViewModels.defaultViewModelCreationExtras
    return extras
  }
}
