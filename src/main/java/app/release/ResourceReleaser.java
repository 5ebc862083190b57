/*
 * Hands the CatalogClient straight to the superclass constructor and adds no behaviour of its own.
 */
package app.release;

import app.catalog3.CatalogClient;

/** RouteLambda's name for release.ResourceReleaser. */
public final class ResourceReleaser extends release.ResourceReleaser {
    public ResourceReleaser(CatalogClient binding) { super(binding); }
}
