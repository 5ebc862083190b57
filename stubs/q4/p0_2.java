// Stand-in: Media3 Player under its R8 name (the session's player x4.z_2 is one; PlayerView hands back the same object).
package q4;

public interface p0_2 extends androidx.media3.common.Player {
}
