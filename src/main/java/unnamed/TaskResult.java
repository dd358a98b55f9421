package unnamed;

import kotlin.Result.Failure;

import java.io.Serializable;

public final class TaskResult implements Serializable {
	public final Object value;

	public TaskResult(Object value) {
		this.value = value;
	}

	/**
	 * This returns the exception only for a Failure value. Any other value, including null, gives
	 * null.
	 */
	public static Throwable exceptionOrNull(Object value) {
		if (value instanceof Failure) return ((Failure) value).exception;
		else return null;
	}

	@Override
	public boolean equals(Object o) {
		// value is dereferenced, so equals and hashCode throw NullPointerException on a null
		// value.
		return o instanceof TaskResult && this.value.equals(((TaskResult) o).value);
	}

	@Override
	public int hashCode() {
		return this.value.hashCode();
	}

	@Override
	public String toString() {
		Object value = this.value;
		// A Failure prints through its own toString, without a Success wrapper.
		return value instanceof Failure
		 ? value.toString()
		 : "Success(" + value + ")";
	}
}
