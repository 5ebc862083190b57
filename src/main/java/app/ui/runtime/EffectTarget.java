package app.ui.runtime;

import kotlin.coroutines.Continuation;

/**
 * What PlayerViewFactory's effect kind launches (written from that call: a target run by EffectLaunchTask); its one
 * suspending step.
 */
public interface EffectTarget {
    Object run(Continuation continuation);
}
