/*
 * Six loading stages, declared in order from PREPARING through DONE and BLOCKED.
 */
package app.player;

public enum LoadingStage {
  PREPARING,

  VERIFYING_LICENSE,

  SYNCING_LISTS,

  PREPARING_CONTENT,

  DONE,

  BLOCKED
}
