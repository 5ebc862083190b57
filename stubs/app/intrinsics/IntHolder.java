// Stand-in: kotlin.jvm.internal.Ref.IntRef (its element as `value`) under an invented name.
package app.intrinsics;

public final class IntHolder {
    public int value;
}
