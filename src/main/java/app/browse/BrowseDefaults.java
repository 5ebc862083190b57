/*
 * Shared volatile keys and lists; both lists start as the same la.u_2.L object.
 */
package app.browse;

import java.util.List;

public abstract class BrowseDefaults {
    public static volatile String primaryKey;
    public static volatile String secondaryKey;
    public static volatile List primaryList;
    public static volatile List secondaryList = primaryList = la.u_2.L;
}
