// Stand-in: Guava Ordering as the util/collect copies extend it (the int is R8's class id); hands on to the real Ordering.
package util.collect;

public abstract class Ordering extends com.google.common.collect.Ordering<Object> {
    protected Ordering(int kind) {}
}
