// Stand-in: okio's internal ZipEntry (the zip file system copy in app/zip) as app.parental.SortComparator kind 1 orders the
// entries: by name (the canonical path).
package app.zip;

public final class ArchiveEntry {
    public final okio.Path name;

    public ArchiveEntry(okio.Path name) {
        this.name = name;
    }
}
