// Stand-in: the inlined Layout tail under NavRailKt's invented name: set the node's compositeKeyHash (Updater.set), then run the
// init block when inserting (Updater.init). Both through runtime.ComposerKt.
package app.compose.helpers;

import androidx.compose.runtime.Composer;

public final class NodeHashHelper {
    public static void setHashAndInit(Object hash, Composer composer, Object setHash, Composer initComposer, Object initBlock) {
        runtime.ComposerKt.setNodeValue(hash, composer, setHash);
        runtime.ComposerKt.initNode(initComposer, initBlock);
    }
}
