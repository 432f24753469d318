package jobs

/** Data a tracker job produced. */
class JobData
