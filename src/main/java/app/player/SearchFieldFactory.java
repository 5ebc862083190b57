/*
 * Supplies three four-argument lambdas chosen by variant. Variants 0 and 1 are composable bodies
 * that render SearchFields.SearchField from two MutableStates, a query string and an enabled flag,
 * with remembered callbacks that write back to them. The two differ only in the hint resource and
 * the variant numbers passed to StateSetterCallback and FilterResetAction. Variant 2 checks the
 * name, server, user and pass strings and forwards them to a captured Function5 together with a
 * new SearchTextHandler over the two states. The $focusState field holds a MutableState for
 * variants 0 and 1, but the Function5 for variant 2.
 */
package app.player;

import app.browse.FilterResetAction;
import app.checks.NullChecks;
import app.compose.ComposeStateKeys;
import app.compose.Composer;
import app.compose.EmptyMarker;
import app.compose.MutableState;
import app.ui.resources.StringResources;
import app.ui.search.SearchFields;
import com.gartatix.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class SearchFieldFactory implements functions.FourArgFunction {
    public final int variant;
    public final Object $focusState;
    public final MutableState $queryState;
    public final MutableState enabledState;

    /**
     * The third state becomes $focusState, which the composable variants read only to build
     * FilterResetAction.
     */
    public SearchFieldFactory(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.variant = i;
        this.$queryState = mutableState;
        this.enabledState = mutableState2;
        this.$focusState = mutableState3;
    }

    /**
     * This constructor always sets variant 2 and stores the Function5 in $focusState, which the
     * default branch casts back.
     */
    public SearchFieldFactory(Function5 credentialAction, MutableState mutableState, MutableState mutableState2) {
        this.variant = 2;
        this.$focusState = credentialAction;
        this.$queryState = mutableState;
        this.enabledState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                MutableState focusState = (MutableState) this.$focusState;
                r1.z_2 searchFocus = (r1.z_2) obj;
                Function0 navigateToResults = (Function0) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                NullChecks.checkNotNullParameter("searchFocus", searchFocus);
                NullChecks.checkNotNullParameter("navigateToResults", navigateToResults);
                // Compose change flags for the two parameters
                int changed;
                // Bits 0x6 of the incoming flags describe searchFocus; when both are clear the
                // composer is asked, giving 4 if it changed and 2 if not, e.g. intValue 0 with an
                // unchanged focus gives changed = 2.
                if ((intValue & 6) == 0) {
                    changed = (composer.changed(searchFocus) ? 4 : 2) | intValue;
                } else {
                    changed = intValue;
                }
                // Bits 0x30 do the same for navigateToResults, adding 32 when the instance changed
                // and 16 when it did not.
                if ((intValue & 0x30) == 0) {
                    changed |= composer.changedInstance(navigateToResults) ? 32 : 16;
                }
                // The body is skipped only when the masked flags equal 146 (0x92): both parameters
                // report unchanged (2 and 16), bit 0x80 is set and bit 0 is clear. E.g. changed
                // 0x92 skips, while 0x94 runs.
                if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
                    MutableState queryState = this.$queryState;
                    String query = (String) queryState.getValue();
                    String hint = StringResources.stringResource(R.string.movies_search_hint, composer);
                    MutableState enabledState = this.enabledState;
                    boolean enabled = ((Boolean) enabledState.getValue()).booleanValue();
                    // Each remember slot is filled only on first composition, when the composer
                    // returns ComposeStateKeys.EMPTY. Later recompositions reuse the same callback
                    // instances, and the three reads must stay in this order to hit the same
                    // slots.
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposeStateKeys.EMPTY;
                    if (remembered == empty) {
                        remembered = new StateSetterCallback(queryState, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onQueryChange = (Function1) remembered;
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new StateSetterCallback(enabledState, 5);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 onEnabledChange = (Function1) remembered2;
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == empty) {
                        remembered3 = new FilterResetAction(queryState, focusState, 2);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 onAction = (Function0) remembered3;
                    // Shifting by 24 moves the searchFocus and navigateToResults flags to the bit
                    // slots of SearchField's ninth and tenth parameters, and 0xd86030 supplies
                    // fixed flags for the other arguments. E.g. changed 20 (4|16) shifts to
                    // 0x14000000; the masks keep 0x4000000 and 0x10000000, giving 0x14d86030.
                    int shifted = changed << 24;
                    SearchFields.SearchField(query, onQueryChange, hint, null, true, enabled, onEnabledChange, onAction, searchFocus, navigateToResults, composer,
                            0xe000000 & shifted | 0xd86030 | shifted & 0x70000000, 8);
                } else {
                    // When nothing changed the group is skipped, so neither the remembered
                    // callbacks nor SearchField are touched.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState focusState = (MutableState) this.$focusState;
                r1.z_2 searchFocus = (r1.z_2) obj;
                Function0 navigateToResults = (Function0) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                NullChecks.checkNotNullParameter("searchFocus", searchFocus);
                NullChecks.checkNotNullParameter("navigateToResults", navigateToResults);
                int changed;
                if ((intValue & 6) == 0) {
                    changed = (composer.changed(searchFocus) ? 4 : 2) | intValue;
                } else {
                    changed = intValue;
                }
                if ((intValue & 0x30) == 0) {
                    changed |= composer.changedInstance(navigateToResults) ? 32 : 16;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
                    MutableState queryState = this.$queryState;
                    String query = (String) queryState.getValue();
                    // From here on this branch matches variant 0 except for this hint and the
                    // callback variants 19, 20 and 9.
                    String hint = StringResources.stringResource(R.string.series_search_hint, composer);
                    MutableState enabledState = this.enabledState;
                    boolean enabled = ((Boolean) enabledState.getValue()).booleanValue();
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposeStateKeys.EMPTY;
                    if (remembered == empty) {
                        remembered = new StateSetterCallback(queryState, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onQueryChange = (Function1) remembered;
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new StateSetterCallback(enabledState, 20);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 onEnabledChange = (Function1) remembered2;
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == empty) {
                        remembered3 = new FilterResetAction(queryState, focusState, 9);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 onAction = (Function0) remembered3;
                    int shifted = changed << 24;
                    SearchFields.SearchField(query, onQueryChange, hint, null, true, enabled, onEnabledChange, onAction, searchFocus, navigateToResults, composer,
                            0xe000000 & shifted | 0xd86030 | shifted & 0x70000000, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                String str4 = (String) obj4;
                // All four strings must be non-null; a failing check throws before the Function5
                // is called.
                NullChecks.checkNotNullParameter("name", str);
                NullChecks.checkNotNullParameter("server", str2);
                NullChecks.checkNotNullParameter("user", str3);
                NullChecks.checkNotNullParameter("pass", str4);
                ((Function5) this.$focusState).invoke(str, str2, str3, str4, new SearchTextHandler(this.$queryState, this.enabledState, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
