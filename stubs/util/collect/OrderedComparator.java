// Stand-in: the Comparator that Guava's Ordering.compound takes, under the name the util/collect copy gives it.
package util.collect;

public interface OrderedComparator extends java.util.Comparator<Object> {
}
