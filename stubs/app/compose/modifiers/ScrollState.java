// Stand-in: readable alias of foundation ScrollState (wrapper t.y1_2; the real state is field a).
package app.compose.modifiers;

public final class ScrollState extends t.y1_2 {
    public ScrollState(androidx.compose.foundation.ScrollState a) { super(a); }
}
