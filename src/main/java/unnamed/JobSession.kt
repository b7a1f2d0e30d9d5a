package unnamed

import kotlinx.coroutines.Job

/** One session of stage 13: the job it runs in and the value its block gets. */
class JobSession(@JvmField val job: Job, @JvmField val value: Any?)
