package web;

/** ApiEndpoints' name for the endpoint resolver's query encoding (app.lookup.CacheLookup). */
public final class CacheLookup {
    public static String encode(String value) {
        return app.lookup.CacheLookup.encode(value);
    }
}
