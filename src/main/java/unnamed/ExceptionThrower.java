/*
 * Groups static throw helpers with small behaviours selected by the kind byte given at
 * construction. Each helper either throws one exception or passes its message to another helper.
 * interpolate and apply branch on kind to pick a curve, and any kind they don't name gets its
 * input back unchanged. getIntrinsicSize, isEmpty and cancel ignore kind.
 */
package unnamed;

import java.util.NoSuchElementException;
import androidx.compose.ui.unit.LayoutDirection;

public class ExceptionThrower implements IntrinsicSizeMeasurer, Bounded, DoubleTransform, Easing, Cancellable {
	public final byte kind;
	
	public ExceptionThrower(byte i) {
		kind = i;
	}
	
	public static void fail(String message) {
		throwIllegalStateMessage(message);
	}
	
	public static void illegal(String message) {
		throwIllegalStateMessage(message);
	}
	
	public static void throwClassCast() {
		throw new ClassCastException();
	}
	
	public static void throwIllegalState(Object obj) {
		throw new IllegalStateException(obj.toString());
	}
	
	/** A when over a closed set of cases met none of them (Kotlin's NoWhenBranchMatchedException). */
	public static void throwNoWhenBranchMatched() {
		throw new kotlin.NoWhenBranchMatchedException();
	}

	/** An iterator was asked for more than it holds. */
	public static void throwNoSuchElement() {
		throw new NoSuchElementException();
	}

	public static void throwNoSuchElement(String msg) {
		throw new NoSuchElementException(msg);
	}
	
	public static void throwIllegalArgumentWithValue(String prefix, Object value) {
		throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
	}
	
	public static void throwIllegalArgumentPair(String prefix, Object a, Object b) {
		StringBuilder sb = new StringBuilder(prefix);
		sb.append(a);
		sb.append(b);
		throw new IllegalArgumentException(sb.toString());
	}
	
	/**
	 * The message is the prefix, then a, b and c as strings, then the last argument as a char.
	 */
	public static void throwIllegalArgumentWithChar(String prefix, Object a, Object b, Object c, int ch) {
		StringBuilder sb = new StringBuilder(prefix);
		sb.append(a);
		sb.append(b);
		sb.append(c);
		// The int is narrowed to a char, so 65 appends the letter A, not the digits 65.
		sb.append((char) ch);
		throw new IllegalArgumentException(sb.toString());
	}
	
	public static void throwRuntimeWithCause(String prefix, Object value, Throwable cause) {
		throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
	}
	
	public static void throwIllegalStateDefault() {
		throw new IllegalState();
	}
	
	public static void throwIllegalArgumentObject(Object obj) {
		throw new IllegalArgumentException(obj.toString());
	}
	
	public static void throwIndexOutOfBounds(String msg) {
		throw new IndexOutOfBoundsException(msg);
	}
	
	public static void throwIllegalStateWithValue(String prefix, Object value) {
		throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
	}
	
	public static void throwIllegalStatePlain() {
		throw new IllegalState();
	}
	
	public static void throwIllegalArgumentMessage(String msg) {
		throw new IllegalArgumentException(msg);
	}
	
	public static void throwNoSuchElementDefault() {
		throw new NoSuchElementException();
	}
	
	public static void throwIllegalStateMessage(String msg) {
		throw new IllegalStateException(msg);
	}
	
	/**
	 * Unlike the other helpers, this one declares XmlParseException in its throws clause.
	 */
	public static void throwCheckedError(String msg) throws XmlParseException {
		throw new XmlParseException(msg);
	}

	/** A kind that no branch handles (Kotlin's NoWhenBranchMatchedException), as the path builder raises it. */
	public static void throwCheckedError() {
		throw new kotlin.NoWhenBranchMatchedException();
	}
	
	@Override
	public final int getIntrinsicSize(int p1, LayoutDirection direction) {
		// The factor is 0 for Ltr and 2 otherwise. The result is therefore 0 left-to-right and p1
		// rounded otherwise: p1 = 7 outside Ltr gives round(2 * 3.5) = 7.
		return Math.round((1.0f + (direction == LayoutDirection.Ltr ? -1.0f : 1.0f)) * (p1 / 2.0f));
	}
	
	@Override
	public final boolean isEmpty() {
		return false;
	}
	
	@Override
	public final float interpolate(float fraction) {
		float x = fraction;
		// Kind 0xB maps the fraction through four parabola pieces of equal curvature. Each piece
		// rises back to 1 at its right end, and the later pieces dip only to 0.75, 0.9375 and
		// 0.984375. At x = 1 the last piece gives 7.5625 * (1 - 2.625/2.75)^2 + 0.984375 =
		// 0.015625 + 0.984375 = 1.
		if (kind == 0xB) {
			float n = 7.5625f;
			float d1 = 2.75f;
			if (x < 1 / d1) {
				x = n * x * x;
			} else if (x < 2 / d1) {
				float x2 = x - 1.5f / d1;
				x = (n * x2 * x2) + 0.75f;
			} else if (x < 2.5f / d1) {
				float x3 = x - 2.25f / d1;
				x = (n * x3 * x3) + 0.9375f;
			} else {
				float x4 = x - 2.625f / d1;
				x = (n * x4 * x4) + 0.984375f;
			}
		}
		return x;
	}
	
	public final void cancel() {
	}
	
	@Override
	public final double apply(double v) {
		double x = v;
		switch (kind) {
			// Kind 3 undoes kind 4 branch by branch. Its power branch raises to 1/2.4, subtracts
			// the offset and divides by the scale. Its linear branch divides by the factor that
			// kind 4 multiplies by. For example, kind 4 sends 0.02 to 0.02 * 0.0773994 ≈ 0.00155,
			// and kind 3 sends that back to 0.02.
			case 3:
				double abs = Math.abs(x);
				double divisor;
				if (abs >= 0.0031308049535603718d) {
					abs = Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d;
					divisor = 0.9478672985781991d;
				} else {
					divisor = 0.07739938080495357d;
				}
				// copySign applies the curve to the magnitude and restores the sign, so negative
				// inputs mirror positive ones.
				x = Math.copySign(abs / divisor, x);
				break;
			case 4:
				double abs2 = Math.abs(x);
				double y;
				if (abs2 >= 0.04045d) {
					y = Math.pow(0.9478672985781991d * abs2 + 0.05213270142180095d, 2.4d);
				} else {
					y = abs2 * 0.07739938080495357d;
				}
				x = Math.copySign(y, x);
				break;
			case 5:
				// Kinds 5 to 8 pass x with a fixed parameter set to ColorCurves. A kind outside 3
				// to 8 returns v unchanged.
				x = ColorCurves.primaryForward(ColorCurves.primaryParams, x);
				break;
			case 6:
				x = ColorCurves.primaryInverse(ColorCurves.primaryParams, x);
				break;
			case 7:
				x = ColorCurves.secondaryForward(ColorCurves.secondaryParams, x);
				break;
			case 8:
				x = ColorCurves.secondaryInverse(ColorCurves.secondaryParams, x);
				break;
		}
		return x;
	}

	public static void throwKsPlain() {
		// Defers to Logger.throwKsPlain, as throwNoBranchMatched also does.
		Logger.throwKsPlain();
	}


	/** After a call that never returns (Kotlin's KotlinNothingValueException). */
	public static void throwKsDefault() {
		throw new kotlin.KotlinNothingValueException();
	}

	public static void raise() {
		// throwIllegalStateDefault and throwIllegalStatePlain both throw a new IllegalState, and
		// this reaches the same through throwIllegalStatePlain.
		throwIllegalStatePlain();
	}


	public static void throwUnsupported() {
		throw new UnsupportedOperationException();
	}


	public static void throwNoBranchMatched() {
		Logger.throwKsPlain();
	}

	/** throwIllegalStateMessage under the name the Kotlin state machines call it by. */
	public static void illegalState(String message) {
		throwIllegalStateMessage(message);
	}

	/** After a loop or call that never ends normally (Kotlin's KotlinNothingValueException). */
	public static void unreachable() {
		throwKsDefault();
	}

	/** After a call typed Nothing that returned all the same (Kotlin's KotlinNothingValueException). */
	public static void nothingReturned() {
		throwKsDefault();
	}
}
