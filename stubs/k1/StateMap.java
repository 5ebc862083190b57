// Compose runtime stand-in: readable alias of k1.v_2 (SnapshotStateMap).
package k1;

public class StateMap extends v_2 {
}
