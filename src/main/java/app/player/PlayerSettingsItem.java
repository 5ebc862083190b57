/*
 * Draws the settings entry of the navigation rail. h() reads the current value from densityState,
 * builds or reuses a click handler and a focus action, and passes them with the captured flags and
 * models to NavRailKt.drawNavRail. When composer.T returns false it calls composer.W instead.
 */
package app.player;

import app.ui.runtime.MultiLambda;
import app.settle.RailChromeState;

public final class PlayerSettingsItem implements xa.e_2 {
    public final NavTarget settingsModel;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final RailActions itemStyle;
    public final boolean isVisible;
    public final app.flow.EventSource navigator;
    public final RailChromeState railState;
    public final xa.c_2 onClick;
    public final JobHolder textStyle;
    public final v0.j2_2 densityState;
    public final r1.z_2 focusRequester;

    public PlayerSettingsItem(NavTarget screenMode, boolean isEnabled, boolean isSelected, RailActions screenState, boolean isVisible, app.flow.EventSource navigator, RailChromeState railChromeState, xa.c_2 onClick, JobHolder jobHolder, v0.j2_2 densityState, r1.z_2 focusRequester) {
        this.settingsModel = screenMode;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.itemStyle = screenState;
        this.isVisible = isVisible;
        this.navigator = navigator;
        this.railState = railChromeState;
        this.onClick = onClick;
        this.textStyle = jobHolder;
        this.densityState = densityState;
        this.focusRequester = focusRequester;
    }

    @Override // xa.e_2
    public final Object h(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.T(intValue & 1, (intValue & 3) != 2)) {
            // The float L of the j3.f_2 held in densityState is read on every run. A new value
            // therefore reaches drawNavRail without rebuilding the cached handlers.
            float dpValue = ((j3.f_2) this.densityState.getValue()).L;
            RailChromeState railChromeState = this.railState;
            boolean railChanged = composer.f(railChromeState);
            xa.c_2 clickCallback = this.onClick;
            boolean cached = railChanged | composer.f(clickCallback);
            Object emptyMarker = v0.j_2.a;
            Object clickHandler = composer.Q();
            // MultiLambda, kind 28, pairs the rail chrome state with onClick. It is rebuilt when
            // either is reported changed or when no handler is stored yet.
            if (cached || clickHandler == emptyMarker) {
                clickHandler = new MultiLambda(28, railChromeState, clickCallback);
                composer.m0(clickHandler);
            }
            xa.c_2 onItemClick = (xa.c_2) clickHandler;
            JobHolder jobHolder = this.textStyle;
            boolean holderChanged = composer.h(jobHolder);
            boolean cached3 = holderChanged | composer.f(z.r_2.a);
            Object focusAction = composer.Q();
            // ActionRunner, kind 2, captures jobHolder and focusRequester. Its rebuild is keyed on
            // jobHolder and z.r_2.a.
            if (cached3 || focusAction == emptyMarker) {
                focusAction = new ActionRunner(2, jobHolder, this.focusRequester);
                composer.m0(focusAction);
            }
            xa.a_2 action = (xa.a_2) focusAction;

            // The arguments run in this order: model, enabled flag, dp value, selected flag,
            // style, null, true, visibility, navigator, click handler, null and focus action, then
            // 0, 0 and 1024.
            NavRailKt.drawNavRail(this.settingsModel, this.isEnabled, dpValue, this.isSelected, this.itemStyle, null, true, this.isVisible, this.navigator, onItemClick, null, action, composer, 0, 0, 1024);
        } else {
            composer.W();
        }
        return ka.r_2.a;
    }
}
