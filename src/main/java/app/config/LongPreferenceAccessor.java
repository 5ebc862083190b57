/*
 * Performs revision bookkeeping on ManagedSourceSync.revisionPrefs through a pair of entry points.
 * n builds a fresh instance that shares the same holder and keeps the argument in L$0, and h calls
 * n and then runs r on that copy. Each call therefore works on its own copy, and the instance held
 * by a caller only acts as a template.
 */
package app.config;

/** Variant 0 reads a stored revision by key; any other variant stores a delivery's revision. */
public final class LongPreferenceAccessor extends qa.j_2 implements xa.e_2 {
    public Object L$0;
    public final int variant;
    public final ManagedSourceSync this$0;

    public LongPreferenceAccessor(ManagedSourceSync managedSourceSync, oa.c_2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.this$0 = managedSourceSync;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((LongPreferenceAccessor) n((String) obj, (oa.c_2) obj2)).r(ka.r_2.a);
            default: {
                // Other variants run r only for its side effect and return Unit, whatever r
                // produced.
                LongPreferenceAccessor accessor = (LongPreferenceAccessor) n((ManagedSourceDelivery) obj, (oa.c_2) obj2);
                kotlin.Unit unit = ka.r_2.a;
                accessor.r(unit);
                return unit;
            }
        }
    }

    @Override
    public final oa.c_2 n(Object obj, oa.c_2 completion) {
        switch (this.variant) {
            case 0: {
                LongPreferenceAccessor longPreferenceAccessor = new LongPreferenceAccessor(this.this$0, completion, 0);
                longPreferenceAccessor.L$0 = obj;
                return longPreferenceAccessor;
            }
            default: {
                // Every non-zero variant yields a variant 1 copy, so variant values other than 0
                // and 1 behave like 1.
                LongPreferenceAccessor longPreferenceAccessor = new LongPreferenceAccessor(this.this$0, completion, 1);
                longPreferenceAccessor.L$0 = obj;
                return longPreferenceAccessor;
            }
        }
    }

    @Override
    public final Object r(Object obj) {
        ManagedSourceSync managedSourceSync = this.this$0;
        switch (this.variant) {
            case 0: {
                String key = (String) this.L$0;
                ka.m_2.c0(obj);
                // A key with no stored value reads as 0, which is below the smallest revision
                // ManagedSourceDelivery.validate accepts (it requires more than 0).
                long value = managedSourceSync.revisionPrefs.getLong(key, 0L);
                return new Long(value);
            }
            default: {
                ManagedSourceDelivery delivery = (ManagedSourceDelivery) this.L$0;
                ka.m_2.c0(obj);
                // The revision is stored under the delivery's sourceId, which is the same key
                // variant 0 reads. A false result from commit becomes IllegalStateException, so a
                // failed write surfaces as an exception instead of Unit.
                if (!managedSourceSync.revisionPrefs.edit().putLong(delivery.sourceId, delivery.revision).commit()) {
                    throw new IllegalStateException("Check failed.");
                }
                return ka.r_2.a;
            }
        }
    }
}
