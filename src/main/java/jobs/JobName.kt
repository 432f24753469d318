package jobs

/** Name of a tracker job. */
interface JobName
