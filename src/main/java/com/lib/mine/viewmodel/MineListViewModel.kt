package com.lib.mine.viewmodel

import androidx.lifecycle.ViewModel

/** The view model that the mine_list data binding holds. */
class MineListViewModel : ViewModel()
