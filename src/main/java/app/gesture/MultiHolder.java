/*
 * Holds an int kind and an untyped value whose type is fixed by the constructor used; the methods
 * cast value to the type they need, so calling one on a holder built for another purpose fails
 * with ClassCastException. The value may be a renderer whose listener callbacks post events to its
 * dispatcher's Handler, an X448 private key, a Parcel read field by field, a z6.j_2 transform
 * scope, a scratch buffer for peeking ID3 tags, or the float[] the static path parser grows.
 */
package app.gesture;

import ad.h0_2;
import ad.i0_2;

import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.util.Base64;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

import n3.b0_2;

import q.m0_2;
import q.q0_2;

import q4.g0_2;

import qc.r_2;

import app.ui.runtime.p_2;
import app.ui.runtime.z_2;

import x4.c0_2;

import ya.j_2;

import z1.g_2;
import z1.h_2;
import z1.i;
import z1.k_2;
import z1.l_2;
import z1.m_2;
import z1.n_2;
import z1.o_2;
import z1.q_2;
import z1.s_2;
import z1.u_2;
import z1.v_2;
import z1.w;
import z1.x_2;
import z1.y_2;

import z4.p0_2;
import z4.r0_2;
import z4.t_2;

public final class MultiHolder implements p_2, r_2, b0_2, t_2 {
   /**
    * Splits SVG-style path data into a list of command nodes. holder.value must be a float[] of
    * length at least 1: it is the shared argument buffer, reused by every command and replaced by
    * a doubled array when full, so afterwards holder.value may be a larger array than the one
    * passed in.
    */
   public static ArrayList parsePathCommands(MultiHolder holder, String path) {
      ArrayList nodes = new ArrayList();
      int end = path.length();
      int start;
      // These two loops trim characters that j_2.f ranks at or below 32 (space) from both ends; an
      // empty or all-blank string yields an empty list.
      for(start = 0; start < end && j_2.f(path.charAt(start), 32) <= 0; ++start) {
      }

      for(; end > start && j_2.f(path.charAt(end - 1), 32) <= 0; --end) {
      }

      int count = 0;

      while(start < end) {
         int next;
         char command;
         while(true) {
            next = start + 1;
            command = path.charAt(start);
            // ORing with 32 lowercases ASCII letters, and the product is at most zero only for 'a'
            // to 'z'; for 'M' (77), 77|32 = 109 and (109-122)*(109-97) = -156, so it counts as a
            // command.
            int lower = command | 32;
            // a command letter, but not the exponent 'e'
            if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
               break;
            }

            // Characters that are not command letters are skipped; if none is found before the
            // end, command becomes '\0' and the remaining text is dropped.
            if (next >= end) {
               command = '\0';
               break;
            }

            start = next;
         }

         if (command != '\0') {
            int lower = command | 32;
            if (lower != 122) {
               for(; next < end && j_2.f(path.charAt(next), 32) <= 0; ++next) {
               }

               boolean arc = lower == 97;
               count = 0;
               float number;
               do {
                  long parsed;
                  // the arc flags (arguments 3 and 4) are read one character at a time
                  if (arc && 3 <= count && count < 5) {
                     parsed = z1.a_2.c(next, Math.min(next + 1, end), path);
                  } else {
                     parsed = z1.a_2.c(next, end, path);
                  }

                  // z1.a_2.c packs its result: the index after the number in the high 32 bits and
                  // the float's bits in the low 32; NaN means no number started at next, which
                  // ends this command's argument loop.
                  next = (int)(parsed >>> 32);
                  number = Float.intBitsToFloat((int)(parsed & 4294967295L));
                  if (!Float.isNaN(number)) {
                     float[] args = (float[])holder.value;
                     int newCount = count + 1;
                     args[count] = number;
                     // Growing as soon as the buffer is full keeps a free slot for the next write;
                     // with a 1-element buffer, the first number fills slot 0 and the array is
                     // replaced by one of length 2.
                     if (newCount >= args.length) {
                        System.arraycopy(args, 0, holder.value = new float[newCount * 2], 0, args.length);
                     }

                     count = newCount;
                  }

                  while(next < end && (j_2.f(path.charAt(next), 32) <= 0 || path.charAt(next) == ',')) {
                     ++next;
                  }
               } while(next < end && !Float.isNaN(number));
            }

            float[] args = (float[])holder.value;
            switch (command) {
               case 65:
                  // Subtracting the group size first makes index <= count run once per complete
                  // group of 7 numbers; leftovers are dropped, e.g. 9 numbers give count 2 and one
                  // node, 5 numbers give -2 and none.
                  count -= 7;

                  for(int index = 0; index <= count; index += 7) {
                     nodes.add(new g_2(args[index], args[index + 1], args[index + 2], Float.compare(args[index + 3], 0.0F) != 0, Float.compare(args[index + 4], 0.0F) != 0, args[index + 5], args[index + 6]));
                  }
                  break;
               case 67:
                  count -= 6;

                  for(int index = 0; index <= count; index += 6) {
                     nodes.add(new i(args[index], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5]));
                  }
                  break;
               case 72:
                  count -= 1;

                  for(int index = 0; index <= count; ++index) {
                     nodes.add(new z1.j_2(args[index]));
                  }
                  break;
               case 76:
                  count -= 2;

                  for(int index = 0; index <= count; index += 2) {
                     nodes.add(new k_2(args[index], args[index + 1]));
                  }
                  break;
               case 77:
                  count -= 2;
                  if (count >= 0) {
                     // Only the first pair of a moveto becomes an l_2 node; later pairs become
                     // k_2, the class the L command uses, as SVG treats extra moveto coordinates
                     // as lineto.
                     nodes.add(new l_2(args[0], args[1]));

                     for(int index = 2; index <= count; index += 2) {
                        nodes.add(new k_2(args[index], args[index + 1]));
                     }
                  }
                  break;
               case 81:
                  count -= 4;

                  for(int index = 0; index <= count; index += 4) {
                     nodes.add(new m_2(args[index], args[index + 1], args[index + 2], args[index + 3]));
                  }
                  break;
               case 83:
                  count -= 4;

                  for(int index = 0; index <= count; index += 4) {
                     nodes.add(new n_2(args[index], args[index + 1], args[index + 2], args[index + 3]));
                  }
                  break;
               case 84:
                  count -= 2;

                  for(int index = 0; index <= count; index += 2) {
                     nodes.add(new o_2(args[index], args[index + 1]));
                  }
                  break;
               case 86:
                  count -= 1;

                  for(int index = 0; index <= count; ++index) {
                     nodes.add(new y_2(args[index]));
                  }
                  break;
               case 90:
               case 122:
                  nodes.add(h_2.c);
                  break;
               case 97:
                  count -= 7;

                  for(int index = 0; index <= count; index += 7) {
                     nodes.add(new z1.p_2(args[index], args[index + 1], args[index + 2], Float.compare(args[index + 3], 0.0F) != 0, Float.compare(args[index + 4], 0.0F) != 0, args[index + 5], args[index + 6]));
                  }
                  break;
               case 99:
                  count -= 6;

                  for(int index = 0; index <= count; index += 6) {
                     nodes.add(new q_2(args[index], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5]));
                  }
                  break;
               case 104:
                  count -= 1;

                  for(int index = 0; index <= count; ++index) {
                     nodes.add(new z1.r_2(args[index]));
                  }
                  break;
               case 108:
                  count -= 2;

                  for(int index = 0; index <= count; index += 2) {
                     nodes.add(new s_2(args[index], args[index + 1]));
                  }
                  break;
               case 109:
                  count -= 2;
                  if (count >= 0) {
                     nodes.add(new z1.t_2(args[0], args[1]));

                     for(int index = 2; index <= count; index += 2) {
                        nodes.add(new s_2(args[index], args[index + 1]));
                     }
                  }
                  break;
               case 113:
                  count -= 4;

                  for(int index = 0; index <= count; index += 4) {
                     nodes.add(new u_2(args[index], args[index + 1], args[index + 2], args[index + 3]));
                  }
                  break;
               case 115:
                  count -= 4;

                  for(int index = 0; index <= count; index += 4) {
                     nodes.add(new v_2(args[index], args[index + 1], args[index + 2], args[index + 3]));
                  }
                  break;
               case 116:
                  count -= 2;

                  for(int index = 0; index <= count; index += 2) {
                     nodes.add(new w(args[index], args[index + 1]));
                  }
                  break;
               case 118:
                  count -= 1;

                  for(int index = 0; index <= count; ++index) {
                     nodes.add(new x_2(args[index]));
                  }
                  break;
               default:
                  // Any other letter, such as 'b', fails the whole parse instead of being skipped.
                  throw new IllegalArgumentException("Unknown command for: " + command);
            }

            start = next;
         } else {
            start = next;
         }
      }

      return nodes;
   }

   @Override
   public final void a(long time) {
      // Like b, c, d, g, l and o, this posts a task to the Handler of the renderer's dispatcher
      // v1, so listeners get the event on that Handler's thread; with a null Handler the event is
      // dropped.
      r0_2 renderer = (r0_2)this.value;
      renderer.G1 = true;
      ve.a_2 dispatcher = renderer.v1;
      Handler handler = (Handler)dispatcher.a;
      if (handler != null) {
         handler.post(new z4.o_2(dispatcher, time));
      }

   }

   @Override
   public final void b(boolean enabled) {
      r0_2 renderer = (r0_2)this.value;
      ve.a_2 dispatcher = renderer.v1;
      Handler handler = (Handler)dispatcher.a;
      if (handler != null) {
         handler.post(new z4.p_2(dispatcher, enabled));
      }

   }

   @Override
   public final void c(p0_2 config) {
      r0_2 renderer = (r0_2)this.value;
      ve.a_2 dispatcher = renderer.v1;
      Handler handler = (Handler)dispatcher.a;
      if (handler != null) {
         // The trailing int selects which action the z4.o_2 task performs; the same constructor is
         // used with 5 in l and 6 in g.
         handler.post(new z4.o_2(dispatcher, config, 2));
      }

   }

   @Override
   public final void d(int id) {
      r0_2 renderer = (r0_2)this.value;
      // On API level 35 and above the id also goes to the renderer's x1 controller, when one
      // exists, before the event is posted.
      if (Build.VERSION.SDK_INT >= 35) {
         z6.j_2 controller = renderer.x1;
         if (controller != null) {
            controller.e0(id);
         }
      }

      ve.a_2 dispatcher = renderer.v1;
      Handler handler = (Handler)dispatcher.a;
      if (handler != null) {
         handler.post(new p0.c_2(id, 3, dispatcher));
      }

   }

   @Override
   public final void e() {
      r0_2 renderer = (r0_2)this.value;
      renderer.t();
   }

   @Override
   public final void f() {
      r0_2 renderer = (r0_2)this.value;
      renderer.F1 = true;
   }

   @Override
   public final void g(Exception error) {
      t4.a_2.h("MediaCodecAudioRenderer", "Audio sink error", error);
      r0_2 renderer = (r0_2)this.value;
      ve.a_2 dispatcher = renderer.v1;
      Handler handler = (Handler)dispatcher.a;
      if (handler != null) {
         handler.post(new z4.o_2(dispatcher, error, 6));
      }

   }

   @Override
   public final r.y_2 get(int index) {
      Object item = this.value;
      // For kinds other than 4 the value itself is returned and index is ignored; kind 4 holds the
      // z_2 array built by the float constructor.
      if (this.kind != 4) {
         item = (r.y_2)item;
      } else {
         item = ((z_2[])item)[index];
      }

      return (r.y_2)item;
   }

   /**
    * Computes the X448 shared secret between the private key held in value and the peer's 56-byte
    * public key, writing 56 bytes into out from offset; out needs room for offset + 56.
    */
   @Override
   public final void h(qc.c_2 publicKey, byte[] out, int offset) {
      h0_2 privateKey = (h0_2)this.value;
      i0_2 peerKey = (i0_2)publicKey;
      privateKey.getClass();
      byte[] peerBytes = new byte[56];
      System.arraycopy(peerKey.M, 0, peerBytes, 0, 56);
      byte[] keyBytes = privateKey.M;
      int[] scalar = new int[14];

      // Loads the 56 key bytes as 14 little-endian words: bytes 01 02 03 04 become 0x04030201. The
      // top byte needs no mask, since shifting left by 24 discards its sign-extended bits.
      for(int word = 0; word < 14; ++word) {
         int pos = word * 4;
         int low = keyBytes[pos] & 255;
         scalar[word] = (keyBytes[pos + 1] & 255) << 8 | low | (keyBytes[pos + 2] & 255) << 16 | keyBytes[pos + 3] << 24;
      }

      // clamp the scalar: clear the two lowest bits, set the highest
      scalar[0] &= -4;
      scalar[13] |= Integer.MIN_VALUE;
      int[] peerU = new int[16];
      be.a_2.p(0, 0, peerBytes, peerU);
      be.a_2.p(7, 2, peerBytes, peerU);
      be.a_2.p(14, 4, peerBytes, peerU);
      be.a_2.p(21, 6, peerBytes, peerU);
      be.a_2.p(28, 8, peerBytes, peerU);
      be.a_2.p(35, 10, peerBytes, peerU);
      be.a_2.p(42, 12, peerBytes, peerU);
      be.a_2.p(49, 14, peerBytes, peerU);
      int[] xA = new int[16];
      be.a_2.i(0, 0, peerU, xA);
      int[] zA = new int[16];
      zA[0] = 1;
      int[] xB = new int[16];
      xB[0] = 1;
      int[] zB = new int[16];
      int[] tmp1 = new int[16];
      int[] tmp2 = new int[16];
      // The first ladder step runs before any bit is read; the starting swap of 1 matches bit 447,
      // which the clamp always sets, and bitIndex is decremented before each read, so the first
      // bit read is 446.
      int bitIndex = 447;
      int swap = 1;

      while(true) {
         be.a_2.b(xB, zB, tmp1);
         be.a_2.O(xB, zB, xB);
         be.a_2.b(xA, zA, zB);
         be.a_2.O(xA, zA, xA);
         be.a_2.D(tmp1, xA, tmp1);
         be.a_2.D(xB, zB, xB);
         be.a_2.M(zB, zB);
         be.a_2.M(xA, xA);
         be.a_2.O(zB, xA, tmp2);
         be.a_2.A(39082, tmp2, zA);
         be.a_2.b(zA, xA, zA);
         be.a_2.D(zA, tmp2, zA);
         be.a_2.D(xA, zB, xA);
         be.a_2.O(tmp1, xB, zB);
         be.a_2.b(tmp1, xB, xB);
         be.a_2.M(xB, xB);
         be.a_2.M(zB, zB);
         be.a_2.D(zB, peerU, zB);
         --bitIndex;
         // Bit n is bit n & 31 of word n >>> 5; for n = 446 that is bit 30 of word 13.
         int keyBit = scalar[bitIndex >>> 5] >>> (bitIndex & 31) & 1;
         // The two points are exchanged only when this bit differs from the previous one, and k
         // receives that 0 or 1 rather than the code branching on the key bit.
         int conditionalSwap = swap ^ keyBit;
         be.a_2.k(conditionalSwap, xA, xB);
         be.a_2.k(conditionalSwap, zA, zB);
         // Reached once bit 1 has been read; clamping made it 0, so the swap just done leaves the
         // accumulated point in xA and zA for the final two doublings.
         if (bitIndex < 2) {
            // the two cleared low bits: doublings only
            for(int round = 0; round < 2; ++round) {
               int[] sum = new int[16];
               int[] diff = new int[16];
               be.a_2.b(xA, zA, sum);
               be.a_2.O(xA, zA, diff);
               be.a_2.M(sum, sum);
               be.a_2.M(diff, diff);
               be.a_2.D(sum, diff, xA);
               be.a_2.O(sum, diff, sum);
               be.a_2.A(39082, sum, zA);
               be.a_2.b(zA, diff, zA);
               be.a_2.D(zA, sum, zA);
            }

            // x and D reduce the pair (xA, zA) to the single coordinate that q then encodes as 56
            // bytes at out[offset].
            be.a_2.x(zA, zA);
            be.a_2.D(xA, zA, xA);
            be.a_2.I(xA, 1);
            be.a_2.I(xA, -1);
            be.a_2.q(offset, out, xA);
            // An all-zero output is rejected; out already holds those zeros when the exception is
            // thrown.
            int check = 0;

            for(int pos = 0; pos < 56; ++pos) {
               check |= out[offset + pos];
            }

            if (check == 0) {
               throw new IllegalStateException("X448 agreement failed");
            }

            return;
         }

         swap = keyBit;
      }
   }

   @Override
   public final void i() {
      r0_2 renderer = (r0_2)this.value;
      renderer.D1 = true;
   }

   @Override
   public final void j() {
      r0_2 renderer = (r0_2)this.value;
      c0_2 wakeup = renderer.u0;
      if (wakeup != null) {
         wakeup.a.D0 = true;
      }

   }

   /**
    * Each axis is computed by u.b_2.a from the bounds origin plus the offset taken from the
    * value's c() result, the content extent and the window extent; sizes and offset pack x in the
    * high 32 bits and y in the low 32. Only the x call depends on direction (true for Ltr); y
    * always passes true.
    */
   @Override
   public final long k(j3.k_2 bounds, long windowSize, androidx.compose.ui.unit.LayoutDirection direction, long contentSize) {
      xa.a_2 offsetSource = (xa.a_2)this.value;
      long offset = ((j3.j_2)offsetSource.c()).a;
      int x = u.b_2.a(bounds.a + (int)(offset >> 32), (int)(contentSize >> 32), (int)(windowSize >> 32), direction == j3.m_2.Ltr);
      int y = u.b_2.a(bounds.b + (int)(offset & 4294967295L), (int)(contentSize & 4294967295L), (int)(windowSize & 4294967295L), true);
      // The mask keeps a negative y from filling the high half: x = 5, y = -3 packs to
      // 0x00000005FFFFFFFD.
      return (long)x << 32 | (long)y & 4294967295L;
   }

   @Override
   public final void l(p0_2 config) {
      r0_2 renderer = (r0_2)this.value;
      ve.a_2 dispatcher = renderer.v1;
      Handler handler = (Handler)dispatcher.a;
      if (handler != null) {
         handler.post(new z4.o_2(dispatcher, config, 5));
      }

   }

   @Override
   public final void m(qc.c_2 key) {
      this.value = (h0_2)key;
      ((qc.g_2)qc.i.c.get()).getClass();
   }

   @Override
   public final void n() {
      r0_2 renderer = (r0_2)this.value;
      c0_2 wakeup = renderer.u0;
      if (wakeup != null) {
         wakeup.a();
      }

   }

   @Override
   public final void o(int code, long first, long second) {
      r0_2 renderer = (r0_2)this.value;
      ve.a_2 dispatcher = renderer.v1;
      Handler handler = (Handler)dispatcher.a;
      if (handler != null) {
         handler.post(new l5.b_2(dispatcher, code, first, second, 1));
      }

   }

   @Override
   public final int p() {
      return 56;
   }

   public final void checkBinding() {
      ((v0.m_2)this.value).getClass();
   }

   public final long readTimestamp() {
      // value unused
      int ignored = t1.s_2.h;
      long raw = ((Parcel)this.value).readLong();
      // Values whose low 6 bits are 0 to 15 come back unchanged; otherwise those bits are
      // incremented in place, e.g. 20 becomes 21, while 63 ORs in 64, setting bit 6 rather than
      // carrying into it.
      long low = 63L & raw;
      if (low < 16L) {
         return raw;
      }

      return raw & ~63L | low + 1L;
   }

   public final long readUnitFloat() {
      Parcel parcel = (Parcel)this.value;
      // The type byte picks the unit: 1 gives 1L << 32, 2 gives 1L << 33, anything else 0. For
      // unit 0 no float is read, so the parcel advances by one byte only and j3.o_2.c is returned.
      byte type = parcel.readByte();
      long unit;
      if (type != 1) {
         if (type != 2) {
            unit = 0L;
         } else {
            unit = 8589934592L;
         }
      } else {
         unit = 4294967296L;
      }

      if (!j3.p_2.a(unit, 0L)) {
         return a.a_2.Y(unit, parcel.readFloat());
      } else {
         return j3.o_2.c;
      }
   }

   public final void setBounds(float left, float top, float right, float bottom) {
      z6.j_2 scope = (z6.j_2)this.value;
      t1.q_2 transform = scope.w();
      // Subtracts the horizontal and vertical insets from the scope's packed size (width in the
      // high 32 bits); width 100 with left 10 and right 20 gives 70.
      float width = Float.intBitsToFloat((int)(scope.H() >> 32)) - (right + left);
      float height = Float.intBitsToFloat((int)(scope.H() & 4294967295L)) - (bottom + top);
      long widthBits = Float.floatToRawIntBits(width);
      long size = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
      boolean valid;
      // A NaN or negative dimension fails this test and is reported through t1.b0_2.a.
      if (Float.intBitsToFloat((int)(size >> 32)) >= 0.0F && Float.intBitsToFloat((int)(size & 4294967295L)) >= 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         t1.b0_2.a("Width and height must be greater than or equal to zero");
      }

      scope.i0(size);
      transform.i(left, top);
   }

   /**
    * Peeks past ID3 tags at the input's current position, using value as a t4.t_2 scratch buffer.
    * Only the first tag is parsed with frameFilter; later ones are skipped. While p5.b_2.h returns
    * -1 for the current window, the search slides forward one byte at a time, up to maxSkip bytes.
    * On stopping, f() and o(peeked) are applied to the input and the first tag's metadata, or
    * null, is returned.
    */
   public final g0_2 readId3Metadata(p5.o_2 input, b5.l_2 frameFilter, int maxSkip) {
      t4.t_2 scratch = (t4.t_2)this.value;
      g0_2 metadata = null;
      int peeked = 0;

      while(true) {
         int skipped = 0;

         while(true) {
            // The window is 10 bytes from slot: the first read fills 0 to 9, each later read puts
            // one byte at slot + 9, and when slot wraps to 0 bytes 10 to 18 move down to 0 to 8.
            // E.g. skipped 3 reads into index 12 and checks 3 to 12.
            int slot = skipped % 10;
            int limit = slot + 10;
            if (slot == 0 && skipped != 0) {
               byte[] data = scratch.a;
               System.arraycopy(data, 10, data, 0, 9);
            }

            int readLength;
            if (skipped == 0) {
               readLength = 10;
            } else {
               readLength = 1;
            }

            try {
               // n() declares no checked exception; this makes the catch below legal
               if (false) {
                  throw (EOFException)null;
               }

               input.n(scratch.a, limit - readLength, readLength);
            } catch (EOFException e) {
               // Running out of input ends the search like a normal stop, returning any tag
               // already parsed.
               input.f();
               input.o(peeked);
               return metadata;
            }

            scratch.M(slot);
            scratch.L(limit);
            if (scratch.a() < 3) {
               throw new IndexOutOfBoundsException("position=" + scratch.b + ", limit=" + scratch.c);
            }

            int tag = scratch.C();
            // C() consumed three bytes, so stepping back 3 leaves tagStart at the window's first
            // byte, from which the 10-byte header is copied.
            int tagStart = scratch.b -= 3;
            // 4801587 is "ID3"
            if (tag == 4801587) {
               // Skips 6 more header bytes to reach the size; total adds the 10-byte header, so
               // size 100 gives 110.
               scratch.N(6);
               int size = scratch.y();
               int total = size + 10;
               if (metadata == null) {
                  byte[] tagData = new byte[total];
                  System.arraycopy(scratch.a, tagStart, tagData, 0, 10);
                  input.n(tagData, 10, size);
                  metadata = new d6.h_2(frameFilter).A(tagData, total);
               } else {
                  input.o(size);
               }

               // peeked counts whole tags; breaking out restarts the search with a fresh 10-byte
               // read right after this tag.
               peeked += total;
               break;
            }

            if (p5.b_2.h(scratch.i()) == -1) {
               if (skipped == 0) {
                  scratch.c(20);
               }

               if (++skipped <= maxSkip) {
                  continue;
               }
            }

            input.f();
            input.o(peeked);
            return metadata;
         }
      }
   }

   /**
    * The pivot arrives as two float bit patterns, x in the high 32 bits, and b is bracketed by i
    * at the pivot and at its negation.
    */
   public final void transformPoint(float factorX, float factorY, long pivot) {
      t1.q_2 transform = ((z6.j_2)this.value).w();
      int pivotX = (int)(pivot >> 32);
      int pivotY = (int)(pivot & 4294967295L);
      transform.i(Float.intBitsToFloat(pivotX), Float.intBitsToFloat(pivotY));
      transform.b(factorX, factorY);
      transform.i(-Float.intBitsToFloat(pivotX), -Float.intBitsToFloat(pivotY));
   }

   public final void setPoint(float x, float y) {
      t1.q_2 transform = ((z6.j_2)this.value).w();
      transform.i(x, y);
   }

   public MultiHolder(char marker, int kind) {
      this.kind = kind;
   }

   public MultiHolder(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }

   public MultiHolder(j3.c_2 density) {
      this.kind = 3;
      this.value = new m0_2(q0_2.a, density);
   }

   public MultiHolder(int capacity) {
      this.kind = 2;
      j_2.e("timeUnit", TimeUnit.MINUTES);
      tb.l_2 pool = new tb.l_2(sb.d_2.i, capacity);
      this.value = pool;
   }

   /**
    * The byte only selects this overload. Kind 6 builds a pb.r_2 from a builder given 20 s, 120 s
    * and 20 s durations and two flags set, kind 10 an empty LinkedHashSet, and every other kind a
    * t4.t_2(10), the buffer readId3Metadata expects.
    */
   public MultiHolder(int kind, byte marker) {
      this.kind = kind;
      switch (kind) {
         case 6: {
            pb.q_2 builder = new pb.q_2();
            TimeUnit unit = TimeUnit.SECONDS;
            builder.a(20L, unit);
            builder.b(120L, unit);
            j_2.e("unit", unit);
            builder.u = qb.b_2.b(20L, unit);
            builder.h = true;
            builder.i = true;
            pb.r_2 client = new pb.r_2(builder);
            this.value = client;
            return;
         }
         case 10:
            this.value = new LinkedHashSet();
            return;
         default:
            this.value = new t4.t_2(10);
            return;
      }
   }

   /**
    * Kind 16: the Base64 text (flag 0, the default alphabet) is unmarshalled into a fresh Parcel
    * kept as value, and its position is reset to 0 so reads start at the first field; malformed
    * Base64 makes decode throw IllegalArgumentException.
    */
   public MultiHolder(String encoded) {
      this.kind = 16;
      Parcel parcel = Parcel.obtain();
      this.value = parcel;
      byte[] bytes = Base64.decode(encoded, 0);
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
   }

   /**
    * Kind 4: one z_2 per item of source, each sharing first and second; get(index) indexes this
    * array.
    */
   public MultiHolder(float first, float second, r.o_2 source) {
      this.kind = 4;
      int size = source.b();
      z_2[] items = new z_2[size];

      for(int index = 0; index < size; ++index) {
         items[index] = new z_2(first, second, source.a(index));
      }

      this.value = items;
   }

   public Object value;
   public final int kind;
}
