// Stand-in: compose-ui's geometry Offset (a value class whose constructor is internal) as its box; offset is the packed x/y pair.
package geometry;

public final class DragEvent2 {
    public final long offset;

    public DragEvent2(long offset) {
        this.offset = offset;
    }
}
