/*
 * Draws one row of a season list for the position it is given, casting rows.get(position) to
 * SeasonEntity. For that row it builds or reuses four helpers: a DisposableMapRegister linking the
 * position and a per-row r1.z_2 to rowIndexMap, a FocusChangeHandler over itemState, a
 * FocusRequestLambda, and a TaskRunner over the season and selectedIndex. These, with a
 * SeasonRowContent body, go to xb.l_2.d, and the row counts as selected when its seasonNumber
 * equals selectedIndex.g().
 */
package app.player;

import app.db.SeasonEntity;
import app.browse.TaskRunner;
import ui.GartatixHelpers;
import app.util.MiscUtils;
import java.util.List;
import java.util.Map;

public final class ItemRowContent implements xa.g_2 {
    public final List rows;
    public final Map rowIndexMap;
    public final xa.a_2 onItemClick;
    public final v0.b1_2 itemState;
    public final v0.v0_2 selectedState;
    public final v0.v0_2 selectedValue;
    public final v0.b1_2 selectedIndex;
    public final r1.z_2 focusRequester;
    public final v0.j2_2 rowModifier;

    public ItemRowContent(List rows, Map rowIndexMap, xa.a_2 onItemClick, v0.b1_2 itemState, v0.v0_2 selectedState, v0.v0_2 selectedValue, v0.b1_2 selectedIndex, r1.z_2 focusRequester, v0.j2_2 rowModifier) {
        this.rows = rows;
        this.rowIndexMap = rowIndexMap;
        this.onItemClick = onItemClick;
        this.itemState = itemState;
        this.selectedState = selectedState;
        this.selectedValue = selectedValue;
        this.selectedIndex = selectedIndex;
        this.focusRequester = focusRequester;
        this.rowModifier = rowModifier;
    }

    @Override
    public Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.c_2 composable = (b0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        v0.f0_2 composer = (v0.f0_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the caller's mask holds no bits for an argument, they are filled from composer.f
        // and composer.d: 4 or 2 for the scope, 32 or 16 for the position.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(composable) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // Within 147 the second test is false only when bits 128, 16 and 2 are set and bit 1 is
        // clear, so a mask of 146 gives false and 147 gives true. If T returns false, W is called
        // and l() returns before touching the row.
        if (!composer.T(intValue2 & 1, (intValue2 & 147) != 146)) {
            composer.W();
            return ka.r_2.a;
        }
        SeasonEntity season = (SeasonEntity) this.rows.get(intValue);
        composer.b0(705409889);
        boolean f15 = composer.f(season.seasonNumber);
        Object f16 = composer.Q();
        Object f17 = v0.j_2.a;
        // itemRequester comes from MiscUtils.fillNewBundle when composer.f(seasonNumber) is true
        // or the slot holds v0.j_2.a; otherwise the stored object is used.
        r1.z_2 itemRequester = (r1.z_2) (f15 || f16 == f17 ? MiscUtils.fillNewBundle(composer) : f16);
        Integer key = intValue;
        Map map = this.rowIndexMap;
        boolean mapChanged = composer.h(map);
        // bits of the "changed" mask that track the row index
        int indexBits = intValue2 & 0x70 ^ 0x30;
        // The position counts as changed when its mask bits equal 32, or when indexBits exceeds 32
        // and composer.d(intValue) is true; mask bits 0x10 give indexBits 0x20 = 32, so neither
        // holds. The non-short-circuit | makes every check run.
        boolean registerChanged = mapChanged | (indexBits > 32 && composer.d(intValue) || (intValue2 & 0x30) == 32) | composer.f(itemRequester);
        Object register = composer.Q();
        if (registerChanged || register == f17) {
            register = new DisposableMapRegister(map, intValue, itemRequester, 0);
            composer.m0(register);
        }
        v0.p_2.d(key, itemRequester, (xa.c_2) register, composer);
        int i22 = season.seasonNumber;
        v0.b1_2 state = this.selectedIndex;
        // Selection compares seasonNumber, not the list position, with selectedIndex.g().
        boolean isSelected = i22 == state.g();
        m1.p_2 modifierValue = GartatixHelpers.createBackHandler(this.onItemClick);
        v0.b1_2 itemState = this.itemState;
        boolean f18 = composer.f(itemState);
        boolean focusChanged = (indexBits > 32 && composer.d(intValue) || (intValue2 & 0x30) == 32) | f18;
        Object obj5 = composer.Q();
        if (focusChanged || obj5 == f17) {
            obj5 = new FocusChangeHandler(intValue, 0, itemState);
            composer.m0(obj5);
        }
        m1.p_2 mainParam = r1.d_2.t(modifierValue, (xa.c_2) obj5);
        v0.v0_2 selectedState = this.selectedState;
        boolean f19 = composer.f(selectedState);
        boolean requestChanged = (indexBits > 32 && composer.d(intValue) || (intValue2 & 0x30) == 32) | f19;
        v0.v0_2 obj1 = this.selectedValue;
        boolean requestChanged1 = requestChanged | composer.f(obj1);
        Object setting1Current = composer.Q();
        if (requestChanged1 || setting1Current == f17) {
            // This uses the field this.focusRequester, not the local itemRequester.
            setting1Current = new FocusRequestLambda(this.focusRequester, intValue, selectedState, obj1);
            composer.m0(setting1Current);
        }
        m1.p_2 focusModifier = r1.d_2.i(mainParam, (xa.c_2) setting1Current);
        boolean f = composer.f(state) | composer.f(season);
        Object setting2Current = composer.Q();
        if (f || setting2Current == f17) {
            setting2Current = new TaskRunner(6, season, state);
            composer.m0(setting2Current);
        }
        xb.l_2.d((xa.a_2) setting2Current, isSelected, focusModifier, false, itemRequester,
                0, g1.f_2.e(372993413, new SeasonRowContent(2, season, this.rowModifier), composer),
                composer, 1572864, 40);
        composer.p(false);
        return ka.r_2.a;
    }
}
