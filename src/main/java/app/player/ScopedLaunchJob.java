/*
 * Two-argument callback that renders one of two composables with captured arguments. Variant 0
 * calls PlayerScreenKt.PreviewContent and variant 1 calls ModalWidgets.PasswordField. Each
 * constructor fixes the variant, so the generic Object fields hold different types per variant.
 * The casts in h rely on that pairing being kept.
 */
package app.player;

import app.db.ChannelEntity;
import app.sources.PlaybackItem;

public final class ScopedLaunchJob implements xa.e_2 {
    // 0: preview content, 1: password visibility toggle.
    public final int variant;
    public final Object $this_launchWithLifecycle;
    public final Object $this_applyUiState;
    public final boolean $useStalker;
    public final boolean $preLaunch;
    public final String $errorMessage;
    public final Object $scope;

    /**
     * This constructor always sets variant 0 and stores the channel in $this_launchWithLifecycle,
     * the item in $this_applyUiState and the modifier in $scope.
     */
    public ScopedLaunchJob(ChannelEntity channel, PlaybackItem item, boolean useStalker, boolean preLaunch, String errorMessage, m1.p_2 modifier, int changed) {
        this.variant = 0;
        this.$this_launchWithLifecycle = channel;
        this.$this_applyUiState = item;
        this.$useStalker = useStalker;
        this.$preLaunch = preLaunch;
        this.$errorMessage = errorMessage;
        this.$scope = modifier;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlin.Unit unit = ka.r_2.a;
        switch (this.variant) {
            case 0:
                v0.f0_2 it = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                int i2 = v0.p_2.H(196609);
                // The arguments follow PreviewContent's parameter order, ending with the composer
                // from the first argument and the value from v0.p_2.H.
                PlayerScreenKt.PreviewContent((ChannelEntity) this.$this_launchWithLifecycle, (PlaybackItem) this.$this_applyUiState, this.$useStalker, this.$preLaunch, this.$errorMessage, (m1.p_2) this.$scope, it, i2);
                return unit;
            default:
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                int i3 = v0.p_2.H(221185);
                // The fields are used differently from variant 0. $errorMessage goes first and the
                // string field second, and $this_applyUiState and $scope are cast to callbacks.
                ModalWidgets.PasswordField(this.$errorMessage, (String) this.$this_launchWithLifecycle, this.$useStalker, this.$preLaunch, (xa.a_2) this.$this_applyUiState, (xa.c_2) this.$scope, composer, i3);
                return unit;
        }
    }

    /**
     * This constructor always sets variant 1 and stores str in $this_launchWithLifecycle, action
     * in $this_applyUiState and function1 in $scope.
     */
    public ScopedLaunchJob(String errorMessage, String str, boolean useStalker, boolean preLaunch, xa.a_2 action, xa.c_2 function1, int changed) {
        this.variant = 1;
        this.$errorMessage = errorMessage;
        this.$this_launchWithLifecycle = str;
        this.$useStalker = useStalker;
        this.$preLaunch = preLaunch;
        this.$this_applyUiState = action;
        this.$scope = function1;
    }
}
