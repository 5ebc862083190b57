package app.db;

// Continuation state for a suspended CredentialMigrator.migrateChannel call.
public final class DaoCountContinuation extends qa.c_2 {

    public CredentialMigrator cachedMigrator;

    public RecentChannelEntity channel;

    public int count;

    public Object result;

    public final CredentialMigrator migrator;

    public int label;

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption rather than a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return CredentialMigrator.migrateChannel(this.migrator, null, 0, this);
    }

    public DaoCountContinuation(CredentialMigrator credentialMigrator, qa.c_2 continuation) {
        super(continuation);
        this.migrator = credentialMigrator;
    }
}
