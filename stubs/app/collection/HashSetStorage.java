// Stand-in: androidx.collection's ScatterSet storage under an invented name, a shape: the element slots and their metadata words.
package app.collection;

public class HashSetStorage {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
