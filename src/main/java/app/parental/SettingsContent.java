/*
 * Renders one of two composable labels from a single observed state, chosen by kind. Kind 0 reads
 * a boolean and shows an on or off string, tinted with the accent colour when true and the
 * secondary text colour otherwise. The other kind reads a LoadingStage. It draws catalog load
 * progress from LoadProgressTracker and then a progress text. Both return ka.r_2.a.
 */
package app.parental;

import app.sync4.CatalogLoadSnapshot;
import app.sync4.LoadProgressTracker;

import com.gartatix.player.R;

import n2.i0_2;

import app.player.LoadingStage;
import app.player.PlayerScreenKt;

import app.theme.Dimens;
import app.theme.ThemeColors;
import app.theme.Typography;

import v0.f0_2;
import v0.j2_2;
import v0.v0_2;

import x2.n0_2;

import y7.t0_2;
import y7.u0_2;

public final class SettingsContent implements xa.e_2 {
    public final int kind;
    public final v0_2 state;

    public SettingsContent(v0_2 mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        String label;
        f0_2 composer;
        int i;
        switch (this.kind) {
            case 0:
                f0_2 composer2 = (f0_2) obj;
                int intValue = (Integer) obj2;
                // The composer check gets bit 0 of the flags and whether bits 0 and 1 differ from
                // 2. If the check fails, nothing is drawn and composer2.W() runs.
                if (composer2.T(intValue & 1, (intValue & 3) != 2)) {
                    j2_2 observableState = this.state;
                    if (((Boolean) observableState.getValue()).booleanValue()) {
                        // Each branch passes its own fixed int key to b0 before the string is
                        // resolved. Both paths then reach composer2.p(false).
                        composer2.b0(-1463866534);
                        i = R.string.toggle_on;
                    } else {
                        composer2.b0(-1463865253);
                        i = R.string.toggle_off;
                    }
                    label = ka.f_2.H(i, composer2);
                    composer2.p(false);
                    n0_2 textStyle = Typography.label;
                    t0_2.b(label, z.b_2.s(m1.m_2.L, Dimens.horizontalPadding, Dimens.verticalPadding), ((Boolean) observableState.getValue()).booleanValue() ? ThemeColors.accent() : ThemeColors.textSecondary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65528);
                } else {
                    composer2.W();
                }
                return ka.r_2.a;
            default:
                f0_2 composer3 = (f0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The progress snapshot is read twice from the same observed state: once for
                    // CatalogProgress, tagged startup_content_progress, and once for progressText.
                    j2_2 progressState = v0.p_2.o(LoadProgressTracker.observableState, composer3);
                    PlayerScreenKt.CatalogProgress((CatalogLoadSnapshot) progressState.getValue(), i0_2.v(m1.m_2.L, "startup_content_progress"), composer3, 48, 0);
                    CatalogLoadSnapshot catalogLoadSnapshot = (CatalogLoadSnapshot) progressState.getValue();
                    LoadingStage loadingStage = (LoadingStage) this.state.getValue();
                    composer = composer3;
                    // Only the PREPARING_CONTENT and SYNCING_LISTS stages choose
                    // startup_checking_content. Every other stage, including a null value, falls
                    // back to catalog_stage_preparing.
                    label = PlayerScreenKt.progressText(catalogLoadSnapshot, ka.f_2.H((loadingStage == LoadingStage.PREPARING_CONTENT || loadingStage == LoadingStage.SYNCING_LISTS) ? R.string.startup_checking_content : R.string.catalog_stage_preparing, composer3), composer3);
                    n0_2 textStyle2 = ((u0_2) composer.j(y7.v0_2.a)).l;
                    t0_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65534);
                } else {
                    composer3.W();
                }
                return ka.r_2.a;
        }
    }
}
