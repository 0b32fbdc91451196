// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (the job that runs a recomposer); no job runs through it.
package unnamed

import kotlinx.coroutines.Job

class ParentJob(val job: Job?)
