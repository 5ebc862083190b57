// Stand-in: compose ui's PointerInputChange under an invented name: key = its position (packed Offset), release = consume.
package pointer;

public final class Measurable {
    public final long key;
    public boolean consumed;

    public Measurable(long key) {
        this.key = key;
    }

    public void release() { consumed = true; }
}
