/*
 * Nine constants naming the player's controls, from REW through NEXT.
 */
package app.player;

public enum PlayerControl {

    REW,
    PLAY,
    FF,
    AUDIO,
    SUBS,
    TIMELINE,
    BACK,
    PREVIOUS,
    NEXT;
}
