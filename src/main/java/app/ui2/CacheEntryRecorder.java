/*
 * Case 0 records one category item measure for the current trace. It bumps a global counter, then,
 * under traceLock, updates the ring entry for the current sequence and remembers the key as a row
 * start. The default case only wraps the key in a c0.z_2 with 0.
 */
package app.ui2;

import app.focus.KeyPerfTrace;
import app.focus.CatalogState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CacheEntryRecorder implements Function0 {
    public final int SwitchingField;
    public final int key;

    public CacheEntryRecorder(int key, int switchingField) {
        this.SwitchingField = switchingField;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.SwitchingField) {
            case 0:
                int value = this.key;
                int seq = KeyPerfTrace.currentTraceSeq.get();
                // Nothing is counted or recorded when currentTraceSeq is negative.
                if (seq >= 0) {
                    KeyPerfTrace.categoryItemMeasures.incrementAndGet();
                    if (seq >= 0) {
                        Object lock = KeyPerfTrace.traceLock;
                        synchronized (lock) {
                            // seq is non-negative here, so slot falls in 0 to 127. The seq check
                            // below skips a slot that holds another trace: seq 300 maps to slot 44
                            // and is ignored if that entry still holds 172.
                            int slot = seq % 128;
                            CatalogState entry = KeyPerfTrace.traceRing[slot];
                            if (entry.seq == seq) {
                                entry.categoryItemMeasures++;
                                // Records each key once while the buffer has room.
                                if (!la.m_2.V(entry.categoryRowStart, value) && entry.categoryRowCount < entry.categoryRowStart.length) {
                                    entry.categoryRowStart[entry.categoryRowCount] = value;
                                    entry.categoryRowCount++;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                return new c0.z_2(this.key, 0);
        }
    }
}
