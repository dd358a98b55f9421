// Hand-on: the job a colour-wheel pick runs in (kotlinx.coroutines Job) under the name
// PickWheelAction gives it; cancelled is the job's isCancelled.
package unnamed

import kotlinx.coroutines.Job

typealias PickState = Job

val Job.cancelled: Boolean get() = isCancelled
