package x2;

/**
 * R8 lambda class of the app's one-argument lambdas; written from its callers, kind by kind. Kind 8: a completion
 * callback whose result nobody reads (switchSource, validateCategory, UpdateListsCoroutine): does nothing. Kind 28: the options of
 * the first run's move to home (NavigationAction 4): pop first_run off the stack (NavGraphBuilderAction 0 = inclusive).
 * Other kinds are written by their callers' owners.
 */
public final class z_2 implements xa.c_2 {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object obj) {
        switch (kind) {
            case 8:
            case 14: // LiveTvScreen's side rail: a focused entry's index (nothing is kept)
                return ka.r_2.a;
            case 28:
                ((b7.e0_2) obj).a("first_run", new app.player.NavGraphBuilderAction(0));
                return ka.r_2.a;
            default:
                throw new IllegalStateException("x2.z_2 kind " + kind);
        }
    }
}
