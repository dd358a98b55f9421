/*
 * Table of long key-binding constants, each copied from a field of la1 or from a constant declared
 * earlier in this class.
 */
package unnamed;

public abstract class ShortcutKeys extends ColorLightTokens {
	public static final long keyBinding01 = la1.x;
	public static final long keyBinding02 = la1.e;
	public static final long keyBinding03 = la1.g;
	public static final long keyBinding04 = la1.v;
	public static final long keyBinding05 = la1.I;
	public static final long keyBinding06 = la1.m;
	public static final long keyBinding07 = la1.i;
	public static final long keyBinding08 = la1.b;
	public static final long keyBinding09 = la1.a;
	public static final long keyBinding10 = la1.E;
	public static final long keyBinding11 = la1.D;
	/**
	 * Aliases share the value of the named constant, so changing that constant's source changes
	 * both: 12 follows 11, 16 follows 15, 18 follows 07 and 22 follows 21.
	 */
	public static final long keyBinding12 = keyBinding11;
	public static final long keyBinding13 = la1.G;
	public static final long keyBinding14 = la1.L;
	public static final long keyBinding15 = la1.K;
	public static final long keyBinding16 = keyBinding15;
	public static final long keyBinding17 = la1.N;
	public static final long keyBinding18 = keyBinding07;
	public static final long keyBinding19 = la1.y;
	public static final long keyBinding20 = la1.S;
	public static final long keyBinding21 = la1.R;
	public static final long keyBinding22 = keyBinding21;
	public static final long keyBinding23 = la1.U;
	public static final long keyBinding24 = la1.z;
	public static final long keyBinding25 = la1.B;
	public static final long keyBinding26 = la1.H;
	public static final long keyBinding27 = la1.J;
	/**
	 * 28 repeats 27, and 29 repeats 05, which is la1.I.
	 */
	public static final long keyBinding28 = keyBinding27;
	public static final long keyBinding29 = keyBinding05;
	public static final long keyBinding30 = la1.h;
	public static final long keyBinding31 = la1.O;
	public static final long keyBinding32 = la1.Q;
	public static final long keyBinding33 = keyBinding32;
	public static final long keyBinding34 = la1.P;
	/**
	 * 36 copies 35, which copies 01, so all three hold la1.x; 33 above repeats 32.
	 */
	public static final long keyBinding35 = keyBinding01;
	public static final long keyBinding36 = keyBinding35;
	public static final long keyBinding37 = la1.u;
	public static final long keyBinding38 = la1.t;
	public static final long keyBinding39 = la1.s;
	public static final long keyBinding40 = la1.w;
	public static final long keyBinding41 = la1.j;
	public static final long keyBinding42 = la1.r;
	public static final long keyBinding43 = la1.C;
	public static final long keyBinding44 = la1.V;
	public static final long keyBinding45 = la1.X;
	/**
	 * Repeats keyBinding45, which is la1.X.
	 */
	public static final long keyBinding46 = keyBinding45;
	public static final long keyBinding47 = la1.W;
}
