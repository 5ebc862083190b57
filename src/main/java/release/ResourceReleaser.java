package release;

import app.catalog3.CatalogClient;

/** The close callback of an open catalog stream: releases the fetch's job binding. */
public class ResourceReleaser {
    public final CatalogClient binding;

    public ResourceReleaser(CatalogClient binding) { this.binding = binding; }

    public final void release() { binding.release(); }
}
