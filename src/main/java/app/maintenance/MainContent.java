/*
 * Builds the main screen's composable content in two levels, chosen by kind. A kind 0 instance
 * applies the activity's current theme mode and wraps a nested kind 1 instance inside it. The kind
 * 1 instance emits a box layout holding a backdrop and the startup screen. The startup screen gets
 * the stored AppConfig, the activity's text and index state values, and two remembered
 * PreferenceAction callbacks that persist theme and language changes.
 */
package app.maintenance;

import app.db2.RangeUtils;
import app.player.PlayerScreenKt;
import app.theme.ThemeMode;
import kotlin.Unit;
import com.gartatix.player.MainActivity;
import g1.ComposableLambdaFactory;
import k2.AlignmentResult;
import m1.Alignment;
import m1.DrawModifiers;
import m1.Modifier3;
import m2.ComposeApplier;
import m2.ComposeNode;
import m2.ComposeNodeDefs;
import n9.AppConfig;
import v0.ComposeStateKeys;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionContext;
import v0.EmptyMarker;
import v0.IntState;
import xa.BinaryFunction;
import xa.UnaryFunction;
import z.AlignmentKey;
import z.BoxLayout;
import z.ComposeCoreKt;

public final class MainContent implements BinaryFunction {
    // 0 wraps the content in the theme, any other value renders the content itself.
    public final int kind;
    public final MainActivity activity;
    /**
     * Kind 0 does not read this itself; it only hands it to the nested kind 1 instance, which
     * passes it to StartupScreen.
     */
    public final AppConfig state;

    public MainContent(MainActivity mainActivity, AppConfig appConfig, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.state = appConfig;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        boolean skipped = false;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                // When the low two flag bits equal 2 the call is marked skippable, and
                // shouldExecute may then let the composer keep the previous output; for example
                // flags 2 sets skipped, while flags 0 or 3 do not.
                if ((flags & 3) == 2) {
                    skipped = true;
                }
                boolean shouldRun = !skipped;
                int initToken = MainActivity.initToken;
                if (composer.shouldExecute(flags & 1, shouldRun)) {
                    // The nested content is wrapped by ComposableLambdaFactory.create under a
                    // fixed key. The theme mode is read from themeModeState on every run, so a new
                    // value reaches applyTheme the next time this runs.
                    RangeUtils.applyTheme((ThemeMode) mainActivity.themeModeState.getValue(), ComposableLambdaFactory.create(265951445, new MainContent(mainActivity, this.state, 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerObj;
                int flags2 = (Integer) flagsObj;
                if ((flags2 & 3) == 2) {
                    skipped = true;
                }
                boolean shouldRun2 = true ^ skipped;
                int initToken2 = MainActivity.initToken;
                if (composer2.shouldExecute(flags2 & 1, shouldRun2)) {
                    IntState state = mainActivity.indexState;
                    int stateVal = state.getIntValue();
                    AlignmentKey alignmentKey = ComposeCoreKt.baseKey;
                    Alignment alignment = Alignment.START;
                    AlignmentResult alignment2 = BoxLayout.policyFor(alignment, false);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext compositionContext = composer2.currentLocals();
                    Modifier3 modifier = DrawModifiers.materialize(alignmentKey, composer2);
                    ComposeNode.companion.getClass();
                    ComposeApplier composeApplier = ComposeNodeDefs.factory;
                    composer2.startReusableNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused, and the following set calls update its policy,
                    // locals, key hash and modifier.
                    if (composer2.inserting) {
                        composer2.createNode(composeApplier);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(alignment2, composer2, ComposeNodeDefs.setPolicy);
                    ComposerKt.set(compositionContext, composer2, ComposeNodeDefs.setLocals);
                    ComposerKt.set(hashCode, composer2, ComposeNodeDefs.setKeyHash);
                    ComposerKt.reconcile(composer2, ComposeNodeDefs.reconcileKeyHash);
                    ComposerKt.set(modifier, composer2, ComposeNodeDefs.setModifier);
                    RangeUtils.drawBackdrop(null, 0.0F, false, composer2, 0, 7);
                    String title = (String) mainActivity.textState.getValue();
                    int position = state.getIntValue();
                    boolean themeChanged = composer2.changedInstance(mainActivity);
                    // Each callback is kept in the composer's remembered slot and rebuilt only
                    // when changedInstance reports a different activity or the slot still holds
                    // the empty marker.
                    Object onThemeChange = composer2.rememberedValue();
                    Object emptyMarker = ComposeStateKeys.empty;
                    if (themeChanged || onThemeChange == emptyMarker) {
                        onThemeChange = new PreferenceAction(mainActivity, 0);
                        composer2.updateRememberedValue(onThemeChange);
                    }
                    UnaryFunction themeCallback = (UnaryFunction) onThemeChange;
                    boolean languageChanged = composer2.changedInstance(mainActivity);
                    Object onLanguageChange = composer2.rememberedValue();
                    if (languageChanged || onLanguageChange == emptyMarker) {
                        onLanguageChange = new PreferenceAction(mainActivity, 1);
                        composer2.updateRememberedValue(onLanguageChange);
                    }
                    UnaryFunction languageCallback = (UnaryFunction) onLanguageChange;
                    PlayerScreenKt.StartupScreen(this.state, title, position, themeCallback, languageCallback, composer2, 0, 0);
                    // Closes the node opened by startReusableNode, so this call must stay paired
                    // with it.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
