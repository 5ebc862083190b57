// Stand-in: Media3 PgsParser under its R8 name (an R8-merged class): parses with the real parser; L/M/N are the
// buffer, inflated buffer and cue builder fields the sources set (the real parser keeps its own).
package g2;

import androidx.compose.animation.core.AnimationVector;

public final class e0_2 extends m6.Parser {
    public t4.t_2 L;
    public t4.t_2 M;
    public p6.a_2 N;

    public e0_2() { super(new androidx.media3.extractor.text.pgs.PgsParser()); }

    // The same R8 name is Compose's VectorizedFloatAnimationSpec(anims) in app.player.core.TypedDelegate (kind 9):
    // each vector index animates with its own FloatAnimationSpec (e duration, o value, r velocity, w end velocity).
    public r.p_2 anims;

    public e0_2(r.p_2 anims) { super(null); this.anims = anims; }

    public long e(AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        long max = 0;
        for (int i = 0; i < initial.getSize$animation_core_release(); i++)
            max = Math.max(max, anims.get(i).getDurationNanos(initial.get$animation_core_release(i), target.get$animation_core_release(i), velocity.get$animation_core_release(i)));
        return max;
    }

    public AnimationVector o(long t, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        AnimationVector out = initial.newVector$animation_core_release();
        for (int i = 0; i < out.getSize$animation_core_release(); i++)
            out.set$animation_core_release(i, anims.get(i).getValueFromNanos(t, initial.get$animation_core_release(i), target.get$animation_core_release(i), velocity.get$animation_core_release(i)));
        return out;
    }

    public AnimationVector r(long t, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        AnimationVector out = initial.newVector$animation_core_release();
        for (int i = 0; i < out.getSize$animation_core_release(); i++)
            out.set$animation_core_release(i, anims.get(i).getVelocityFromNanos(t, initial.get$animation_core_release(i), target.get$animation_core_release(i), velocity.get$animation_core_release(i)));
        return out;
    }

    public AnimationVector w(AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        AnimationVector out = initial.newVector$animation_core_release();
        for (int i = 0; i < out.getSize$animation_core_release(); i++)
            out.set$animation_core_release(i, anims.get(i).getEndVelocity(initial.get$animation_core_release(i), target.get$animation_core_release(i), velocity.get$animation_core_release(i)));
        return out;
    }
}
