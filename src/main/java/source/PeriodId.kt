package source

/** Names a media period within a timeline. */
class PeriodId
