/*
 * Runs one of three tasks chosen by the kind fixed at construction, all using the same stored
 * context. Kind 0 takes a possibly null Bundle and returns a navigation controller with its saved
 * navigator state, back stack, back-stack id map, named back stacks and deep-link flag restored
 * from it. Kind 1 takes a media format and returns whether any decoder listed for its MIME type
 * accepts it. Any other kind takes a URL string, tries to open it with a view intent and returns
 * Unit. The last two branches catch any thrown error and turn it into a failure value instead of
 * letting it escape.
 */
package app.sync2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.epg.AnimationHelper;
import app.epg.ChannelFlows;
import app.lazy.prefetch.BackStackEntryState;
import app.lazy.prefetch.NavController;
import app.log.RedactingLog;
import ui.GartatixHelpers;
import app.ui.resources.CoroutineUtils;
import app.ui.resources.Failure;
import app.ui.resources.ResultFailures;
import kotlin.Unit;
import app.util.MiscUtils;
import checks.Intrinsics;
import collections.BackStack;
import decoder.DecoderInfo;
import decoder.DecoderRegistry;
import functions.Function1;
import media.MediaFormat;
import navstate.NavigatorState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch of apply: only 0 and 1 are matched explicitly, and every other value
     * takes the URL branch.
     */
    public final int kind;
    public final Context context;

    public ActionHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        boolean defaultValue = false;
        Context context = this.context;
        switch (kind) {
            case 0:
                {
                    // Builds a controller and restores the navigation state saved in the bundle
                    Bundle bundle = (Bundle) input;
                    NavController navController = GartatixHelpers.buildPlayerState(context);
                    if (bundle != null) {
                        // The class loader is set before any parcelable value is read, so that
                        // restored entries are built with the controller context's loader rather
                        // than the default one.
                        bundle.setClassLoader(navController.getContext().getClassLoader());
                    }
                    NavigatorState state = navController.state;
                    LinkedHashMap backStacks = state.backStacks;
                    if (bundle != null) {
                        state.savedNavigatorState = bundle.containsKey("android-support-nav:controller:navigatorState")
                                ? ChannelFlows.getBundle("android-support-nav:controller:navigatorState", bundle) : null;
                        state.savedBackStack = bundle.containsKey("android-support-nav:controller:backStack")
                                ? (Bundle[]) ChannelFlows.getParcelableList("android-support-nav:controller:backStack", bundle)
                                .toArray(new Bundle[0]) : null;
                        // Named back stacks are cleared before restoring, so a restore replaces
                        // earlier entries instead of merging with them.
                        backStacks.clear();
                        // The id map is restored only when both parallel arrays are present. A key
                        // that is present but holds null throws through throwMissing.
                        if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                                && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                            int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                            if (intArray == null) {
                                AnimationHelper.throwMissing("android-support-nav:controller:backStackDestIds");
                                throw null;
                            }
                            List stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (stringArrayList == null) {
                                AnimationHelper.throwMissing("android-support-nav:controller:backStackIds");
                                throw null;
                            }
                            int index = 0;
                            // Pairs each destination id with the string at the same position, so
                            // the id list must be at least as long as the id array or get throws.
                            // Strings equal to the empty string are stored as null; for example,
                            // ids [5, 7] with ["a", ""] give 5 to "a" and 7 to null.
                            for (int id : intArray) {
                                int next = index + 1;
                                state.backStackIds.put(id,
                                        !Intrinsics.areEqual(stringArrayList.get(index), "") ? (String) stringArrayList.get(index) : null);
                                index = next;
                            }
                        }
                        // Each listed state key names a separate bundle entry that holds that
                        // stack's saved entries. Keys with no such entry are skipped rather than
                        // failing.
                        if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                            ArrayList<String> stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                            if (stringArrayList == null) {
                                AnimationHelper.throwMissing("android-support-nav:controller:backStackStates");
                                throw null;
                            }
                            int size = stringArrayList.size();
                            int index = 0;
                            while (index < size) {
                                Object item = stringArrayList.get(index);
                                index++;
                                String stateKey = (String) item;
                                String key = "android-support-nav:controller:backStackStates:" + stateKey;
                                Intrinsics.checkNotNullParameter("key", key);
                                if (bundle.containsKey(key)) {
                                    ArrayList list = ChannelFlows.getParcelableList("android-support-nav:controller:backStackStates:" + stateKey,
                                            bundle);
                                    // The BackStack is sized from the saved list and filled in
                                    // saved order, with one BackStackEntryState per stored Bundle,
                                    // then filed under its state key.
                                    BackStack backStack = new BackStack(list.size());
                                    int size1 = list.size();
                                    int j = 0;
                                    while (j < size1) {
                                        Object item2 = list.get(j);
                                        j++;
                                        Bundle entry = (Bundle) item2;
                                        backStack.addLast(new BackStackEntryState(entry));
                                    }
                                    backStacks.put(stateKey, backStack);
                                }
                            }
                        }
                    }
                    if (bundle != null) {
                        // The flag is read twice with opposite defaults. False on the first read
                        // and true on the second can only happen when no boolean is stored under
                        // the key (it is missing or holds another type); that leaves b1 null, so
                        // the result falls back to defaultValue, which is false. A stored true or
                        // false is used as is.
                        boolean deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                        Boolean b1;
                        if (!deepLinkHandled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            b1 = null;
                        } else {
                            b1 = deepLinkHandled;
                        }
                        navController.deepLinkHandled = b1 != null ? b1.booleanValue() : defaultValue;
                    }
                    // With a null bundle, the controller is returned exactly as buildPlayerState
                    // produced it, with nothing restored.
                    return navController;
                }
            case 1:
                {
                    // True when any decoder for the format's MIME type can handle it
                    MediaFormat format = (MediaFormat) input;
                    Intrinsics.checkNotNullParameter("format", format);
                    Object result;
                    try {
                        String mimeType = format.mimeType;
                        // A format without a MIME type throws here. The catch below turns this,
                        // like any other error, into a false result.
                        if (mimeType == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        List list = DecoderRegistry.getDecoderInfos(mimeType, false, false);
                        Intrinsics.checkNotNullExpressionValue("getDecoderInfos(...)", list);
                        boolean supported;
                        found: {
                            search: {
                                // Walks the decoders in list order and stops at the first one
                                // whose canDecode accepts the format. An empty list, or no match,
                                // leaves supported false.
                                if (!list.isEmpty()) {
                                    Iterator iterator = list.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break search;
                                        }
                                    } while (!((DecoderInfo) iterator.next()).canDecode(context, format));
                                    supported = true;
                                    break found;
                                }
                            }
                            supported = false;
                        }
                        result = supported;
                    } catch (Throwable e) {
                        result = CoroutineUtils.createFailure(e);
                    }
                    Boolean b = Boolean.FALSE;
                    // Any failure counts as unsupported, so callers only ever see true or false.
                    return (Boolean) (result instanceof Failure ? b : result);
                }
            default:
                {
                    // Opens the URL in an external activity
                    String url = (String) input;
                    Unit unit = Unit.INSTANCE;
                    Intrinsics.checkNotNullParameter("url", url);
                    Object result;
                    try {
                        // A string that no activity can handle makes startActivity throw, and the
                        // catch below absorbs it.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456);
                        Intrinsics.checkNotNullExpressionValue("addFlags(...)", intent);
                        context.startActivity(intent);
                        result = unit;
                    } catch (Throwable e) {
                        result = CoroutineUtils.createFailure(e);
                    }
                    // Errors are only logged, with the message prefix. The caller always gets
                    // Unit, so it cannot tell whether the page opened.
                    Throwable failure = ResultFailures.exceptionOrNull(result);
                    if (failure != null) {
                        List keys = RedactingLog.sensitiveKeys;
                        MiscUtils.logThrowable("Open URL failed: ", failure);
                    }
                    return unit;
                }
        }
    }
}
