/*
 * An immutable value made of a flag, two floats and a domain pair, compared field by field. The
 * flag is stored as a boolean but given as an int and printed as 1 or 0.
 */
package unnamed;

import kotlin.Pair;

public final class RangeContact
{
    public final boolean index;
    public final float before;
    public final Pair domain;
    public final float offset;
    
    public RangeContact(final int index, final float before, final Pair domain, final float offset) {
        // Any nonzero int becomes true, so an index of 5 is stored as true and printed as 1.
        this.index = (index != 0);
        this.before = before;
        this.domain = domain;
        this.offset = offset;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RangeContact)) {
            return false;
        }
        final RangeContact rangeContact = (RangeContact)o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode. The domain must be non-null for equals and hashCode.
        return this.index == rangeContact.index && Float.compare(this.before, rangeContact.before) == 0 && this.domain.equals(rangeContact.domain) && Float.compare(this.offset, rangeContact.offset) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Each field is folded in with the multiplier 31, starting from 1 or 0 for the flag.
        final int base = Integer.hashCode(this.index ? 1 : 0) * 31;
        final int withBefore = Helpers.hashFloat(this.before, base, 31);
        final int withDomain = (this.domain.hashCode() + withBefore) * 31;
        return Float.hashCode(this.offset) + withDomain;
    }
    
    @Override
    public final String toString() {
        return "RangeContact(index=" + (this.index ? 1 : 0) + ", before=" + this.before + ", domain=" + this.domain + ", offset=" + this.offset + ")";
    }
}
