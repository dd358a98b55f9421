/*
 * Declares four required values and four defaults: a() is Float.MAX_VALUE, f() is 2, g() is 16,
 * and h() comes from ym.d(48, 48).
 */
package unnamed;

public interface sq2 {
    default float a() {
        return Float.MAX_VALUE;
    }

    default float f() {
        return 2.0F;
    }

    default float g() {
        return 16.0F;
    }

    default long h() {
        return ym.d(48.0F, 48.0F);
    }

    long b();

    long c();

    long d();

    float e();
}
