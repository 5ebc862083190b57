/*
 * Composes the content of one section: it builds a focus modifier and hands it, with the grid
 * state, padding, spacing and a row builder, to ab.a_2.e. Two objects are remembered in the
 * composer: a CounterAction over sourceState that feeds the focus modifier, and a
 * LiveChannelListBuilder holding all the row inputs. Each is rebuilt only when its own inputs
 * changed or nothing was stored yet.
 */
package app.player;

import java.util.Map;

import app.db.SeriesEntity;
import app.theme.Dimens;

public final class SectionContentLambda implements xa.e_2 {
    public final b0.a0_2 gridState;
    public final v0.b1_2 sourceState;
    public final Map sourceMap;
    public final v0.v0_2 title;
    public final String sourceId;
    public final v0.j2_2 sourceInfo;
    public final String sourceLabel;
    public final SeriesEntity channelFilter;
    public final xa.g_2 itemCallback;
    public final Map sourceIndex;
    public final v0.v0_2 channelMap;
    public final v0.b1_2 onSelect;
    public final r1.z_2 focusRequester;

    public SectionContentLambda(b0.a0_2 gridState, v0.b1_2 sourceState, Map sourceMap, v0.v0_2 title, String sourceId, v0.j2_2 sourceInfo, String sourceLabel, SeriesEntity channelFilter, xa.g_2 itemCallback, Map sourceIndex, v0.v0_2 channelMap, v0.b1_2 onSelect, r1.z_2 focusRequester) {
        this.gridState = gridState;
        this.sourceState = sourceState;
        this.sourceMap = sourceMap;
        this.title = title;
        this.sourceId = sourceId;
        this.sourceInfo = sourceInfo;
        this.sourceLabel = sourceLabel;
        this.channelFilter = channelFilter;
        this.itemCallback = itemCallback;
        this.sourceIndex = sourceIndex;
        this.channelMap = channelMap;
        this.onSelect = onSelect;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        int changedFlags = (Integer) obj2;
        // composer.T decides whether to compose, using bit 1 of changedFlags and a check of the
        // low two bits against 2. Otherwise composer.W() is called.
        if (composer.T(changedFlags & 1, (changedFlags & 3) != 2)) {
            z.a_2 arrangement = z.h_2.a;
            z.f_2 spacing = z.h_2.g(Dimens.spacing);
            // Uses the same padding of 4 on all four sides of the list content.
            float padding = 4;
            z.i0_2 contentPadding = new z.i0_2(padding, padding, padding, padding);
            m1.p_2 baseModifier = z.b_2.e;
            v0.b1_2 sourceState = this.sourceState;
            boolean sourceStateChanged = composer.f(sourceState);
            // Q() gives the value stored at this point in the previous composition, and v0.j_2.a
            // marks that none was stored yet. The CounterAction is replaced only when sourceState
            // changed or nothing was stored.
            Object remembered = composer.Q();
            Object empty = v0.j_2.a;
            if (sourceStateChanged || remembered == empty) {
                remembered = new CounterAction(sourceState, 1);
                composer.m0(remembered);
            }
            xa.a_2 stateCallback = (xa.a_2) remembered;
            b0.a0_2 gridState = this.gridState;
            Map sourceMap = this.sourceMap;
            // The focus modifier is built from the grid state, the remembered callback and
            // sourceMap, with false as the last argument, and is appended to baseModifier.
            m1.p_2 modifier = baseModifier.d(app.db2.ListFocus.createFocusModifier(gridState, stateCallback, sourceMap, false));
            v0.v0_2 title = this.title;
            boolean titleChanged = composer.f(title);
            String sourceId = this.sourceId;
            // Every value that LiveChannelListBuilder captures is checked here. When a constructor
            // argument is added, it must also be added to this chain, or the remembered content
            // keeps the old value.
            boolean changed1 = titleChanged | composer.f(sourceId) | composer.h(sourceMap);
            v0.j2_2 sourceInfo = this.sourceInfo;
            boolean changed2 = changed1 | composer.f(sourceInfo);
            String sourceLabel = this.sourceLabel;
            boolean changed3 = changed2 | composer.f(sourceLabel);
            SeriesEntity channelFilter = this.channelFilter;
            boolean changed4 = changed3 | composer.f(channelFilter);
            xa.g_2 itemCallback = this.itemCallback;
            // sourceState is checked again here because the builder also captures it, not only the
            // CounterAction.
            boolean changed5 = changed4 | composer.f(itemCallback) | composer.f(sourceState);
            Map sourceIndex = this.sourceIndex;
            boolean changed6 = changed5 | composer.h(sourceIndex);
            v0.v0_2 channelMap = this.channelMap;
            boolean changed7 = changed6 | composer.f(channelMap);
            v0.b1_2 onSelect = this.onSelect;
            boolean changed8 = changed7 | composer.f(onSelect) | composer.f(this.focusRequester);
            // The row content is rebuilt only when one of its inputs changed.
            Object rememberedContent = composer.Q();
            if (changed8 || rememberedContent == empty) {
                LiveChannelListBuilder rowContent = new LiveChannelListBuilder(title, sourceId, sourceMap, sourceLabel, channelFilter, itemCallback, sourceState, sourceIndex, channelMap, onSelect, this.focusRequester, sourceInfo);
                composer.m0(rowContent);
                rememberedContent = rowContent;
            }
            // The remembered builder is passed as the item content, cast to the one-argument
            // callback type that ab.a_2.e takes.
            ab.a_2.e(modifier, gridState, contentPadding, spacing, null, null, false, null, (xa.c_2) rememberedContent, composer, 384, 488);
        } else {
            composer.W();
        }
        return ka.r_2.a;
    }
}
