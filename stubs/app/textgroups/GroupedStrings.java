// Stand-in: a string resource read inside its own replace group (the inlined stringResource in a branch), under NavRailKt's invented name.
package app.textgroups;

import androidx.compose.runtime.Composer;

public final class GroupedStrings {
    public static String stringInGroup(Composer composer, int key, int resId, Composer readComposer, boolean ignored) {
        composer.startReplaceGroup(key);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, readComposer, 0);
        composer.endReplaceGroup();
        return text;
    }
}
