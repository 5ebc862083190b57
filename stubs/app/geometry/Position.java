// Stand-in: Compose's Offset (a packed x/y pair) boxed under an invented name.
package app.geometry;

public final class Position {
    public final long packed;

    public Position(long packed) { this.packed = packed; }
}
