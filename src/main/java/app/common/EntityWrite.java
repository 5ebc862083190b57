package app.common;

/** The name CredentialMigrator gives app.tasks.EntityWriteTask. */
public final class EntityWrite extends app.tasks.EntityWriteTask {
    public EntityWrite(int kind, Object dao, Object entity) {
        super(kind, dao, entity);
    }
}
