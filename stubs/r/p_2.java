// Stand-in: Compose animation-core's internal Animations (one FloatAnimationSpec per vector index) under its R8 name.
package r;

public interface p_2 {
    y_2 get(int index);
}
