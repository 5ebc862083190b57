/*
 * Wraps one call to SettingsScreen.SettingsContent as a two-argument function. All twenty-one
 * captured values are passed through unchanged and in declaration order, followed by the composer
 * from invoke and one flag word. No value is read or altered here.
 */
package app.player;

import app.ui.compose.ComposeOps;
import app.ui.compose.UiComposer;
import app.ui.functions.Action;
import app.ui.functions.OneArgFunction;
import app.ui.functions.TwoArgFunction;
import app.ui.resources.UnitResult;
import java.util.List;

/**
 * The field types line up with SettingsContent's parameters as the default branch of
 * SeasonEpisodesContent calls it. There, the Long $onToggleParentalControl sits where that branch
 * passes the parsed license expiry, $captionSize where it passes the plan string, and $titleTrust
 * where it passes the remembered SettingsCategory.
 */
public final class PlanStatusContent implements TwoArgFunction {
    public final /* synthetic */ String $message;
    public final /* synthetic */ boolean $title;
    public final /* synthetic */ boolean $playTime;
    public final /* synthetic */ boolean $selectedTabTitle;
    public final /* synthetic */ Long $onToggleParentalControl;
    public final /* synthetic */ String $captionSize;
    public final /* synthetic */ List $captionFontFamily;
    public final /* synthetic */ boolean $lineSource;
    public final /* synthetic */ String $statusText;
    public final /* synthetic */ SettingsCategory $titleTrust;
    public final /* synthetic */ boolean $showPrompt;
    public final /* synthetic */ String $promptText;
    public final /* synthetic */ Action $onPrimary;
    public final /* synthetic */ Action $settings;
    public final /* synthetic */ OneArgFunction $onOpen;
    public final /* synthetic */ OneArgFunction $onListSelect;
    public final /* synthetic */ OneArgFunction $onListRemove;
    public final /* synthetic */ OneArgFunction $onCaptionSizeChange;
    public final /* synthetic */ OneArgFunction $onCaptionFontChange;
    public final /* synthetic */ Action $onEditSettings;
    public final /* synthetic */ Action $onBack;

    /**
     * Each of the first twenty-one parameters is copied to the field in the same position, which
     * is also its position in the SettingsContent call.
     */
    public PlanStatusContent(String str, boolean z, boolean z2, boolean z3, Long l, String str2, List list, boolean z4, String str3, SettingsCategory untrustedInfo, boolean z5, String str4, Action action, Action action2, OneArgFunction function1, OneArgFunction function12, OneArgFunction function13, OneArgFunction function14, OneArgFunction function15, Action action3, Action action4, int i) {
        this.$message = str;
        this.$title = z;
        this.$playTime = z2;
        this.$selectedTabTitle = z3;
        this.$onToggleParentalControl = l;
        this.$captionSize = str2;
        this.$captionFontFamily = list;
        this.$lineSource = z4;
        this.$statusText = str3;
        this.$titleTrust = untrustedInfo;
        this.$showPrompt = z5;
        this.$promptText = str4;
        this.$onPrimary = action;
        this.$settings = action2;
        this.$onOpen = function1;
        this.$onListSelect = function12;
        this.$onListRemove = function13;
        this.$onCaptionSizeChange = function14;
        this.$onCaptionFontChange = function15;
        this.$onEditSettings = action3;
        this.$onBack = action4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The flag word comes from the constant 805306369, which differs only in its lowest bit
        // from the 805306368 that SeasonEpisodesContent passes on its direct call.
        int changedFlags = ComposeOps.updateChangedFlags(805306369);
        // The UiComposer cast and the Integer check run before this call, so a wrong argument type
        // fails before any settings UI is built.
        SettingsScreen.SettingsContent(this.$message, this.$title, this.$playTime, this.$selectedTabTitle, this.$onToggleParentalControl, this.$captionSize, this.$captionFontFamily, this.$lineSource, this.$statusText, this.$titleTrust, this.$showPrompt, this.$promptText, this.$onPrimary, this.$settings, this.$onOpen, this.$onListSelect, this.$onListRemove, this.$onCaptionSizeChange, this.$onCaptionFontChange, this.$onEditSettings, this.$onBack, composer, changedFlags);
        return UnitResult.INSTANCE;
    }
}
