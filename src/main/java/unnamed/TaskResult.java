/*
 * Wraps one Kotlin result value, which is either a Failure carrying an exception or a plain
 * success value. Equality, hashing and text output all delegate to that wrapped value.
 */
package unnamed;

import kotlin.Result.Failure;

import java.io.Serializable;
import java.util.Objects;

public final class TaskResult implements Serializable {
	public final Object value;

	public TaskResult(Object value) {
		this.value = value;
	}

	/**
	 * Static and applied to a raw value rather than to this, so it can inspect an unwrapped
	 * result; any non-Failure input, including null, yields null.
	 */
	public static Throwable exceptionOrNull(Object value) {
		if (value instanceof Failure) return ((Failure) value).exception;
		else return null;
	}

	@Override
	public boolean equals(Object o) {
		// A null value is compared and hashed without being dereferenced.
		return o instanceof TaskResult && Objects.equals(this.value, ((TaskResult) o).value);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(this.value);
	}

	@Override
	public String toString() {
		Object value = this.value;
		// A Failure prints its own text, while any other value, null included, is printed as
		// "Success(value)".
		return value instanceof Failure
		 ? value.toString()
		 : "Success(" + value + ")";
	}
}
