/*
 * Wraps a single PlayerScreen call so it can be invoked later with a composer and an integer
 * argument. The constructor captures every screen argument, and h passes them to
 * PlayerScreenKt.PlayerScreen unchanged, together with two values derived through v0.p_2.H. Each
 * call re-reads the same final fields, so repeated calls pass identical inputs.
 */
package app.player;

import app.epg.ProgramNowNext;
import playback.HandoffMode;
import app.sources.PlaybackItem;

public final class PlayerContentLambda implements xa.e_2 {
  public final PlaybackItem config;

  public final boolean autoPlay;

  public final String title;

  public final ProgramNowNext repository;

  public final HandoffMode settings;

  public final boolean compact;

  public final xa.a_2 onBack;

  public final xa.a_2 onNext;

  public final xa.a_2 onPrevious;

  public final xa.a_2 onPlay;

  public final xa.a_2 onSkip;

  /**
   * Has its lowest bit forced on before going through v0.p_2.H; message goes through v0.p_2.H
   * without that change.
   */
  public final int flags;

  public final int message;

  public final int modifier;

  public final boolean showHeader;

  public PlayerContentLambda(PlaybackItem config, boolean autoPlay, String title,
      ProgramNowNext repository, HandoffMode settings, boolean showHeader, boolean compact, xa.a_2 onBack,
      xa.a_2 onNext, xa.a_2 onPrevious, xa.a_2 onPlay, xa.a_2 onSkip, int flags, int message, int modifier) {
    this.config = config;
    this.autoPlay = autoPlay;
    this.title = title;
    this.repository = repository;
    this.settings = settings;
    this.showHeader = showHeader;
    this.compact = compact;
    this.onBack = onBack;
    this.onNext = onNext;
    this.onPrevious = onPrevious;
    this.onPlay = onPlay;
    this.onSkip = onSkip;
    this.flags = flags;
    this.message = message;
    this.modifier = modifier;
  }

  @Override
  public final Object h(Object arg1, Object arg2) {
    // arg1 must be the composer. The Integer second argument only has to be non-null, because its
    // value is never read.
    v0.f0_2 composer = (v0.f0_2) arg1;
    ((Integer)arg2).getClass();
    // Example: flags 6 becomes 7 and flags 7 stays 7 before v0.p_2.H is applied.
    int changed = v0.p_2.H(this.flags | 1);
    int changed1 = v0.p_2.H(this.message);
    boolean showHeader1 = this.showHeader;
    boolean compact = this.compact;
    int modifier = this.modifier;
    PlayerContentLambda playerContentTracker = this;
    PlaybackItem config1 = playerContentTracker.config;
    boolean autoPlay1 = playerContentTracker.autoPlay;
    String title = playerContentTracker.title;
    ProgramNowNext repository = playerContentTracker.repository;
    HandoffMode settings1 = playerContentTracker.settings;
    xa.a_2 onBack1 = playerContentTracker.onBack;
    xa.a_2 onNext = playerContentTracker.onNext;
    xa.a_2 onPrevious = playerContentTracker.onPrevious;
    xa.a_2 onPlay1 = playerContentTracker.onPlay;
    xa.a_2 onSkip1 = playerContentTracker.onSkip;
    // Unlike the constructor order, the composer and the two derived values come before modifier,
    // which is passed last.
    PlayerScreenKt.PlayerScreen(config1, autoPlay1, title, repository, settings1, showHeader1, compact, onBack1, onNext, onPrevious, onPlay1, onSkip1, composer, changed, changed1, modifier);
    return ka.r_2.a;
  }

}
