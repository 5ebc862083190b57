// Stand-in: the Comparator that Guava's Ordering.from wraps, under the name the util/collect copy gives it.
package compare;

public interface ValueComparator extends java.util.Comparator<Object> {
}
