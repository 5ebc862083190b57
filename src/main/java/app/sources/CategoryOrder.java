/*
 * Four ways a category order can be decided; ProviderCategoryOrderManifest reports
 * PROVIDER_NATIVE.
 */
package app.sources;

public enum CategoryOrder {
    PROVIDER_NATIVE,
    EXPLICIT_SOURCE,
    M3U_FIRST_SEEN,
    DETERMINISTIC_FALLBACK
}
