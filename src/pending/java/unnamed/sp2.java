package unnamed;

public interface sp2 extends tp2 {
    @Override
    default long b(mb mb, mb mb2, mb mb3) {
        int delay = k();
        // Sum of n() and k(), times 1,000,000: 300 plus 50 gives 350,000,000.
        return (n() + delay) * 1000000L;
    }

    int k();

    int n();
}
