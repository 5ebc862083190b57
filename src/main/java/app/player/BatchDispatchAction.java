/*
 * Bundles a controller, a LicenseManager, a mutable state and a CatalogViewModel so that a later
 * call to c() can pass them to PlayerScreenKt.resolveLiveRouteFromState, after which c() returns
 * ka.r_2.a.
 */
package app.player;

import app.config.LicenseManager;

public final class BatchDispatchAction implements xa.a_2, functions.Action { // SettingsScreen2 casts it to Action
    public final int variant;
    public final CatalogViewModel owner;
    public final b7.a0_2 controller;
    /**
     * Named navigator, but it is the LicenseManager given to the constructor, passed on unchanged.
     */
    public final LicenseManager navigator;
    public final v0.v0_2 state;

    public BatchDispatchAction(int variant, b7.a0_2 controller, LicenseManager licenseManager, v0.v0_2 mutableState,
            CatalogViewModel catalogViewModel) {
        this.variant = variant;
        this.owner = catalogViewModel;
        this.controller = controller;
        this.navigator = licenseManager;
        this.state = mutableState;
    }

    @Override
    public final Object c() {
        // Every case, default included, makes the same call with the same four fields, so variant
        // does not change what runs, and any int value is accepted.
        switch (this.variant) {
            case 0:
                PlayerScreenKt.resolveLiveRouteFromState(this.controller, this.navigator, this.state, this.owner);
                return ka.r_2.a;
            case 1:
                PlayerScreenKt.resolveLiveRouteFromState(this.controller, this.navigator, this.state, this.owner);
                return ka.r_2.a;
            case 2:
                PlayerScreenKt.resolveLiveRouteFromState(this.controller, this.navigator, this.state, this.owner);
                return ka.r_2.a;
            case 3:
                PlayerScreenKt.resolveLiveRouteFromState(this.controller, this.navigator, this.state, this.owner);
                return ka.r_2.a;
            default:
                PlayerScreenKt.resolveLiveRouteFromState(this.controller, this.navigator, this.state, this.owner);
                return ka.r_2.a;
        }
    }
}
