// Stand-in: the readable name FocusGridContent gives a SnapshotStateMap of FocusRequesters (k1.v_2 is one).
package requesters;

public interface FocusRequesters extends java.util.Map<Object, Object> {
}
