// Stand-in: kotlin.time.Duration.Companion under R8's name (L = the companion; read only for its class).
package fb;

public final class a_2 {
    public static final kotlin.time.Duration.Companion L = kotlin.time.Duration.Companion;

    private a_2() {}
}
