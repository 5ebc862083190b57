// Stand-in: a library interface that app.player.core.TypedDelegate implements, not identified (it overrides none of its members by name).
package z6;

public interface o0_2 {
}
