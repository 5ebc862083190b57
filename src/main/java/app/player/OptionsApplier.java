/*
 * Renders the category-readiness overlay as a composable callback. h casts its first argument to
 * the composer and passes the four stored values to PlayerScreenKt.CategoryReadinessOverlay. Every
 * switchId branch makes the same call, so the id does not change what is drawn, and the second
 * argument of h is ignored.
 */
package app.player;

import app.ui.resources.r_2;
import v0.f0_2;
import v0.p_2;
import xa.e_2;

public final class OptionsApplier implements e_2 {
    public final boolean $showEmptyListRefreshOverlay;
    public final boolean $showFullReviewRefresh;
    public final boolean $showOpeningDrawer;
    public final String $showRemoteRefresh;
    public final int switchId;

    /**
     * The first argument is stored in $showFullReviewRefresh and the second in $showOpeningDrawer,
     * and that order is what the overlay receives; n is not kept.
     */
    public OptionsApplier(final boolean $showOpeningDrawer, boolean $showFullReviewRefresh, String $showCategoryWarming, boolean $showEmptyListRefreshOverlay, int n, int switchId) {
        this.switchId = switchId;
        this.$showFullReviewRefresh = $showOpeningDrawer;
        this.$showOpeningDrawer = $showFullReviewRefresh;
        this.$showRemoteRefresh = $showCategoryWarming;
        this.$showEmptyListRefreshOverlay = $showEmptyListRefreshOverlay;
    }

    @Override
    public final Object h(Object o, Object o2) {
        switch (this.switchId) {
            case 0: {
                f0_2 composer = (f0_2) o;
                int changed = p_2.H(1);
                // Arguments go in field order, so swapping two fields here would swap the flags
                // the overlay reads.
                PlayerScreenKt.CategoryReadinessOverlay(this.$showFullReviewRefresh, this.$showOpeningDrawer, this.$showRemoteRefresh, this.$showEmptyListRefreshOverlay, composer, changed);
                break;
            }
            case 1: {
                f0_2 composer = (f0_2) o;
                int changed = p_2.H(1);
                PlayerScreenKt.CategoryReadinessOverlay(this.$showFullReviewRefresh, this.$showOpeningDrawer, this.$showRemoteRefresh, this.$showEmptyListRefreshOverlay, composer, changed);
                break;
            }
            default: {
                f0_2 composer = (f0_2) o;
                int changed = p_2.H(1);
                PlayerScreenKt.CategoryReadinessOverlay(this.$showFullReviewRefresh, this.$showOpeningDrawer, this.$showRemoteRefresh, this.$showEmptyListRefreshOverlay, composer, changed);
                break;
            }
        }
        return r_2.a;
    }
}
