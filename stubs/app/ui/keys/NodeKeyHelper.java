// Stand-in: the inlined Layout tail under HomeWelcomeContent's name; the same as app.compose.helpers.NodeHashHelper.setHashAndInit.
package app.ui.keys;

import androidx.compose.runtime.Composer;

public final class NodeKeyHelper {
    private NodeKeyHelper() {
    }

    public static void setCompositeKey(Object hash, Composer composer, Object setHash, Composer initComposer, Object initBlock) {
        app.compose.helpers.NodeHashHelper.setHashAndInit(hash, composer, setHash, initComposer, initBlock);
    }
}
