/*
 * Holds the values that ChannelSyncRepository.replaceCategories keeps between calls. r records the
 * value it is handed, flags resumeState and calls replaceCategories again, with owner and this
 * object as its only non-null arguments.
 */
package app.catalog2;

import app.sync3.ChannelSyncRepository;

import app.sync5.ContentKind;

import java.util.ArrayList;

public final class CategoryLoadContinuation extends qa.c_2 {
    public ArrayList loadedItems;
    public final ChannelSyncRepository owner;
    public int resumeState;
    public ContentKind kind;
    public String providerUrl;
    public Object result;

    public CategoryLoadContinuation(ChannelSyncRepository owner, qa.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // This sets the sign bit and keeps the low bits, so a resumeState of 1 becomes
        // Integer.MIN_VALUE + 1 in the object that replaceCategories receives.
        this.resumeState |= Integer.MIN_VALUE;
        return ChannelSyncRepository.replaceCategories(this.owner, null, null, null, this);
    }
}
