// Stand-in helper: the route content's AnimatedContentScope as the files' aliases (q.AnimatedContentScope, animation.AnimatedScope).
package a;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.Transition;

final class NavScope implements q.AnimatedContentScope, animation.AnimatedScope {
    final AnimatedContentScope s;

    NavScope(AnimatedContentScope s) { this.s = s; }

    @Override public Transition<EnterExitState> getTransition() { return s.getTransition(); }
}
