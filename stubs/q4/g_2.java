// Stand-in: Media3 BasePlayer under its R8 name: forwards to the real player; g() = isPlaying().
package q4;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

public abstract class g_2 extends ForwardingPlayer implements p0_2 {
    protected g_2(Player player) { super(player); }

    public boolean g() { return isPlaying(); }
}
