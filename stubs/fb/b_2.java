// Stand-in: kotlin.time.DurationKt constants under the name the sources use (a = NANOS_IN_MILLIS).
package fb;

public final class b_2 {
    public static final int a = 1_000_000;

    private b_2() {}
}
