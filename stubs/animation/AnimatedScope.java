// Stand-in: compose animation AnimatedContentScope (alias; the route content's receiver): is-a the real one.
package animation;

public interface AnimatedScope extends androidx.compose.animation.AnimatedContentScope {
}
