/*
 * Lists the three authority kinds a CatalogAuthorityProfile can record.
 */
package app.authority;

public enum AuthorityType {
    XTREAM_CANONICAL,
    M3U_CANONICAL,
    M3U_WITH_NATIVE_METADATA_AUGMENTATION
}
