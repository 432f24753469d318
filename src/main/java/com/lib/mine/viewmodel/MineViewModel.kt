package com.lib.mine.viewmodel

import androidx.lifecycle.ViewModel

/** The Me tab's list rows; a failed load empties them (AnchorLambda's else branch, ActionCallback 11). */
class MineViewModel : ViewModel() {
    val dataList = mutableListOf<Any>()
}
