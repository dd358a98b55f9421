// Hand-on: the job a colour-wheel pick runs in (kotlinx.coroutines Job), as PickWheelAction reads
// it; cancelled is the job's isCancelled.
package unnamed

import kotlinx.coroutines.Job

val Job.cancelled: Boolean get() = isCancelled
