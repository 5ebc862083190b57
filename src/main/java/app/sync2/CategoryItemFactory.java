/*
 * Provides two lambdas, chosen by which constructor is used. One maps a navigation transition
 * scope to the item drawn for it; the other fills a lazy column with the live-category list. The
 * six generic fields hold different objects for each kind, so each constructor fixes both the kind
 * and the meaning of each slot, and apply casts them back to match. In the transition branch, a
 * shared weights map carries per-entry stacking values from one transition to the next, keyed by
 * back-stack entry id. The list branch adds three fixed rows, then one row per category, all built
 * from the same selection, counts, click handler and list state.
 */
package app.sync2;

import app.catalog.KeyEventHandler;
import app.lazy.prefetch.BackStackEntry;
import app.parental.IndexedItemAction;
import app.parental2.ParentalControls;
import app.player.AllChannelsCategoryItem;
import app.player.CategoryItemContent;
import app.player.ChannelRowItem;
import app.player.ScreenLambdas;
import app.ui.resources.Unit;
import checks.Intrinsics;
import floatmap.AnimatedWeights;
import functions.Function1;
import lambdas.ComposableLambda;
import runtime.MutableState;
import runtime.ObservableState;
import transition.NavComposableResult;
import transition.NavDefaults;
import transition.NavEmptyResult;
import transition.NavHostScope;
import transition.NavItem;
import transition.NavPlaceholder;
import transition.NavPlaceholders;

import java.util.List;
import java.util.Map;

public final class CategoryItemFactory implements Function1 {
    public final int kind;
    /**
     * Holds the composable factory in kind 0 and the category click handler in kind 1. It is the
     * only slot with the same type in both kinds.
     */
    public final Function1 factory;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 1: the categories, selected id, selected count, per-category counts, list state and
     * parental controls go into first through sixth, and the click handler goes into factory.
     */
    public CategoryItemFactory(b0.a0_2 listState, Integer selectedCount, String selectedCategoryId, List categories,
            Map categoryCounts, ParentalControls parental, Function1 onCategoryClick) {
        kind = 1;
        first = categories;
        second = selectedCategoryId;
        third = selectedCount;
        fourth = categoryCounts;
        factory = onCategoryClick;
        fifth = listState;
        sixth = parental;
    }

    /**
     * Kind 0: the slots take the weights map, the recovery decision, the empty and placeholder
     * factories and the two states, with composableFactory stored in factory.
     */
    public CategoryItemFactory(AnimatedWeights weights, RecoveryDecision decision, Function1 composableFactory,
            Function1 emptyFactory, Function1 placeholderFactory, ObservableState observableState,
            MutableState mutableState) {
        kind = 0;
        first = weights;
        second = decision;
        factory = composableFactory;
        third = emptyFactory;
        fourth = placeholderFactory;
        fifth = observableState;
        sixth = mutableState;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    AnimatedWeights weights = (AnimatedWeights) first;
                    RecoveryDecision decision = (RecoveryDecision) second;
                    Function1 emptyFactory = (Function1) third;
                    Function1 placeholderFactory = (Function1) fourth;
                    ObservableState observableState = (ObservableState) fifth;
                    MutableState mutableState = (MutableState) sixth;
                    NavHostScope scope = (NavHostScope) input;
                    // Only targets present in the observed list get real content and a weight. Any
                    // other target gets the default item below and leaves the weights untouched.
                    boolean contains = ((List) observableState.getValue()).contains(scope.getTarget());
                    float offset = 0.0F;
                    NavItem result;
                    if (contains) {
                        // Stacking order: one above the target's for forward moves, one below otherwise
                        String id = ((BackStackEntry) scope.getTarget()).id;
                        // A target seen for the first time is recorded at weight 0, so its offset
                        // starts from 0.
                        int index = weights.indexOf(id);
                        if (index >= 0) {
                            offset = weights.values[index];
                        } else {
                            weights.put(id, 0.0F);
                        }
                        // When the initial and target ids match, the offset is the target's stored
                        // weight, unchanged. Example: with a target weight of 2 and a different
                        // initial entry, both flags false give 3; either flag true gives 1.
                        if (!Intrinsics.areEqual(((BackStackEntry) scope.getInitial()).id, ((BackStackEntry) scope.getTarget()).id)) {
                            if (!(Boolean) decision.expanded.getValue() && !(Boolean) mutableState.getValue()) {
                                offset += 1.0F;
                            } else {
                                offset -= 1.0F;
                            }
                        }
                        // The offset is stored under the initial entry's id, not the target's, so
                        // it is read back when that entry next becomes a target.
                        weights.put(((BackStackEntry) scope.getInitial()).id, offset);
                        // The three factories each receive the same scope, and their results plus
                        // the offset make up the NavItem.
                        result = new NavItem((NavComposableResult) factory.apply(scope), (NavEmptyResult) emptyFactory.apply(scope),
                                offset, (NavPlaceholder) placeholderFactory.apply(scope));
                    } else {
                        NavComposableResult composable = NavComposableResult.INSTANCE;
                        NavEmptyResult empty = NavEmptyResult.INSTANCE;
                        int defaultFlag = NavDefaults.flag;
                        // The default item pairs the shared composable and empty instances with
                        // offset 0 and an empty placeholder.
                        result = new NavItem(composable, empty, 0.0F, new NavPlaceholder(NavPlaceholders.EMPTY));
                    }
                    return result;
                }
            default:
                {
                    List list = (List) first;
                    String selectedCategoryId = (String) second;
                    Integer selectedCount = (Integer) third;
                    Map categoryCounts = (Map) fourth;
                    b0.a0_2 listState = (b0.a0_2) fifth;
                    ParentalControls parental = (ParentalControls) sixth;
                    b0.i scope = (b0.i) input;
                    Intrinsics.checkNotNullParameter("$this$LazyColumn", scope);
                    Function1 onCategoryClick;
                    List categories;
                    // The inline assignments set categories and onCategoryClick here, and every
                    // later row reuses these same two values.
                    AllChannelsCategoryItem allChannels = new AllChannelsCategoryItem(selectedCategoryId, selectedCount,
                            categoryCounts, categories = list, onCategoryClick = factory, listState);
                    // The first three rows use fixed keys under the same live_category tag, so the
                    // lazy column keeps their identity however the category list changes.
                    scope.item("live_category_all", "live_category", new ComposableLambda(404667498, true, allChannels));
                    // The favorites row differs from the recent row only in its trailing argument,
                    // 0 here versus 1 there; everything else passed is shared.
                    CategoryItemContent favorites = new CategoryItemContent(selectedCategoryId, onCategoryClick,
                            categoryCounts, listState, categories, 0);
                    scope.item("live_category_favorites", "live_category", new ComposableLambda(-1780775021, true, favorites));
                    CategoryItemContent recent = new CategoryItemContent(selectedCategoryId, onCategoryClick,
                            categoryCounts, listState, categories, 1);
                    scope.item("live_category_recent", "live_category", new ComposableLambda(-774093774, true, recent));
                    ScreenLambdas screenLambdas = new ScreenLambdas(10);
                    int count = categories.size();
                    KeyEventHandler keyHandler = new KeyEventHandler(18, screenLambdas, categories);
                    IndexedItemAction indexed = new IndexedItemAction(11, categories);
                    ChannelRowItem rowItem = new ChannelRowItem(categories, parental, selectedCategoryId, categoryCounts,
                            categories, onCategoryClick, listState);
                    // One row per category follows the fixed rows. keyHandler and indexed both
                    // wrap the categories list and are passed alongside the count, and
                    // ChannelRowItem draws each row.
                    scope.items(count, keyHandler, indexed, new ComposableLambda(2039820996, true, rowItem));
                    return Unit.INSTANCE;
                }
        }
    }
}
