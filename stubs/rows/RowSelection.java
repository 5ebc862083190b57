// Stand-in: the readable name FocusGridContent gives the category rail's LazyListState (b0.a0_2 is one).
package rows;

public interface RowSelection {
}
