// Stand-in: the readable name FocusGridContent gives the poster grid's LazyGridState (c0.z_2 is one; BrowseScreen makes c0.z_2).
package grid;

public interface GridState {
}
