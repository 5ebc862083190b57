/*
 * Runs one of several deferred jobs, chosen by kind, on whatever thread executes it. Kind 0 swaps
 * a placeholder view for a button that a future produced. Kind 1 passes a permit to a state
 * listener, and kind 2 opens an overflow popup for a presenter. Kind 3 drains a bounded
 * dispatcher's task queue, kind 4 hands a loaded typeface to its target, and any other kind passes
 * second to first's accept. The untyped fields first and second hold different types for each
 * kind. Only kind 3 rewrites first: it stores each next task there, so this same object can be
 * dispatched again to carry on.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import app.config.ActionTracker;
import app.util2.ComponentHolder;
import app.util2.ViewSlot;

import callbacks.MenuCallback;

import com.gartatix.player.R;

import continuations.EmptyContext;

import coroutines.ActionPermit;
import coroutines.CoroutineBuilders;
import coroutines.StateListener;

import dispatch.BoundedDispatcher;
import dispatch.DispatchSupport;

import fonts.FontRequestHolder;

import helpers.FutureUtils;

import icons.ContinuationMergeIcons;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import menu.MenuModel;

import overflow.OverflowPopup;
import overflow.OverflowPresenter;

import text.TypefaceTarget;

public final class TaskRunnable implements Runnable {
    /**
     * Not final because kind 3 replaces it with the next queued task before a possible
     * re-dispatch.
     */
    public Object first;
    public final int kind;
    public final Object second;

    /**
     * Takes first before second, so the arguments map straight onto the fields.
     */
    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Replaces the placeholder view with the loaded media route button.
                ComponentHolder componentHolder = (ComponentHolder) this.second;
                Future future = (Future) this.first;
                Object result;
                // An ExecutionException is unwrapped so the holder fails with the task's own
                // cause. Any other throwable is passed on as is. In both cases no view is touched.
                try {
                    result = FutureUtils.getDone(future);
                } catch (ExecutionException e) {
                    componentHolder.fail(e.getCause());
                    return;
                } catch (Throwable e) {
                    componentHolder.fail(e);
                    return;
                }
                View button = (View) result;
                ViewGroup parent = (ViewGroup) componentHolder.second;
                View placeholder = (View) componentHolder.first;
                ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
                // The button must take over the placeholder's layout params to occupy the same
                // space, so a placeholder without params stops the swap with an exception.
                if (layoutParams == null) {
                    throw new IllegalStateException("The media route button placeholder missing layout params.");
                }
                // Reusing the placeholder's id means a later lookup by that id finds the button.
                button.setId(R.id.exo_media_route_button_placeholder);
                button.setLayoutParams(layoutParams);
                // The index is read before removal so the button lands in the placeholder's exact
                // slot. For example, a placeholder at index 2 of 4 children is removed, and the
                // button is added back at index 2.
                int index = parent.indexOfChild(placeholder);
                parent.removeView(placeholder);
                parent.addView(button, index);
                button.setVisibility(View.VISIBLE);
                ((ViewSlot) componentHolder.third).controller.attach(button, true);
                return;
            }
            case 1:
                ((StateListener) this.second).notifyState((ActionPermit) this.first);
                return;
            case 2: {
                // The menu callback hears of the mode change before any showing. The popup is
                // shown only while the presenter's menu view has a window token. It is recorded on
                // the presenter when tryShow succeeds, or after a fallback show at offset 0,0 when
                // an anchor exists.
                OverflowPopup popup = (OverflowPopup) this.first;
                OverflowPresenter presenter = (OverflowPresenter) this.second;
                MenuModel menu = presenter.menu;
                if (menu != null) {
                    MenuCallback callback = menu.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                }
                View menuView = presenter.menuView;
                if (menuView != null && menuView.getWindowToken() != null) {
                    if (!popup.tryShow()) {
                        if (popup.anchor != null) {
                            popup.show(0, 0, false, false);
                            presenter.overflowPopup = popup;
                        }
                    } else {
                        presenter.overflowPopup = popup;
                    }
                }
                // Cleared on every path, including when the popup was not shown or not recorded.
                presenter.pendingOpen = null;
                return;
            }
            case 3:
                // Runs queued tasks and hands control back to the dispatcher after every 16 of them.
                try {
                    // Counts the tasks run in this pass, so the re-dispatch check below can start
                    // after 16 of them.
                    int count = 0;
                    while (true) {
                        try {
                            ((Runnable) this.first).run();
                        } catch (Throwable e) {
                            // A failing task is reported to the handler and the loop goes on, so
                            // one exception does not stop the queue.
                            CoroutineBuilders.handleException(e, EmptyContext.INSTANCE);
                        }
                        Runnable next = ((BoundedDispatcher) this.second).nextTask();
                        if (next == null) {
                            return;
                        }
                        this.first = next;
                        // Once the count reaches 16, the delegate is asked on every later task
                        // whether a dispatch is needed, because the counter keeps growing. If it
                        // is, this runnable is resubmitted with first already set to the next
                        // task, and the thread is released.
                        if (++count >= 16) {
                            BoundedDispatcher dispatcher = (BoundedDispatcher) this.second;
                            if (DispatchSupport.needsDispatch(dispatcher.delegate, dispatcher)) {
                                BoundedDispatcher target = (BoundedDispatcher) this.second;
                                DispatchSupport.dispatch(target.delegate, target, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Reached only when something outside a task's own try throws, such as
                    // nextTask or dispatch. The running-worker count drops under the dispatcher's
                    // lock, and the error is rethrown.
                    BoundedDispatcher dispatcher = (BoundedDispatcher) this.second;
                    synchronized (dispatcher.lock) {
                        BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(dispatcher);
                    }
                    throw e;
                }
            case 4: {
                FontRequestHolder holder = (FontRequestHolder) this.first;
                Typeface typeface = (Typeface) this.second;
                TypefaceTarget target = (TypefaceTarget) holder.target;
                // With no target the typeface is dropped.
                if (target != null) {
                    target.applyTypeface(typeface);
                }
                return;
            }
            default:
                ((ContinuationMergeIcons) this.first).accept(this.second);
                return;
        }
    }

    @Override
    public final String toString() {
        // For kind 0 the description starts from the class's simple name. A new entry is linked
        // after the holder's current tail (third), becomes the new tail and carries second as its
        // value.
        switch (this.kind) {
            case 0:
                ComponentHolder componentHolder = new ComponentHolder(TaskRunnable.class.getSimpleName(), 21);
                ActionTracker actionTracker = new ActionTracker();
                ((ActionTracker) componentHolder.third).next = actionTracker;
                componentHolder.third = actionTracker;
                actionTracker.value = (ComponentHolder) this.second;
                return componentHolder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Takes second before first. Otherwise it fills the same three fields as the other
     * constructor.
     */
    public TaskRunnable(int kind, Object second, Object first, boolean swapped) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
