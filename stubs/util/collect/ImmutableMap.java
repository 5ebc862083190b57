// Stand-in: Guava RegularImmutableMap as the util/collect key and entry sets read it (get, and its size field).
package util.collect;

public abstract class ImmutableMap extends java.util.AbstractMap<Object, Object> {
    public int size;

    @Override
    public int size() { return size; }
}
