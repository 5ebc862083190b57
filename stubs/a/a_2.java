// Stand-in: R8-merged statics: navigation-compose composable(route builder), activity-compose BackHandler, ui-unit sp/TextUnit.
package a;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class a_2 {
    /** composable(route, arguments) { entry -> content }: the content gets the entry as b7.j_2; mask 254/252 leaves the rest default. */
    public static void y(NavGraphBuilder builder, String route, List args, Function4 content, int mask) {
        List<NamedNavArgument> real = new ArrayList<>();
        if (args != null) for (Object g : args) real.add(((b7.g_2) g).a);
        NavGraphBuilderKt.composable(builder, route, real, Collections.emptyList(), null, null, null, null, null,
                (scope, entry, composer, changed) -> {
                    content.invoke(new NavScope(scope), new b7.j_2(entry), composer, changed);
                    return kotlin.Unit.INSTANCE;
                });
    }

    public static void b(boolean enabled, Function0 onBack, Composer c, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, c, changed, defaults);
    }

    public static long M(int v) { return TextUnitKt.getSp(v); }

    /** TextUnit(value, type) packed: type bits over the float's raw bits. */
    public static long Y(long unit, float v) { return unit | (Float.floatToRawIntBits(v) & 0xFFFFFFFFL); }

    /** The selectable surface (SelectableSurfaceKt): onClick, modifier (null or defaults bit 1: Modifier), selected, focus requester
     * (8th); the three flags and the 7th/9th arguments have no body in the sources and are not read. */
    public static void l(Function0 onClick, Modifier modifier, boolean selected, boolean b3, boolean b4, boolean b5, Object o6,
            r1.z_2 focusRequester, Object o8, Object content, Composer c, int changed, int defaults) {
        SelectableSurfaceKt.SelectableSurface(onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) == 0 && selected,
                (defaults & 0x80) != 0 ? null : focusRequester, (kotlin.jvm.functions.Function2) content, c, 0);
    }

    /** The app's section sub-heading, R8-merged here (app.player.SectionHeading). */
    public static void p(String title, Modifier modifier, Composer c, int changed) { app.player.SectionHeading.draw(title, modifier, c, changed); }

    /** text button (text, onClick, modifier, enabled, composer, changed, defaults): bit 2 = modifier, bit 3 = enabled. */
    public static void o(String text, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Composer c, int changed, int defaults) {
        TvButtons.textButton(text, onClick, (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : m1.m_2.u(modifier),
                (defaults & 8) != 0 || enabled, c, 0);
    }

    /** clickable(enabled, onClick) after focusRequester(requester). */
    public static m1.m_2 h0(androidx.compose.ui.Modifier modifier, boolean enabled, Function0 onClick, String label, r1.z_2 requester) {
        return m1.m_2.w(TvButtons.clickableTarget(m1.m_2.u(modifier), enabled, onClick, requester));
    }
}

