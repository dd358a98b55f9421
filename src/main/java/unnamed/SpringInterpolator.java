/*
 * Drives animations with a damped spring. The constructor sets up a SpringSimulator with a damping
 * ratio and a stiffness, which is kept as its square root. extractFirst and extractSecond step
 * that shared simulator and unpack one half of the long it returns. packFloats estimates, in
 * nanoseconds, how long the spring takes to settle. It solves the closed-form motion for the
 * overdamped, critically damped and underdamped cases, using values scaled by unitScale, so
 * settling means staying within unitScale of the target.
 */
package unnamed;

public class SpringInterpolator implements PackedFloatInterpolator {
    public final SpringSimulator solver;
    public final float unitScale;


    public SpringInterpolator(float f, float f2) {
        // The two-argument form uses 0.01 as unitScale.
        this(f, f2, 0.01f);
    }


    public SpringInterpolator(float f, float f2, float f3) {
        this.unitScale = f3;
        SpringSimulator springSimulator = new SpringSimulator();
        springSimulator.position = 1.0f;
        springSimulator.stiffness = 7.0710678118654755d;
        springSimulator.dampingRatio = 1.0f;
        if (f < 0.0f) {
            // A negative f is passed to SpringChecks.check before it is stored.
            SpringChecks.check("Damping ratio must be non-negative");
        }
        springSimulator.dampingRatio = f;
        double d2 = springSimulator.stiffness;
        if ((float) (d2 * d2) <= 0.0f) {
            SpringChecks.check("Spring stiffness constant must be positive.");
        }
        // The stiffness field holds √f2, and packFloats squares it back. A negative f2 gives NaN.
        springSimulator.stiffness = Math.sqrt((double) f2);
        this.solver = springSimulator;
    }

    @Override
    public final float extractFirst(long j, float f, float f2, float f3) {
        // Integer division converts j to whole milliseconds, truncating: 16,700,000 becomes 16.
        long j2 = j / 1000000;
        // The solver is shared by both extract methods, so position is reset to f2 on every call
        // before stepping.
        this.solver.position = f2;
        // The high 32 bits of the packed result are read as a float.
        return Float.intBitsToFloat((int) (this.solver.step(f, f3, j2) >> 32));
    }

    @Override
    public final float extractSecond(long j, float f, float f2, float f3) {
        long j2 = j / 1000000;
        this.solver.position = f2;
        // The low 32 bits are read as a float.
        return Float.intBitsToFloat((int) (this.solver.step(f, f3, j2) & 4294967295L));
    }

    @Override
    public final float interpolate(float f, float f2, float f3) {
        // Returns 0 for any input.
        return 0.0f;
    }

    @Override
    public final long packFloats(float f, float f2, float f3) {
        long j;
        SpringSimulator springSimulator = this.solver;
        double naturalFreq = springSimulator.stiffness;
        float f4 = (float) (naturalFreq * naturalFreq);
        float f5 = springSimulator.dampingRatio;
        float f6 = this.unitScale;
        // Displacement and velocity are divided by unitScale, so a threshold of 1 means within
        // unitScale of the target. For example, f = 1, f2 = 0 and unitScale 0.01 give a
        // displacement of 100.
        float f7 = (f - f2) / f6;
        float f8 = f3 / f6;
        if (f5 == 0.0f) {
            // An undamped spring never settles, so a fixed large millisecond count is used.
            j = 9223372036854L;
        } else {
            double stiffness = f4;
            double damping = f5;
            double velocity = f8;
            double displacement = f7;
            // The roots solve r² + 2ζωr + ω² = 0, where dampingTerm is 2ζω and the discriminant is
            // (2ζω)² − 4ω².
            double dampingTerm = Math.sqrt(stiffness) * (damping * 2.0);
            double discriminant = dampingTerm * dampingTerm - stiffness * 4.0;
            double imaginary;
            double real;
            // A negative discriminant means complex roots, and only the imaginary magnitude is
            // kept.
            if (discriminant < 0.0) {
                imaginary = Math.sqrt(Math.abs(discriminant));
                real = 0.0;
            } else {
                real = Math.sqrt(discriminant);
                imaginary = 0.0;
            }
            double negDampingTerm = -dampingTerm;
            double root1 = (negDampingTerm + real) * 0.5;
            double root1Imaginary = imaginary * 0.5;
            double root2 = (negDampingTerm - real) * 0.5;
            if (displacement == 0.0 && velocity == 0.0) {
                // A spring already at rest settles at once.
                j = 0L;
            } else {
                if (displacement < 0.0) {
                    // Negative displacement is mirrored, with the velocity flipped to match, so
                    // start is always positive.
                    velocity = -velocity;
                }
                double start = Math.abs(displacement);
                double overdampedSign = 1.0;
                double criticalSign = -1.0;
                double delta = Double.MAX_VALUE;
                double t;
                // Here x(t) = c1·e^(root1·t) + c2·e^(root2·t), and t first takes the time at which
                // each term alone would fall to 1. The larger finite estimate wins.
                if (damping > 1.0) {
                    // overdamped
                    double rootDiff = root1 - root2;
                    double c2 = (root1 * start - velocity) / rootDiff;
                    double c1 = start - c2;
                    t = Math.log(Math.abs(1.0 / c1)) / root1;
                    double t2 = Math.log(Math.abs(1.0 / c2)) / root2;
                    // bit patterns at or above +Infinity mean infinite or NaN
                    long tBits = Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL;
                    if (tBits >= 9218868437227405312L) {
                        t = t2;
                    } else {
                        long t2Bits = Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL;
                        if (t2Bits < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    }
                    double c1Root1 = c1 * root1;
                    // This is where x′(t) = 0, the time at which the curve turns.
                    double tInflection = Math.log(c1Root1 / (-c2 * root2)) / (root2 - root1);
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0) {
                            double startTerm = Math.exp(root1 * tInflection) * c1;
                            // If the curve does not reach −1 at its turn, Newton's method solves
                            // x(t) = 1 with the sign set to −1. Otherwise it starts from the
                            // inflection point, where x″ = 0, and solves x(t) = −1.
                            if (-(Math.exp(tInflection * root2) * c2 + startTerm) < 1.0) {
                                t = c2 > 0.0 && c1 < 0.0 ? 0.0 : t;
                                overdampedSign = -1.0;
                            } else {
                                t = Math.log(-(c2 * root2 * root2) / (c1Root1 * root1)) / rootDiff;
                            }
                        } else {
                            t = Math.log(-(c2 * root2 * root2) / (c1Root1 * root1)) / rootDiff;
                        }
                    } else {
                        overdampedSign = -1.0;
                    }
                    double slopeStart = Math.exp(root1 * t) * c1Root1;
                    double c2Root2 = c2 * root2;
                    // Newton's method is skipped when the slope at t is almost zero, since the
                    // step divides by that slope.
                    if (!(Math.abs(Math.exp(root2 * t) * c2Root2 + slopeStart) < 0.0001)) {
                        // Newton's method
                        int i = 0;
                        // Iteration stops once a step is under 0.001 s or after 100 tries.
                        while (delta > 0.001 && i < 100) {
                            i++;
                            double root1T = root1 * t;
                            double term1 = Math.exp(root1T) * c1;
                            double root2T = root2 * t;
                            double value = Math.exp(root2T) * c2 + term1 + overdampedSign;
                            double slope1 = Math.exp(root1T) * c1Root1;
                            double next = t - value / (Math.exp(root2T) * c2Root2 + slope1);
                            delta = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (!(damping < 1.0)) {
                    // critically damped
                    double root1Start = root1 * start;
                    // Here x(t) = (start + c2·t)·e^(root1·t).
                    double c2 = velocity - root1Start;
                    t = Math.log(Math.abs(1.0 / start)) / root1;
                    double log;
                    // Six fixed-point passes of t = (ln(1/|c2|) − ln|t|)/root1 estimate when the
                    // c2·t term alone falls to 1.
                    double logInverse = log = Math.log(Math.abs(1.0 / c2));
                    int i = 0;
                    double t2;
                    while (true) {
                        t2 = log / root1;
                        if (i >= 6) {
                            break;
                        }
                        log = logInverse - Math.log(Math.abs(t2));
                        i++;
                    }
                    // bit patterns at or above +Infinity mean infinite or NaN
                    long tBits = Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL;
                    if (tBits >= 9218868437227405312L) {
                        t = t2;
                    } else {
                        long t2Bits = Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL;
                        if (t2Bits < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    }
                    // This is the time at which x′(t) = 0: −(root1·start + c2)/(root1·c2).
                    double tInflection = -(root1Start + c2) / (root1 * c2);
                    double root1TInflection = root1 * tInflection;
                    double startTerm = Math.exp(root1TInflection) * start;
                    double valueAtInflection = Math.exp(root1TInflection) * (c2 * tInflection) + startTerm;
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0 && -valueAtInflection < 1.0) {
                            t = c2 < 0.0 && start > 0.0 ? 0.0 : t;
                        } else {
                            // This is the inflection point, −2/root1 − start/c2. criticalSign 1
                            // makes Newton's method solve x(t) = −1.
                            t = -(2.0 / root1) - start / c2;
                            criticalSign = 1.0;
                        }
                    }
                    // Newton's method
                    int i1 = 0;
                    while (delta > 0.001 && i1 < 100) {
                        i1++;
                        double root1T = root1 * t;
                        double next = t - (Math.exp(root1T) * (c2 * t + start) + criticalSign)
                                / (Math.exp(root1T) * ((root1T + 1.0) * c2 + root1Start));
                        delta = Math.abs(t - next);
                        t = next;
                    }
                } else {
                    // underdamped
                    double c2 = (velocity - root1 * start) / root1Imaginary;
                    t = Math.log(1.0 / Math.sqrt(c2 * c2 + start * start)) / root1;
                }
                // Seconds become whole milliseconds, truncating: 0.9507 s gives 950.
                j = (long) (t * 1000.0d);
            }
        }
        // Milliseconds become nanoseconds, the unit extractFirst and extractSecond divide back
        // out.
        return j * 1000000;
    }
}
