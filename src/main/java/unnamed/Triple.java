/*
 * An immutable holder of three values of any type, possibly null, with value equality, a matching
 * hash and a (a, b, c) string form.
 */
package unnamed;

import java.io.Serializable;

public class Triple implements Serializable {
	
	public final Object first;
	public final Object second;
	public final Object third;
	
	public Triple(Object first, Object second, Object third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Triple)) {
			return false;
		}
		Triple t = (Triple) other;
		return StringUtils.areEqual(first, t.first) && StringUtils.areEqual(second, t.second) && StringUtils.areEqual(third, t.third);
	}
	
	@Override
	public final int hashCode() {
		Object o = first;
		int hashCode = (o == null ? 0 : o.hashCode()) * 31;
		Object obj = second;
		// A null component hashes as 0: first = null, second = Integer 1, third = null gives (0 +
		// 1) * 31 + 0 = 31.
		int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
		Object obj2 = third;
		return hashCode2 + (obj2 != null ? obj2.hashCode() : 0);
	}
	
	public final String toString() {
		StringBuilder sb = new StringBuilder("(");
		// StringBuilder.append prints a null component as null.
		sb.append(first);
		sb.append(", ");
		sb.append(second);
		sb.append(", ");
		sb.append(third);
		sb.append(')');
		return sb.toString();
	}
}
