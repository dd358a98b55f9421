/*
 * Holds key-binding constants copied at class initialization, many of them aliases of earlier
 * entries, plus step keys for a slider handler and a comparison helper. Each alias reads a field
 * declared above it, so static initialization order keeps every alias equal to its source.
 */
package unnamed;

public abstract class KeyConstants {
    /**
     * Fields A to F, H to Q, S to Z, AD, AE, AJ to AO and AR read la1 directly; all others reuse a
     * keyBinding field declared earlier.
     */
    public static final long keyBindingA = la1.q;
    public static final long keyBindingB = la1.f;
    public static final long keyBindingC = la1.d;
    public static final long keyBindingD = la1.m;
    public static final long keyBindingE = la1.H;
    public static final long keyBindingF = la1.s;
    /**
     * keyBindingG and, further down, keyBindingR both resolve to la1.s through keyBindingF.
     */
    public static final long keyBindingG = keyBindingF;
    public static final long keyBindingH = la1.c;
    public static final long keyBindingI = la1.g;
    public static final long keyBindingJ = la1.F;
    public static final long keyBindingK = la1.J;
    public static final long keyBindingL = la1.D;
    public static final long keyBindingM = la1.G;
    public static final long keyBindingN = la1.M;
    public static final long keyBindingO = la1.Q;
    public static final long keyBindingP = la1.K;
    public static final long keyBindingQ = la1.N;
    public static final long keyBindingR = keyBindingG;
    public static final long keyBindingS = la1.B;
    public static final long keyBindingT = la1.T;
    public static final long keyBindingU = la1.X;
    public static final long keyBindingV = la1.R;
    public static final long keyBindingW = la1.U;
    public static final long keyBindingX = la1.A;
    public static final long keyBindingY = la1.y;
    public static final long keyBindingZ = la1.I;
    /**
     * AA, AB and AC resolve to la1.G, la1.J and la1.I through M, K and Z.
     */
    public static final long keyBindingAA = keyBindingM;
    public static final long keyBindingAB = keyBindingK;
    public static final long keyBindingAC = keyBindingZ;
    public static final long keyBindingAD = la1.h;
    public static final long keyBindingAE = la1.P;
    /**
     * AF, AG, AH and AI resolve to la1.N, la1.Q, la1.P and la1.q through Q, O, AE and A.
     */
    public static final long keyBindingAF = keyBindingQ;
    public static final long keyBindingAG = keyBindingO;
    public static final long keyBindingAH = keyBindingAE;
    public static final long keyBindingAI = keyBindingA;
    public static final long keyBindingAJ = la1.o;
    public static final long keyBindingAK = la1.k;
    public static final long keyBindingAL = la1.l;
    public static final long keyBindingAM = la1.n;
    public static final long keyBindingAN = la1.i;
    public static final long keyBindingAO = la1.p;
    /**
     * AP resolves to la1.q through AI and A, and AQ resolves to la1.y through Y.
     */
    public static final long keyBindingAP = keyBindingAI;
    public static final long keyBindingAQ = keyBindingY;
    public static final long keyBindingAR = la1.W;
    /**
     * AS, AT and AU resolve to la1.U, la1.X and la1.W through W, U and AR.
     */
    public static final long keyBindingAS = keyBindingW;
    public static final long keyBindingAT = keyBindingU;
    public static final long keyBindingAU = keyBindingAR;


    /*
     * The keys the slider key handler (KeyStepHandler2) steps on, as Compose Keys packed the way
     * KeyId holds them, and the key comparison, under this holder's name.
     */
    public static final long KEY_RIGHT = KeyId.KEY_RIGHT;
    public static final long KEY_UP = KeyId.STEP_UP;
    public static final long KEY_LEFT = KeyId.KEY_LEFT;
    public static final long KEY_DOWN = KeyId.STEP_DOWN;
    /**
     * The paging and home/end keys are built from Android key codes with BuildersKt.toKey when
     * this class initializes.
     */
    public static final long PAGE_UP = BuildersKt.toKey(android.view.KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = BuildersKt.toKey(android.view.KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long HOME = BuildersKt.toKey(android.view.KeyEvent.KEYCODE_MOVE_HOME);
    public static final long END = BuildersKt.toKey(android.view.KeyEvent.KEYCODE_MOVE_END);

    /**
     * Delegates entirely to KeyId.matches, so the comparison rules live in KeyId.
     */
    public static boolean matches(long key, long other) {
        return KeyId.matches(key, other);
    }
}
