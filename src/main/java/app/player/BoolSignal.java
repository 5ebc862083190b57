/*
 * Passes a Boolean callback on to the k_2 channel, but only when channel.z() returns true. Mode 0
 * sends the fixed r_2.a value, and any other mode sends the Boolean it received. Both modes return
 * r_2.a.
 */
package app.player;

import gb.k_2;
import app.ui.resources.r_2;
import xa.c_2;

public final class BoolSignal implements c_2 {
   public final int mode;
   public final k_2 channel;

   public BoolSignal(k_2 channel, int mode) {
      this.mode = mode;
      this.channel = channel;
   }

   @Override
   public final Object a(Object value) {
      switch(this.mode) {
         case 0:
            ((Boolean)value).getClass();
            k_2 target = this.channel;
            if (target.z()) {
               target.m(r_2.a);
            }

            return r_2.a;
         default:
            Boolean flag = (Boolean)value;
            flag.getClass();
            k_2 receiver = this.channel;
            if (receiver.z()) {
               receiver.m(flag);
            }

            return r_2.a;
      }
   }
}
