/*
 * Holds an owner, scheduler, options and listener from its constructor. On each create call it
 * builds a SessionCallback from the last three, stores it as owner.action and returns a
 * DisposeTask made from the value 4 and that owner. A second create call overwrites the action the
 * first one installed.
 */
package app.pipeline;

import app.focus.DisposeTask;

import session.SessionCallback;

import layout.ItemClickLambda;

import functions.Function1;

public final class SessionInitializer implements Function1 {
  public final PrefetchItem owner;

  public final ChannelCategoryMembershipEntity scheduler;

  public final ItemClickLambda options;

  public final ResultListener listener;

  public SessionInitializer(final PrefetchItem owner, final ChannelCategoryMembershipEntity scheduler,
      final ItemClickLambda options, final ResultListener listener) {
    this.owner = owner;
    this.scheduler = scheduler;
    this.options = options;
    this.listener = listener;
  }

  // Installs a new session callback on the owner and returns the task that disposes it.
  @Override
  public final Object create(final Object scope) {
    final SessionCallback session = new SessionCallback(scheduler, options, listener);
    owner.action = session;
    return new DisposeTask(4, owner);
  }
}
