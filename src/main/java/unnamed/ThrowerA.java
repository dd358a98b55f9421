package unnamed;

/**
 * ExceptionThrower under a second name: its callers make it by kind and hand it on as the alignment
 * of a spaced arrangement (ScrollParams).
 */
public final class ThrowerA extends ExceptionThrower {
	public ThrowerA(byte i) {
		super(i);
	}
}
