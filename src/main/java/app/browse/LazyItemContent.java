/*
 * Captures all twenty arguments that BrowseKt.BrowseScreen needs, apart from the composer and its
 * flags, and replays them when h is called with a composer. No state is shared between calls: each
 * field is final and set once in the constructor. The object can therefore be built during one
 * composition and invoked again later to recompose the browse screen with the same texts, lists,
 * flags, callbacks, actions and event source.
 */
package app.browse;

import java.util.List;

public final class LazyItemContent implements xa.e_2 {
    public final String firstText;
    public final List firstItems;
    public final String secondText;
    public final List secondItems;
    public final boolean firstFlag;
    public final String thirdText;
    public final String fourthText;
    public final xa.c_2 firstCallback;
    public final xa.c_2 secondCallback;
    public final xa.a_2 firstAction;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String fifthText;
    public final xa.c_2 thirdCallback;
    public final String sixthText;
    public final xa.g_2 fourArgFunction;
    public final xa.a_2 secondAction;
    public final jb.e_2 eventSource;
    public final xa.c_2 fourthCallback;
    public final String seventhText;
    /**
     * Only the second changed value is kept. The first constructor flag is dropped, and h rebuilds
     * it from a constant.
     */
    public final int changed1;

    /**
     * The parameters must come in the same order as the fields and as the arguments of
     * BrowseScreen. Several neighbours share a type (String, List, xa.c_2, xa.a_2, boolean), so a
     * swapped pair would still compile but pass values to the wrong slots.
     */
    public LazyItemContent(
            String firstText,
            List firstItems,
            String secondText,
            List secondItems,
            boolean firstFlag,
            String thirdText,
            String fourthText,
            xa.c_2 firstCallback,
            xa.c_2 secondCallback,
            xa.a_2 firstAction,
            boolean secondFlag,
            boolean thirdFlag,
            String fifthText,
            xa.c_2 thirdCallback,
            String sixthText,
            xa.g_2 fourArgFunction,
            xa.a_2 secondAction,
            jb.e_2 eventSource,
            xa.c_2 fourthCallback,
            String seventhText,
            int changed,
            int changed1) {
        this.firstText = firstText;
        this.firstItems = firstItems;
        this.secondText = secondText;
        this.secondItems = secondItems;
        this.firstFlag = firstFlag;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstAction = firstAction;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fifthText = fifthText;
        this.thirdCallback = thirdCallback;
        this.sixthText = sixthText;
        this.fourArgFunction = fourArgFunction;
        this.secondAction = secondAction;
        this.eventSource = eventSource;
        this.fourthCallback = fourthCallback;
        this.seventhText = seventhText;
        this.changed1 = changed1;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Number) obj2).intValue();
        // The first flag word is derived from the fixed constant 12582913, while the second is
        // derived from the captured changed1. Both pass through v0.p_2.H before reaching
        // BrowseScreen.
        int changedFlags = v0.p_2.H(12582913);
        int changedFlags1 = v0.p_2.H(this.changed1);
        // The argument order mirrors the constructor exactly, with the composer and both flag
        // words appended last. Any change to BrowseScreen's signature has to be reflected here and
        // in the constructor together.
        BrowseKt.BrowseScreen(
                this.firstText,
                this.firstItems,
                this.secondText,
                this.secondItems,
                this.firstFlag,
                this.thirdText,
                this.fourthText,
                this.firstCallback,
                this.secondCallback,
                this.firstAction,
                this.secondFlag,
                this.thirdFlag,
                this.fifthText,
                this.thirdCallback,
                this.sixthText,
                this.fourArgFunction,
                this.secondAction,
                this.eventSource,
                this.fourthCallback,
                this.seventhText,
                composer,
                changedFlags,
                changedFlags1);
        // Returns the shared ka.r_2.a value, as the other xa.e_2 implementations here do.
        return ka.r_2.a;
    }
}
