/*
 * Keeps a 16-slot ring of recent focus-navigation events for diagnostics, stored column-wise in
 * parallel int arrays indexed by slot. recordEvent filters events by reason, fills one slot under
 * lock from its arguments and from shared focus and PerfState counters, then logs the slot through
 * describeEntry. dumpRing replays the filled slots oldest first, throttled, and recordEvent also
 * triggers it on certain key-up discards. The atomics playingIdx, playingId, alias,
 * hasPreviousFlag and sameIdxCounter are read here but not written in this class.
 */
package app.focus;

import android.os.SystemClock;

import app.log.RedactingLog;
import app.util.StringBuilderHelper;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class KeyPerfTracer {
   /**
    * Guards every slot write and every describeEntry read, so a logged line never mixes two events
    * in one slot.
    */
   public static final Object lock = new Object();
   public static final int[] isHold = new int[16];
   public static final int[] isDown = new int[16];
   public static final int[] kind = new int[16];
   public static final int[] zoneOrdinal = new int[16];
   public static final int[] targetIdx = new int[16];
   public static final int[] nativeIdx = new int[16];
   public static final int[] lastNativeIdx = new int[16];
   public static final int[] playingIdxSnapshot = new int[16];
   public static final int[] visibleFlag = new int[16];
   public static final int[] composedFlag = new int[16];
   public static final int[] reqFlag = new int[16];
   public static final int[] rfFlag = new int[16];
   public static final int[] holdDirection = new int[16];
   public static final int[] pendingFlag = new int[16];
   public static final int[] genFlag = new int[16];
   public static final int[] genValue = new int[16];
   public static final int[] aliasFlag = new int[16];
   public static final int[] aliasValue = new int[16];
   public static final int[] samePlayingReq = new int[16];
   public static final int[] hasPrevious = new int[16];
   public static final int[] scrollPx = new int[16];
   /**
    * Counts every recorded event; the slot is this count modulo 16, so the 20th event (count 19)
    * goes to slot 3.
    */
   public static final AtomicInteger recordCount = new AtomicInteger(0);
   public static final AtomicInteger playingIdx = new AtomicInteger(-1);
   public static final AtomicLong playingId = new AtomicLong(-1L);
   public static final AtomicInteger alias = new AtomicInteger(-1);
   public static final AtomicBoolean hasPreviousFlag = new AtomicBoolean(false);
   public static final AtomicInteger sameIdxCounter = new AtomicInteger(0);
   /**
    * Time of the last dump, used to space dumps at least 1500 ms apart; starts at 0.
    */
   public static final AtomicLong lastDumpTime = new AtomicLong(0L);
   /**
    * Time of the last logged clamped or null-request hold event, for the 400 ms throttle.
    */
   public static final AtomicLong lastUpTime = new AtomicLong(0L);

   // Logs the recorded ring entries, at most once every 1.5 seconds.
   public static void dumpRing(String tag) {
      long now = SystemClock.elapsedRealtime();
      AtomicLong dumpTime = lastDumpTime;
      // A throttled call returns without logging and without moving the stamp, so it does not
      // delay the next allowed dump.
      if (now - dumpTime.get() >= 1500L) {
         dumpTime.set(now);
         AtomicInteger counter = recordCount;
         int count = counter.get();
         if (count > 16) {
            count = 16;
         }

         if (count > 0) {
            List keys = RedactingLog.sensitiveKeys;
            RedactingLog.log("ORDER031B4-PERF07 P0 DUMP tag=" + tag + " n=" + count + " playingId=" + playingId.get() + " playingIdx=" + playingIdx.get() + " alias=" + alias.get() + " hasPrevious=" + hasPreviousFlag.get());
            // With 20 events recorded, count is 16 and start is 4, so slots 4..15 then 0..3 are
            // logged oldest first; recordCount is read again here, so an event recorded meanwhile
            // shifts the window by one.
            int start = counter.get() - count;
            if (start < 0) {
               start = 0;
            }

            for (int entry = 0; entry < count; entry++) {
               int slot = (start + entry) % 16;
               keys = RedactingLog.sensitiveKeys;
               String line;
               // The lock is taken per entry, so recordEvent can run between lines of one dump.
               synchronized (lock) {
                  line = describeEntry(slot);
               }
               RedactingLog.log("ORDER031B4-PERF07 P0 RING " + entry + " " + line);
            }
         }
      }

   }

   public static String describeEntry(int index) {
      int reasonCode = kind[index];
      // isHold 0 prints TAP and anything else HOLD; isDown above 0 prints DOWN, else UP, matching
      // the 1 and -1 that recordEvent stores.
      String kindLabel = isHold[index] == 0 ? "TAP" : "HOLD";
      String direction = isDown[index] > 0 ? "DOWN" : "UP";
      String reason;
      // Reason codes 1 to 16 map to fixed labels; 0 or any other code prints OK.
      switch (reasonCode) {
         case 1:
            reason = "NATIVE_TO_SEARCH";
            break;
         case 2:
            reason = "NATIVE_ZONE";
            break;
         case 3:
            reason = "BOUNDARY";
            break;
         case 4:
            reason = "HOLD_NO_OWN";
            break;
         case 5:
            reason = "HOLD_CLAMPED";
            break;
         case 6:
            reason = "HOLD_REQ_NULL";
            break;
         case 7:
            reason = "HOLD_COMMIT";
            break;
         case 8:
            reason = "TAP_INDEXED";
            break;
         case 9:
            reason = "TAP_MOVEFOCUS";
            break;
         case 10:
            reason = "TAP_STALE_ZONE";
            break;
         case 11:
            reason = "HOLD_START";
            break;
         case 12:
            reason = "HOLD_REVERSE";
            break;
         case 13:
            reason = "HOLD_RELEASE";
            break;
         case 14:
            reason = "TAP_QUEUE";
            break;
         case 15:
            reason = "HOLD_SCROLL_ONLY";
            break;
         case 16:
            reason = "RF_FALSE";
            break;
         default:
            reason = "OK";
      }

      int ordinal = zoneOrdinal[index];
      FocusNodeType[] zones = FocusNodeType.values();
      FocusNodeType zone;
      // An ordinal outside FocusNodeType's range prints UNKNOWN instead of throwing.
      if (ordinal >= 0 && ordinal < zones.length) {
         zone = zones[ordinal];
      } else {
         zone = null;
      }

      String zoneName;
      if (zone == null || (zoneName = zone.name()) == null) {
         zoneName = "UNKNOWN";
      }

      StringBuilder builder = new StringBuilder("ORDER031B4-PERF07 P0 kind=");
      builder.append(kindLabel);
      builder.append(" dir=");
      builder.append(direction);
      builder.append(" reason=");
      StringBuilderHelper.appendStrings(builder, reason, " zone=", zoneName, " idx=");
      StringBuilderHelper.appendInts(builder, targetIdx[index], " nativeIdx=", lastNativeIdx[index], " target=");
      StringBuilderHelper.appendInts(builder, nativeIdx[index], " playingIdx=", playingIdxSnapshot[index], " vis=");
      StringBuilderHelper.appendInts(builder, visibleFlag[index], "-", composedFlag[index], " composed=");
      StringBuilderHelper.appendInts(builder, reqFlag[index], " req=", rfFlag[index], " rf=");
      StringBuilderHelper.appendInts(builder, holdDirection[index], " pending=", pendingFlag[index], " hold=");
      StringBuilderHelper.appendInts(builder, genFlag[index], " gen=", genValue[index], " holdDir=");
      StringBuilderHelper.appendInts(builder, aliasFlag[index], " alias=", aliasValue[index], " samePlayingReq=");
      StringBuilderHelper.appendInts(builder, samePlayingReq[index], " hasPrev=", hasPrevious[index], " scrollPx=");
      return builder.append(scrollPx[index]).toString();
   }

   // Stores one navigation event in the ring buffer and logs it.
   public static void recordEvent(boolean isTap, boolean keyDown, int reason, FocusNodeType zone, int targetIndex, int nativeIndex, int visibleFirst, int visibleLast, boolean composed, boolean requested, Boolean focusResult, int pending, int scrollOffset, int requestId) {
      // Only taps and the reason codes listed here are stored; a hold with reason 7, 8, 14 or 0 is
      // dropped entirely, while a tap is stored whatever its reason.
      if (isTap || reason == 11 || reason == 12 || reason == 13 || reason == 1 || reason == 2 || reason == 3 || reason == 4 || reason == 5 || reason == 6 || reason == 15 || reason == 16 || reason == 10 || reason == 9) {
         int slot = recordCount.getAndIncrement() % 16;
         int focusedIndex = FocusedNodeState.focusedIndex.get();
         int currentPlayingIdx = playingIdx.get();
         int currentAlias = alias.get();
         int focusState = 0;
         int samePlaying;
         AtomicInteger sameCounter;
         // samePlaying is 1 only when requestId is non-zero and equals a non-zero sameIdxCounter:
         // requestId 5 with counter 5 gives 1, and requestId 0 gives 0.
         if (requestId != 0 && (sameCounter = sameIdxCounter).get() != 0 && requestId == sameCounter.get()) {
            samePlaying = 1;
         } else {
            samePlaying = 0;
         }

         synchronized (lock) {
            // Stored as 1 for a hold and 0 for a tap, the encoding describeEntry reads back.
            isHold[slot] = !isTap ? 1 : 0;
            isDown[slot] = keyDown ? 1 : -1;
            kind[slot] = reason;
            // zone must not be null, since its ordinal is read here inside the lock.
            zoneOrdinal[slot] = zone.ordinal();
            targetIdx[slot] = targetIndex;
            nativeIdx[slot] = nativeIndex;
            lastNativeIdx[slot] = focusedIndex;
            playingIdxSnapshot[slot] = currentPlayingIdx;
            visibleFlag[slot] = visibleFirst;
            composedFlag[slot] = visibleLast;
            reqFlag[slot] = composed ? 1 : 0;
            rfFlag[slot] = requested ? 1 : 0;
            int[] directions = holdDirection;
            // focusState starts at 0; the checks against TRUE and FALSE below decide whether it
            // becomes 1 or -1 before it is stored in holdDirection.
            if (ya.j_2.a(focusResult, Boolean.TRUE)) {
               focusState = 1;
            } else if (!ya.j_2.a(focusResult, Boolean.FALSE)) {
               if (focusResult != null) {
                  throw new gb.t_2(0);
               }

               focusState = -1;
            }

            directions[slot] = focusState;
            pendingFlag[slot] = pending;
            genFlag[slot] = PerfState.frameActive.get() ? 1 : 0;
            genValue[slot] = PerfState.eventCount.get();
            aliasFlag[slot] = PerfState.lastDirection.get();
            aliasValue[slot] = currentAlias;
            samePlayingReq[slot] = samePlaying;
            hasPrevious[slot] = hasPreviousFlag.get() ? 1 : 0;
            scrollPx[slot] = scrollOffset;
         }

         // Clamped and null-request hold events are logged at most every 400 ms.
         if (reason == 5 || reason == 6) {
            // The slot is already stored above, so a throttled event still shows in later dumps;
            // only its own log line is skipped.
            long now = SystemClock.elapsedRealtime();
            AtomicLong upTime = lastUpTime;
            if (now - upTime.get() < 400L) {
               return;
            }

            upTime.set(now);
         }

         List keys = RedactingLog.sensitiveKeys;
         String line;
         synchronized (lock) {
            line = describeEntry(slot);
         }
         RedactingLog.log(line);
         // A key-up with one of these reasons also requests a dump of the whole ring; hold start,
         // reverse, release and scroll-only reasons do not, and dumpRing's own 1.5 s throttle
         // still applies.
         if (!keyDown && (reason == 1 || reason == 2 || reason == 3 || reason == 4 || reason == 5 || reason == 6 || reason == 16 || reason == 10 || reason == 9)) {
            dumpRing("UP_DISCARD");
         }
      }
   }
}
