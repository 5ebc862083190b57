package app.db;

// Continuation state for a suspended CredentialMigrator.migrateSource call.
public final class DaoSuspendContinuation extends qa.c_2 {

    public CredentialMigrator cachedMigrator;

    public Credentials credentials;

    public Object result;

    public int label;

    public final CredentialMigrator migrator;

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption rather than a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        // Re-enters migrateSource with this object as its continuation, so it can resume from the
        // saved label and fields. The second argument is null on this path.
        return CredentialMigrator.migrateSource(this.migrator, null, this);
    }

    public DaoSuspendContinuation(CredentialMigrator credentialMigrator, qa.c_2 continuation) {
        super(continuation);
        this.migrator = credentialMigrator;
    }
}
