// Stand-in: Compose animation's DurationBasedAnimationSpec under its R8 name, as r/r1_2 (the TweenSpec copy) implements it: a = vectorize.
package r;

public interface u_2 {
    v1_2 a(b3.s_2 converter);
}
