// Stand-in: Compose foundation's Orientation under another name.
package app.motion;

public enum Orientation {
    Vertical,
    Horizontal
}
