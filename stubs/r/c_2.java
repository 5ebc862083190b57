// Stand-in: SeekableTransitionState's companion lambdas (j = the duration-recalculation callback handed to the observer).
package r;

public final class c_2 {
    private c_2() {}
    public static kotlin.jvm.functions.Function1 j;
}
