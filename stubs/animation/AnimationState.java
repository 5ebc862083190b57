// Stand-in: compose animation-core AnimationSpec<Float> under the name ActionDispatcher kind 2 casts to (the spec its scroll animates with).
package animation;

public interface AnimationState extends androidx.compose.animation.core.AnimationSpec<Float> {
}
