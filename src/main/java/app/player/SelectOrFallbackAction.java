/*
 * Delivers a channel to whichever handler is present: primary if non-null, otherwise fallback.
 * When both are null it runs onEmpty instead, without the channel.
 */
package app.player;

import app.db.ChannelEntity;

public final class SelectOrFallbackAction implements xa.a_2 {
  public final xa.c_2 primary;

  public final xa.c_2 fallback;

  public final ChannelEntity channel;

  public final xa.a_2 onEmpty;

  public SelectOrFallbackAction(xa.c_2 primary, xa.c_2 fallback, ChannelEntity channel, xa.a_2 onEmpty) {
    this.primary = primary;
    this.fallback = fallback;
    this.channel = channel;
    this.onEmpty = onEmpty;
  }

  @Override
  public final Object c() {
    xa.c_2 function = this.primary;
    if(function == null) {
      function = this.fallback;
    }
    ChannelEntity channel = this.channel;
    xa.a_2 insertAction = this.onEmpty;
    if(function != null) {
      function.a(channel);
    } else {
      // Reached only when both handlers are null, so onEmpty must then be non-null.
      insertAction.c();
    }
    return ka.r_2.a;
  }

}
