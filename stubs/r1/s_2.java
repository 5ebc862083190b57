// Stand-in: androidx.compose.ui.focus.FocusProperties (r1.s_2), a view over the library's scope handed to focusProperties blocks.
package r1;

import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;

public final class s_2 implements FocusProperties, focus.FocusPropertiesScope {
    public final androidx.compose.ui.focus.FocusProperties p;

    public s_2(androidx.compose.ui.focus.FocusProperties p) {
        this.p = p;
    }

    /** down. */
    public void a(z_2 r) {
        p.setDown(r.f);
    }

    /** right. */
    public void c(z_2 r) {
        p.setRight(r.f);
    }

    /** left. */
    public void h(z_2 r) {
        p.setLeft(r.f);
    }

    /** up. */
    public void i(z_2 r) {
        p.setUp(r.f);
    }

    /** canFocus. */
    public void e(boolean canFocus) {
        p.setCanFocus(canFocus);
    }

    /** onExit (ui 1.8): the block gets a r1.a_2 scope and may cancel the move; ui 1.7.5 has exit = direction -> requester. */
    public void b(Function1 onExit) {
        p.setExit(scoped(onExit));
    }

    @Override
    public void f(Function1 onExit) {
        b(onExit);
    }

    @SuppressWarnings("unchecked")
    static Function1<FocusDirection, FocusRequester> scoped(Function1 block) {
        return dir -> {
            a_2 scope = new a_2(Directions.of(dir));
            block.invoke(scope);
            return scope.b || scope.cancelled ? FocusRequester.Companion.getCancel() : FocusRequester.Companion.getDefault();
        };
    }

    /** onExit under focus.FocusPropertiesScope's name (HomeFocusCallback). */
    @Override
    public void setOnExit(Function1 onExit) {
        b(onExit);
    }

    /** canFocus (focus.FocusPropertiesScope, FocusPropertiesLambda). */
    @Override
    public void setCanFocus(boolean canFocus) {
        p.setCanFocus(canFocus);
    }

    /** The requester a live channel row hands left to (the zone graph's CHANNEL -> CATEGORY; a guess). */
    @Override
    public void setFocusTarget(theme.ColorScheme target) {
        p.setLeft(target.f);
    }

    /** Where down from the last row goes (FocusRequester.Default: Compose's own search). */
    @Override
    public void setExitTarget(theme.ColorScheme target) {
        p.setDown(target.f);
    }
}
