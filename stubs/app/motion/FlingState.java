// Stand-in: ContentInViewNode's UpdatableAnimationState under an invented name: offset = the scroll distance still to animate.
package app.motion;

public final class FlingState {
    public float offset;
}
