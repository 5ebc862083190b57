// Stand-in: the DisposableEffect results (onDispose bodies, R8-merged) that TaggedLambda kinds 1 and 9 return, under an invented name:
// kind 0 (DialogHost) = the dialog's transition completes and it leaves the dialogs to dispose; kind 1 (SaveableStateHolder) = the
// registry, still the one for its key, leaves the index and its saved values are kept under the key.
package dialogs;

public final class ConfigAction implements androidx.compose.runtime.DisposableEffectResult {
    private final Object first, second, third;
    private final int kind;

    public ConfigAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 0) {
            ((DialogRouter) first).onTransitionComplete((app.lazy.prefetch.BackStackEntry) second);
            ((snapshots.ChannelQueries) third).remove(second);
        } else {
            saveable.MapWrapper holder = (saveable.MapWrapper) first;
            saveable.MapValue registry = (saveable.MapValue) third;
            if (holder.index.remove(second) == registry) holder.entries.put(second, registry.registry.performSave());
        }
    }
}
