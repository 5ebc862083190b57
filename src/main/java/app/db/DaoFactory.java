/*
 * Builds data-access objects over one shared database. The factory keeps the database and a kind
 * code, both fixed at construction. Each call to create returns a new object of the type that code
 * selects, and every such object wraps that same database.
 */
package app.db;

import app.functions.Action;
import com.gartatix.player.data.GartatixDatabase_Impl;
import secret.store.SecretBlobDeleter;

public final class DaoFactory implements Action {
    public final int kind;
    public final GartatixDatabase_Impl database;

    public DaoFactory(GartatixDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override // app.functions.Action
    public final Object create() {
        int kind = this.kind;
        GartatixDatabase_Impl gartatixDatabase_Impl = this.database;
        // Codes 0 to 6 each pick a distinct type. Any other value falls to the default branch,
        // negative ones included, so kind 9 gives a ProviderCacheRepository.
        switch (kind) {
            case 0:
                return new ChannelRepository(gartatixDatabase_Impl);
            case 1:
                return new SecretBlobDeleter(gartatixDatabase_Impl);
            case 2:
                return new CredentialMigrator(gartatixDatabase_Impl);
            case 3:
                return new EpgStore(gartatixDatabase_Impl);
            case 4:
                return new ContentDao(gartatixDatabase_Impl);
            case 5:
                return new CatalogRefresher(gartatixDatabase_Impl);
            case 6:
                return new MembershipDao(gartatixDatabase_Impl);
            default:
                return new ProviderCacheRepository(gartatixDatabase_Impl);
        }
    }
}
