// Stand-in: Media3 Player under an invented name (the player a view listens to); is-a q4.p0_2, and the session's player (x4.z_2, through
// player.PlayerImpl) is one.
package media;

public interface ItemKeyFactory extends q4.p0_2 {
}
