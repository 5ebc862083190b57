// Stand-in: foundation's LazyLayoutItemProvider under its R8 name, a shape (StateAccessor kind 19 casts its provider to it).
package d0;

public interface y_2 {
}
