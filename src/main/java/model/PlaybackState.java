package model;

/** The player's state as the session publishes it (also read as state.MediaState's constants). */
public enum PlaybackState { IDLE, CONNECTING, BUFFERING, PLAYING, ENDED, ERROR }
