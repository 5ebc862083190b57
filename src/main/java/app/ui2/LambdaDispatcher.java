/*
 * Packs thirty two-argument functions into one class, with kind choosing which runs. Most take a
 * scope plus a value and return what should be saved for it, returning null when there is nothing
 * to keep. Saved forms include scroll positions as [index, offset], navigation controller state as
 * a Bundle, entry maps, ranges and converted shapes. Other kinds return or compare item keys for
 * lists and grids. Several fold over context elements to count them, find or restore Accumulator
 * entries, join their text, or merge an element into an accumulated context. The instance holds
 * nothing but kind, so branches share no state.
 */
package app.ui2;

import android.os.Bundle;

import app.browse.VodBrowseItem;
import app.catalog.ScrollInfo;
import app.catalog2.VodBrowseCategory;
import app.lazy.prefetch.BackStackEntry;
import app.lazy.prefetch.EntryHolder;
import app.lazy.prefetch.NavController;
import app.lazy.prefetch.NavigatorHolder;
import app.mapping.ArrowSpec;
import app.mapping.Converter;
import app.mapping.LineSource;
import app.mapping.MappingHelpers;
import app.motion.Orientation;
import app.pipeline.NavBackStackEntry;
import app.seal.SealMode;
import app.sync.FloatSource;
import app.sync.GridSpanScope;
import app.sync.TextRun;
import app.ui.actions.Analytics;
import kotlin.Pair;
import app.ui.resources.ResourceUtils;
import app.ui.resources.Unit;
import app.ui.resources.Utils;

import checks.Intrinsics;

import collections.BackStack;
import collections.MapUtils;

import common.CommonKt;

import context.CombinedContext;
import context.CommandContext;
import context.CoroutineContextElement;
import context.Element;
import context.EmptyCoroutineContext;
import context.Key;

import foundation.ScrollHost;

import functions.Function2;

import maps.ObjectMap;

import measure.LongValue;

import navstate.EntryState;
import navstate.NavControllerState;
import navstate.NavEntryState;

import runtime.Composer;
import runtime.ComposerKt;

import saveable.MapWrapper;
import saveable.SaveableValidator;
import saveable.SavedStateRegistryOwner;

import threading.Accumulator;
import threading.ArrayHolder;

import units.FloatRange;
import units.FloatValue;
import units.LongRange;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LambdaDispatcher implements Function2 {
    public final int kind;

    // Always selects the first lambda, whatever the argument.
    public LambdaDispatcher(int kind) {
        this.kind = 0;
    }

    /**
     * The marker byte only tells this overload apart; kind is stored as given and picks the branch
     * in invoke.
     */
    public LambdaDispatcher(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = first;
        // Each branch casts both arguments to the types its kind expects, so arguments of other
        // types throw ClassCastException.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Draws the header under key 1; the integer argument is only dereferenced, so
                    // a null one fails.
                    CommonKt.LogoHeader(ComposerKt.keyOf(1), composer);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SavedStateRegistryOwner scope = (SavedStateRegistryOwner) first;
                    Integer[] integers = new Integer[2];
                    Analytics analytics = (Analytics) second;
                    // Saves the scroll position as a two-item list, index first and offset second;
                    // index 12 at offset 40 becomes [12, 40].
                    integers[0] = analytics.scrollPosition.index.getIntValue();
                    integers[1] = analytics.scrollPosition.scrollOffset.getIntValue();
                    return Utils.listOf(integers);
                }
            case 2:
                {
                    GridSpanScope spanScope = (GridSpanScope) first;
                    ((Integer) second).getClass();
                    // Every span gets the same TextRun(1), whatever the index.
                    return new TextRun(1);
                }
            case 3:
                {
                    SavedStateRegistryOwner scope = (SavedStateRegistryOwner) first;
                    Integer[] integers = new Integer[2];
                    FloatSource floatSource = (FloatSource) second;
                    // Uses the same [index, offset] layout as kind 1, read from a FloatSource.
                    integers[0] = floatSource.scrollPosition.index.getIntValue();
                    integers[1] = floatSource.scrollPosition.scrollOffset.getIntValue();
                    return Utils.listOf(integers);
                }
            case 4:
                {
                    SavedStateRegistryOwner scope = (SavedStateRegistryOwner) first;
                    NavController navController = (NavController) second;
                    // The result Bundle is created lazily: saved stays null until one of the
                    // sections below has something to store, so a controller with nothing to save
                    // returns null.
                    NavControllerState controllerState = navController.controllerState;
                    LinkedHashMap backStackStatesByName = controllerState.backStackStatesByName;
                    BackStack backStack = controllerState.backStack;
                    LinkedHashMap backStackIds = controllerState.backStackIds;
                    ArrayList navigatorNames = new ArrayList<>();
                    Bundle navigatorState = ResourceUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap(controllerState.navigatorStates.navigators).entrySet()) {
                        String name = (String) entry.getKey();
                        ((NavigatorHolder) entry.getValue()).getClass();
                    }
                    Bundle saved;
                    if (!navigatorNames.isEmpty()) {
                        saved = ResourceUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        Utils.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                        Utils.putBundle(saved, "android-support-nav:controller:navigatorState", navigatorState);
                    } else {
                        saved = null;
                    }
                    if (!backStack.isEmpty()) {
                        if (saved == null) {
                            saved = ResourceUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        }
                        ArrayList entryBundles = new ArrayList<>();
                        // Each back stack entry becomes its own bundle holding its id, destination
                        // id, arguments and saved registry state, added in back stack order.
                        for (BackStackEntry backStackEntry : (Iterable<BackStackEntry>) backStack) {
                            Intrinsics.checkNotNullParameter("entry", backStackEntry);
                            int destinationId = backStackEntry.destination.node.id;
                            String id = backStackEntry.id;
                            EntryState entryState = backStackEntry.entryState;
                            Bundle args = entryState.getArguments();
                            Bundle savedState = ResourceUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            entryState.stateRegistry.saveTo(savedState);
                            Bundle entryBundle = ResourceUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            Utils.putString(entryBundle, "nav-entry-state:id", id);
                            entryBundle.putInt("nav-entry-state:destination-id", destinationId);
                            // Missing arguments are stored as an empty bundle, so the args key is
                            // always present.
                            if (args == null) {
                                args = ResourceUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            }
                            Utils.putBundle(entryBundle, "nav-entry-state:args", args);
                            Utils.putBundle(entryBundle, "nav-entry-state:saved-state", savedState);
                            entryBundles.add(entryBundle);
                        }
                        saved.putParcelableArrayList("android-support-nav:controller:backStack", entryBundles);
                    }
                    if (!backStackIds.isEmpty()) {
                        if (saved == null) {
                            saved = ResourceUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        }
                        // Destination ids and string ids are written as two parallel arrays in map
                        // iteration order. For {5: "a", 7: null} this gives [5, 7] and ["a", ""],
                        // since a null id is stored as the empty string.
                        int[] destinationIds = new int[backStackIds.size()];
                        ArrayList ids = new ArrayList<>();
                        int index = 0;
                        for (Map.Entry entry : (Set<Map.Entry>) backStackIds.entrySet()) {
                            int intValue = ((Number) entry.getKey()).intValue();
                            String value = (String) entry.getValue();
                            int nextIndex = index + 1;
                            destinationIds[index] = intValue;
                            if (value == null) {
                                value = "";
                            }
                            ids.add(value);
                            index = nextIndex;
                        }
                        saved.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
                        Utils.putStringList(saved, "android-support-nav:controller:backStackIds", ids);
                    }
                    if (!backStackStatesByName.isEmpty()) {
                        if (saved == null) {
                            saved = ResourceUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        }
                        ArrayList keys = new ArrayList<>();
                        // Each named saved stack is stored under the prefix plus its name, and the
                        // names are also written as their own list under a separate key.
                        for (Map.Entry entry : (Set<Map.Entry>) backStackStatesByName.entrySet()) {
                            String key = (String) entry.getKey();
                            AbstractList states = (BackStack) entry.getValue();
                            keys.add(key);
                            ArrayList stateBundles = new ArrayList<>();
                            for (EntryHolder holder : (AbstractList<EntryHolder>) states) {
                                NavEntryState entryState = holder.entry;
                                entryState.getClass();
                                Bundle stateBundle = ResourceUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                Utils.putString(stateBundle, "nav-entry-state:id", (String) entryState.id);
                                stateBundle.putInt("nav-entry-state:destination-id", entryState.destinationId);
                                Bundle args = (Bundle) entryState.args;
                                if (args == null) {
                                    args = ResourceUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                }
                                Utils.putBundle(stateBundle, "nav-entry-state:args", args);
                                Utils.putBundle(stateBundle, "nav-entry-state:saved-state", (Bundle) entryState.savedState);
                                stateBundles.add(stateBundle);
                            }
                            String stateKey = "android-support-nav:controller:backStackStates:" + key;
                            Intrinsics.checkNotNullParameter("key", stateKey);
                            saved.putParcelableArrayList(stateKey, stateBundles);
                        }
                        Utils.putStringList(saved, "android-support-nav:controller:backStackStates", keys);
                    }
                    // The flag is written only when true, so a false value adds no key.
                    if (navController.deepLinkHandled) {
                        if (saved == null) {
                            saved = ResourceUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        }
                        saved.putBoolean("android-support-nav:controller:deepLinkHandled", navController.deepLinkHandled);
                    }
                    return saved;
                }
            case 5:
                {
                    SavedStateRegistryOwner scope = (SavedStateRegistryOwner) first;
                    Map map = ((NavBackStackEntry) second).save();
                    // An empty saved map becomes null, so nothing is stored for this entry.
                    return map.isEmpty() ? null : map;
                }
            case 6:
                {
                    SavedStateRegistryOwner scope = (SavedStateRegistryOwner) first;
                    ScrollInfo scrollInfo = (ScrollInfo) second;
                    // Saves [scroll value, isVertical]; the Boolean is true only for the Vertical
                    // orientation.
                    return Utils.listOf(scrollInfo.scrollState.getFloatValue(), (Orientation) scrollInfo.orientation.getValue() == Orientation.Vertical);
                }
            case 7:
                {
                    ((Integer) first).intValue();
                    VodBrowseCategory vodBrowseCategory = (VodBrowseCategory) second;
                    Intrinsics.checkNotNullParameter("c", vodBrowseCategory);
                    // The index is unboxed but unused; the category id alone is the key.
                    return vodBrowseCategory.id;
                }
            case 8:
                {
                    ((Integer) first).intValue();
                    VodBrowseItem vodBrowseItem = (VodBrowseItem) second;
                    Intrinsics.checkNotNullParameter("it", vodBrowseItem);
                    // The item's grid key, independent of its index.
                    return vodBrowseItem.gridKey;
                }
            case 9:
                {
                    VodBrowseItem vodBrowseItem = (VodBrowseItem) first;
                    VodBrowseItem vodBrowseItem2 = (VodBrowseItem) second;
                    // A null item is treated as having a null key, so two nulls are equal and a
                    // null item only matches an item whose stableKey is null.
                    return Intrinsics.areEqual(vodBrowseItem != null ? vodBrowseItem.stableKey : null, vodBrowseItem2 != null ? vodBrowseItem2.stableKey : null);
                }
            case 10:
                {
                    Boolean flag = (Boolean) first;
                    flag.booleanValue();
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    // Returns the Boolean unchanged; the element plays no part.
                    return flag;
                }
            case 11:
                // Kinds 11 and 12 both add the element to the accumulated context with plus.
                return ((CommandContext) first).plus((CoroutineContextElement) second);
            case 12:
                return ((CommandContext) first).plus((CoroutineContextElement) second);
            case 13:
                {
                    SavedStateRegistryOwner scope = (SavedStateRegistryOwner) first;
                    MapWrapper mapWrapper = (MapWrapper) second;
                    // Writes each stored value's save() result into target under its key, removing
                    // the key when that result is empty, so target keeps only non-empty saved
                    // maps.
                    Map map = mapWrapper.target;
                    ObjectMap store = mapWrapper.store;
                    Object[] keys = store.keys;
                    Object[] values = store.values;
                    long[] metadata = store.metadata;
                    int lastGroup = metadata.length - 2;
                    // Walks the occupied slots of each 8-slot metadata group.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The mask test lets a whole group be passed over in one step; only
                            // groups that pass have their slots checked one by one, where a byte
                            // below 128 marks a slot to read.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before lastGroup scan 8 slots and lastGroup scans 7. For
                                // group 0 with lastGroup 1, ~(0 - 1) >>> 31 is 0, giving 8; for
                                // group 1, ~0 >>> 31 is 1, giving 7.
                                int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        // The slot index is group * 8 + slot, so slot 3 of group 2
                                        // reads keys[19] and values[19].
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        Map savedValues = ((SaveableValidator) values[index]).save();
                                        if (savedValues.isEmpty()) {
                                            map.remove(key);
                                        } else {
                                            map.put(key, savedValues);
                                        }
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low bits.
                                    word >>= 8;
                                }
                                // A group with fewer than 8 slots is the last one, so the scan
                                // ends there.
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Returns null rather than an empty map.
                    return map.isEmpty() ? null : map;
                }
            case 14:
                {
                    SavedStateRegistryOwner scope = (SavedStateRegistryOwner) first;
                    // Saves the value exactly as given.
                    return second;
                }
            case 15:
                return Intrinsics.areEqual(first, second);
            case 16:
                {
                    int intValue = (Integer) first;
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    // Counts elements: each call adds one to the running total, whatever the
                    // element.
                    return intValue + 1;
                }
            case 17:
                {
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    if (element instanceof Accumulator) {
                        Integer count;
                        if (first instanceof Integer) {
                            count = (Integer) first;
                        } else {
                            count = null;
                        }
                        int intValue;
                        if (count != null) {
                            intValue = count;
                        } else {
                            intValue = 1;
                        }
                        // Only Accumulator elements change the result. A count of 0 is replaced by
                        // the element itself, a non-Integer value counts as 1, and any other count
                        // is incremented. So 0 gives the element, an earlier element gives 2, and
                        // 2 gives 3.
                        result = intValue == 0 ? element : Integer.valueOf(intValue + 1);
                    }
                    return result;
                }
            case 18:
                {
                    Accumulator accumulator = (Accumulator) first;
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    // Keeps the first Accumulator found; once a non-null value is held, it is
                    // returned unchanged for every later element.
                    if (accumulator == null) {
                        if (element instanceof Accumulator) {
                            accumulator = (Accumulator) element;
                        } else {
                            accumulator = null;
                        }
                    }
                    return accumulator;
                }
            case 19:
                {
                    ArrayHolder arrayHolder = (ArrayHolder) first;
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    if (element instanceof Accumulator) {
                        Accumulator accumulator = (Accumulator) element;
                        // The restored value and the element go into the same slot before index
                        // advances, so values and elements stay aligned. Both arrays need room for
                        // every Accumulator element folded in.
                        Object value = accumulator.restoreValue(arrayHolder.context);
                        Object[] values = arrayHolder.values;
                        int index = arrayHolder.index;
                        values[index] = value;
                        Accumulator[] elements = arrayHolder.elements;
                        arrayHolder.index = index + 1;
                        elements[index] = accumulator;
                    }
                    return arrayHolder;
                }
            case 20:
                {
                    String acc = (String) first;
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    Intrinsics.checkNotNullParameter("acc", acc);
                    Intrinsics.checkNotNullParameter("element", element);
                    // Joins element texts with a comma and space: "" with A gives "A", then "A"
                    // with B gives "A, B".
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            case 21:
                {
                    CommandContext acc = (CommandContext) first;
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    CommandContext combined = element;
                    Intrinsics.checkNotNullParameter("acc", acc);
                    Intrinsics.checkNotNullParameter("element", combined);
                    // Any element with the same key is removed from acc first, so the new element
                    // replaces it rather than sitting beside it.
                    CommandContext minusKey = acc.minusKey(element.getKey());
                    EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                    // If nothing else remains after the removal, the element alone is the result.
                    if (minusKey != emptyCoroutineContext) {
                        Key key = Key.INSTANCE;
                        // When an element is held under Key.INSTANCE, it is taken out and placed
                        // outermost, ahead of the new element and the rest of the context.
                        Element interceptor = (Element) minusKey.get(key);
                        if (interceptor == null) {
                            combined = new CombinedContext(element, minusKey);
                        } else {
                            CommandContext minusKey2 = minusKey.minusKey(key);
                            if (minusKey2 == emptyCoroutineContext) {
                                combined = new CombinedContext(interceptor, combined);
                            } else {
                                combined = new CombinedContext(interceptor, new CombinedContext(element, minusKey2));
                            }
                        }
                    }
                    return combined;
                }
            case 22:
                {
                    ((Long) first).getClass();
                    ((Long) second).getClass();
                    // Both Long arguments are only dereferenced, so a null fails; otherwise the
                    // result is Unit.
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    SavedStateRegistryOwner scope = (SavedStateRegistryOwner) first;
                    // Saves the int value of the host's state.
                    return ((ScrollHost) second).state.getIntValue();
                }
            case 24:
                {
                    Object[] values = new Object[2];
                    SavedStateRegistryOwner scope = (SavedStateRegistryOwner) first;
                    LineSource lineSource = (LineSource) second;
                    values[0] = lineSource.label;
                    // Saves [label, converted points], converting the points with lineConverter in
                    // the same scope.
                    values[1] = MappingHelpers.convert(lineSource.points, MappingHelpers.lineConverter, scope);
                    return Utils.listFrom(values);
                }
            case 25:
                {
                    SavedStateRegistryOwner scope = (SavedStateRegistryOwner) first;
                    // Saves the wrapped float value.
                    return ((FloatValue) second).value;
                }
            case 26:
                {
                    SavedStateRegistryOwner scope = (SavedStateRegistryOwner) first;
                    Float[] floats = new Float[2];
                    FloatRange floatRange = (FloatRange) second;
                    floats[0] = floatRange.start;
                    floats[1] = floatRange.end;
                    // Saves a float range as [start, end].
                    return Utils.listFrom(floats);
                }
            case 27:
                {
                    Object[] values = new Object[2];
                    SavedStateRegistryOwner scope = (SavedStateRegistryOwner) first;
                    LongRange longRange = (LongRange) second;
                    long start = longRange.start;
                    LongValue startValue = new LongValue(start);
                    Converter converter = MappingHelpers.longConverter;
                    values[0] = MappingHelpers.convert(startValue, converter, scope);
                    long end = longRange.end;
                    // Both ends are wrapped in LongValue and passed through the same converter,
                    // giving [converted start, converted end].
                    values[1] = MappingHelpers.convert(new LongValue(end), converter, scope);
                    return Utils.listFrom(values);
                }
            case 28:
                {
                    SavedStateRegistryOwner scope = (SavedStateRegistryOwner) first;
                    // Saves the mode by its value field.
                    return ((SealMode) second).value;
                }
            default:
                {
                    Object[] values = new Object[2];
                    SavedStateRegistryOwner scope = (SavedStateRegistryOwner) first;
                    ArrowSpec arrowSpec = (ArrowSpec) second;
                    values[0] = arrowSpec.label;
                    // Any kind above 28 saves an ArrowSpec as [label, converted points], using
                    // arrowConverter.
                    values[1] = MappingHelpers.convert(arrowSpec.points, MappingHelpers.arrowConverter, scope);
                    return Utils.listFrom(values);
                }
        }
    }
}
