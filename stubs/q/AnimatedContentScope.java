// Stand-in: compose animation AnimatedContentScope (alias; the route content's receiver): is-a the real one.
package q;

public interface AnimatedContentScope extends androidx.compose.animation.AnimatedContentScope {
}
