package com.lib.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lib.common.component.launchRequest
import com.lib.common.http.API
import com.lib.common.http.api.user.UserCoinRecord
import com.lib.common.http.model.common.Period
import com.lib.common.utils.toBody
import com.scwang.smart.refresh.layout.api.RefreshLayout

/** The coin record page: the user's coin changes in [period], all or of one type. */
class CoinRecordViewModel : ViewModel() {
    var period = Period()
    val records = MutableLiveData<List<UserCoinRecord>>(emptyList())
    private var type = 0

    fun loadRecords(type: Int, onDone: () -> Unit = {}) {
        this.type = type
        val body = mapOf("type" to type, "start" to period.start, "end" to period.end).toBody()
        launchRequest({ API.coinRecords(body) }, { list, _ ->
            records.value = list
            onDone()
        }, { onDone() })
    }

    /** Pull to refresh: the same records again; the spinner stops when they are in. */
    fun load(refreshLayout: RefreshLayout) {
        loadRecords(type) { refreshLayout.finishRefresh() }
    }
}
