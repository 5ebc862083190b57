/*
 * Ties saved-state handling to an owner, once and only while the owner is initializing. The
 * constructor stores the owner and callback, creates an empty provider map and a
 * SubtitleParserFactory cache, and allows restore. attach() checks its preconditions, calls
 * controller.c(), registers an m_2 holding this instance with owner.g(), and then sets attached.
 */
package app.auth.state;

import android.os.Bundle;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.v_2;

import java.util.LinkedHashMap;

import app.subtitle.SubtitleParserFactory;
import savedstate.SavedStateOwner;

public final class SavedStateAttacher {
    public boolean attached;
    public Bundle savedState;
    public boolean restored;
    public final SavedStateOwner owner;
    public final l0_2 controller;
    public final SubtitleParserFactory cache;
    public final LinkedHashMap providers;
    public boolean restoreAllowed;

    public SavedStateAttacher(SavedStateOwner owner, l0_2 callback) {
        this.owner = owner;
        this.controller = callback;
        this.cache = new SubtitleParserFactory(25);
        this.providers = new LinkedHashMap();
        this.restoreAllowed = true;
    }

    public final void attach() {
        v_2 savedStateOwner = this.owner;
        // Any state other than INITIALIZED makes attaching throw.
        if (savedStateOwner.g().g() != q_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage".toString());
        }
        // A second call throws, so the registration below happens at most once per instance.
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.".toString());
        }
        this.controller.c();
        savedStateOwner.g().a(new m_2(2, this));
        // Set last, so attached stays false if c() or the registration throws.
        this.attached = true;
    }
}
