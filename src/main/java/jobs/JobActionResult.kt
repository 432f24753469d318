package jobs

/** Result of a tracker job action. */
interface JobActionResult
