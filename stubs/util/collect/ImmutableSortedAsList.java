// Stand-in: Guava ImmutableSortedAsList (the key list of a map's key set) as util/collect's ImmutableMapKeySet holds it.
package util.collect;

public abstract class ImmutableSortedAsList extends ImmutableList {
    @Override
    public boolean isPartialView() { return true; }
}
