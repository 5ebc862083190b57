/*
 * Layout tag stored in NormalizedHierarchy.shape: by-season object, flat array, empty or unknown.
 */
package app.sync5;

public enum HierarchyShape {
    OBJECT_BY_SEASON,
    FLAT_ARRAY,
    EMPTY,
    UNKNOWN;

    HierarchyShape() {
    }
}
