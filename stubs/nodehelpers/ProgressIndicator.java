// Stand-in: Compose's node-emitting steps R8 merged under an invented name: the compound key hash set, then the node's update block.
package nodehelpers;

public final class ProgressIndicator {
    private ProgressIndicator() {}

    public static void updateCompositeKey(int hash, runtime.Composer c, Object setter, runtime.Composer c2, Object updater) {
        runtime.ComposerKt.setNodeValue(Integer.valueOf(hash), c, setter);
        runtime.ComposerKt.emitUpdater(c2, updater);
    }
}
