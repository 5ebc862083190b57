// Stand-in: a Compose FocusRequester under the invented name app.focus.FocusHandle, is-a the family's holder r1.z_2; request(handle) asks focus for its node.
package app.focus;

public class FocusHandle extends r1.z_2 {
    public static void request(FocusHandle handle) {
        handle.requestFocus();
    }
}
