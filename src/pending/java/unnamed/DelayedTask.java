/*
 * A task ordered by nanoTime inside a heap, with heapIndex as its slot there (-1 when it has
 * none). _heap holds the owning heap, or the StringUtils.r marker once removeFromHeap has run;
 * after that, scheduleAt returns 2 and setHeap throws. scheduleAt and removeFromHeap both lock the
 * task before the heap.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, Cancellable {
	private volatile Object _heap;
	public long nanoTime;
	public int heapIndex;

	public DelayedTask(long nanoTime) {
		this.nanoTime = nanoTime;
		this.heapIndex = -1;
	}

	@Override
	public final void removeFromHeap() {
		synchronized (this) {
			Object selection = this._heap;
			if (selection == StringUtils.r) {
				return;
			}

			Object timestampState = null;
			ElementHeap heap = null;
			if (selection instanceof TimestampState) {
				heap = (ElementHeap) selection;
			}

			if (heap != null) {
				synchronized (heap) {
					Object heapValue = this._heap;
					if (heapValue instanceof ElementHeap) {
						timestampState = heapValue;
					}

					if (timestampState != null) {
						heap.removeAt(this.heapIndex);
					}
				}
			}

			this._heap = StringUtils.r;
		}
	}

	/**
	 * Returns 0 when the task is added, 1 when the scheduler flag at ScheduleState.j is nonzero,
	 * and 2 after removal. The heap timestamp only moves forward, and a task due earlier is raised
	 * to it. For example, with timestamp 100, now 90 and a first task at 120, now becomes 100 and
	 * a task at 95 moves to 100.
	 */
	public final int scheduleAt(long now, TimestampState heap, ScheduleState scheduler) {
		synchronized (this) {
			if (this._heap == StringUtils.r) {
				return 2;
			}

			synchronized (heap) {
				DelayedTask[] tasks = heap.elements;
				DelayedTask first = tasks != null ? tasks[0] : null;

				if (wb.a.getIntVolatile(scheduler, ScheduleState.j) != 0) {
					return 1;
				}

				if (first == null) {
					heap.timestamp = now;
				} else {
					long firstTime = first.nanoTime;
					if (firstTime - now < 0L) {
						now = firstTime;
					}

					long current = heap.timestamp;
					if (now - current > 0L) {
						heap.timestamp = now;
					} else {
						now = current;
					}
				}

				if (this.nanoTime - now < 0L) {
					this.nanoTime = now;
				}

				heap.a(this);

				return 0;
			}
		}
	}

	@Override
	public final int compareTo(final Object other) {
		DelayedTask task = (DelayedTask)other;
		long difference = this.nanoTime;
		difference -= task.nanoTime;
		// Earliest nanoTime first, decided by the sign of the difference.
		return difference > 0L ? 1 : (difference < 0L ? -1 : 0);
	}

	public final void setHeap(final TimestampState heap) {
		if (this._heap != StringUtils.r) {
			this._heap = heap;
		} else {
			ExceptionThrower.throwIllegalArgumentMessage("Failed requirement.");
		}
	}

	@Override
	public String toString() {
		return "Delayed[nanos=" + this.nanoTime + "]";
	}
}
