// Stand-in: androidx.compose.ui.input.pointer.PointerInteropFilter (internal to the library) under its R8 name: N = disallowIntercept,
// the flag RequestDisallowInterceptTouchEvent (app.focus.ActionHandler kind 2) sets.
package g2;

public class f0_2 {
    public boolean N;
}
