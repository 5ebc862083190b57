package db;

/**
 * What GartatixHelpers.awaitResult runs a statement on: execute(sql, callback, continuation), a suspend call that may
 * return the suspension marker. Nothing in the sources implements it or calls awaitResult.
 */
public interface QueryRunner {
    Object execute(String query, Object callback, kotlin.coroutines.Continuation continuation);
}
