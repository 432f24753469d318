package source

/** Told of events of a media source's periods. */
interface SourceEventListener {
    fun onSourceEvent(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo?)
}
