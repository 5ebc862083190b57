// Stand-in: a runtime-saveable registry entry under R8's name (holds the real SaveableStateRegistry.Entry): l0 = unregister. As Compose text's TypefaceDirtyTrackerLinkedList (R8 merged it here): (resolve result, next), O = the typeface.
package z6;

public final class j_2 implements j1.d_2 {
    public final androidx.compose.runtime.saveable.SaveableStateRegistry.Entry e;

    public j_2(androidx.compose.runtime.saveable.SaveableStateRegistry.Entry e) {
        this.e = e;
    }

    public void l0() {
        e.unregister();
    }

    public androidx.compose.runtime.State<?> resolveResult;
    public Object next;
    public Object O;

    public j_2(Object resolveResult, Object next) {
        this.e = null;
        this.resolveResult = (androidx.compose.runtime.State<?>) resolveResult;
        this.next = next;
        this.O = this.resolveResult.getValue();
    }
}
