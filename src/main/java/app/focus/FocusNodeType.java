/*
 * Kinds of node focus can rest on; FocusedNodeState starts at UNKNOWN.
 */
package app.focus;

public enum FocusNodeType {
    SIDEBAR,
    CATEGORY,
    SEARCH,
    CHANNEL,
    UNKNOWN
}
