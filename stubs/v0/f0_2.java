// Compose runtime stand-in: v0.f0_2 = the Composer that Java composables get (the body is in its base, app.compose.runtime.Composer; see stubs/README.md).
package v0;

public class f0_2 extends app.compose.runtime.Composer {
    public f0_2(androidx.compose.runtime.Composer z) { super(z); }

    /** The wrapper for a composer the runtime hands in (one wrapper class is every alias). */
    public static f0_2 w(Object c) {
        return c instanceof f0_2 ? (f0_2) c : new app.state.ComposeContext((androidx.compose.runtime.Composer) c);
    }

}
