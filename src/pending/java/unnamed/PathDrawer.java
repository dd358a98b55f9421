/*
 * Draws a path effect inside a draw-with-content scope, in one of two modes fixed by the
 * constructor used. Kind 0 saves canvas state, calls D, applies an H offset of (offset, offset +
 * length / 3) and draws the path with the stored Paint. Kind 1 applies an H offset of (offset,
 * offset), hands the path to l, and draws each shard path from a segment list with its own offset
 * and a fraction taken from the segment factors. Each offset is reversed with negated values, and
 * each saved state is put back, in finally blocks even if drawing throws.
 */
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class PathDrawer implements Transformer {

    public final int kind;

    public final float offset;

    public final float length;

    public final a7 path;

    public final Object data;

    /**
     * Kind 0 constructor, where data holds the Paint used for the single path draw.
     */
    public PathDrawer(float f, float f2, a7 pathBuilder, Paint paint) {

        this.kind = 0;

        this.offset = f;

        this.length = f2;

        this.path = pathBuilder;

        this.data = paint;

    }

    @Override // unnamed.fl0

    public final Object invoke(final Object $this$drawBehind$u20$1) {

        switch (this.kind) {

            case 0:

                jy0 $this$drawWithContent$u240 = (jy0) $this$drawBehind$u20$1;

                Paint $paint = (Paint) this.data;

                $this$drawWithContent$u240.getClass();

                final fc $this$drawContent$iv = $this$drawWithContent$u240.e.f;

                // Saved before g().m() so that ComposerHelper.restoreCanvas can put this value
                // back after the inner offset is reversed.
                long mSavedViewport$iv$iv = $this$drawContent$iv.n();

                $this$drawContent$iv.g().m();

                try {

                    ((m1) $this$drawContent$iv.a).D(0.25f, 0.25f, 0L);

                    ((m1) $this$drawWithContent$u240.e.f.a).H(this.offset, this.offset + (this.length / 3.0f));

                    try {

                        m3.b($this$drawWithContent$u240.e.f.g()).drawPath(this.path.a, $paint);

                        return uo2.a;

                    } finally {

                        ((m1) $this$drawWithContent$u240.e.f.a).H(-this.offset, -(this.offset + (this.length / 3.0f)));

                    }

                } finally {

                    ComposerHelper.restoreCanvas($this$drawContent$iv, mSavedViewport$iv$iv);

                }

            default:

                jy0 $this$drawWithContent$u24 = (jy0) $this$drawBehind$u20$1;

                ArrayList $shardSegments = (ArrayList) this.data;

                $this$drawWithContent$u24.getClass();

                ((m1) $this$drawWithContent$u24.e.f.a).H(this.offset, this.offset);

                try {

                    fc $this$drawContent$iv2 = $this$drawWithContent$u24.e.f;

                    long mSavedViewport$iv$iv2 = $this$drawContent$iv2.n();

                    $this$drawContent$iv2.g().m();

                    try {

                        ((m1) $this$drawContent$iv2.a).l(this.path, 0);

                        // Carries the previous segment's end factor, starting at 0, so each
                        // shard's fraction is measured against what remains.
                        float accumulated = 0.0f;

                        for (Object item : $shardSegments) {

                            jn2 segment = (jn2) item;

                            float startFactor = ((Number) segment.e).floatValue();

                            a7 shardPath = (a7) segment.f;

                            float endFactor = ((Number) segment.g).floatValue();

                            // Each shard is offset by (-start, length - start). For example,
                            // length 100 and start 0.2 give (-0.2, 99.8).
                            float tx = -startFactor;

                            float ty = this.length - startFactor;

                            ((m1) $this$drawWithContent$u24.e.f.a).H(tx, ty);

                            try {

                                // Each shard fades by its share of the progress still left.
                                j90.P($this$drawWithContent$u24, shardPath, xp.c((endFactor - accumulated) / (1.0f - accumulated), xp.b), null, 0, 60);

                                // Updated only after the draw. With end factors 0.5 then 1.0, the
                                // fractions passed to xp.c are 0.5 / 1 = 0.5, then (1.0 - 0.5) /
                                // (1 - 0.5) = 1.
                                accumulated = endFactor;

                            } finally {

                                ((m1) $this$drawWithContent$u24.e.f.a).H(-tx, -ty);

                            }

                        }

                        return uo2.a;

                    } finally {

                        // Pairs with the g().m() call made before the loop, and z then puts back
                        // the saved value, where kind 0 uses ComposerHelper.restoreCanvas instead.
                        $this$drawContent$iv2.g().j();

                        $this$drawContent$iv2.z(mSavedViewport$iv$iv2);

                    }

                } finally {

                    ((m1) $this$drawWithContent$u24.e.f.a).H(-this.offset, -this.offset);

                }

        }

    }

    /**
     * Kind 1 constructor, where data holds the shard segment list and length comes last, unlike in
     * the kind 0 constructor.
     */
    public PathDrawer(float f, a7 pathBuilder, ArrayList arrayList, float f2) {

        this.kind = 1;

        this.offset = f;

        this.path = pathBuilder;

        this.data = arrayList;

        this.length = f2;

    }

}
