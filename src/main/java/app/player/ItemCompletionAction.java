/*
 * Forwards a selected item to PlayerScreenKt.handleItemSelected, together with the parental
 * controls, the catalog view model and the seven state holders it carries. It does so only when
 * the item exists, the playback target is a ResolvedResult and completion is not skipped.
 */
package app.player;

import app.parental2.ParentalControls;
import app.sources.PlaybackItem;
import app.sources.ResolvedResult;
import app.db.ChannelEntity;

public final class ItemCompletionAction implements xa.a_2 {

    public final ChannelEntity item;

    public final PlaybackItem playbackTarget;

    /**
     * When true, c never calls handleItemSelected.
     */
    public final boolean skipCompletion;

    public final ParentalControls controller;

    public final CatalogViewModel navigator;

    public final v0.v0_2 selectedState;

    public final v0.v0_2 playState;

    public final v0.v0_2 titleState;

    public final v0.v0_2 volumeState;

    public final v0.v0_2 positionState;

    public final v0.v0_2 durationState;

    public final v0.v0_2 speedState;

    public ItemCompletionAction(ChannelEntity channelEntity, PlaybackItem playbackItem, boolean z, ParentalControls parentalControls, CatalogViewModel catalogViewModel, v0.v0_2 mutableState, v0.v0_2 mutableState2, v0.v0_2 mutableState3, v0.v0_2 mutableState4, v0.v0_2 mutableState5, v0.v0_2 mutableState6, v0.v0_2 mutableState7) {
        this.item = channelEntity;
        this.playbackTarget = playbackItem;
        this.skipCompletion = z;
        this.controller = parentalControls;
        this.navigator = catalogViewModel;
        this.selectedState = mutableState;
        this.playState = mutableState2;
        this.titleState = mutableState3;
        this.volumeState = mutableState4;
        this.positionState = mutableState5;
        this.durationState = mutableState6;
        this.speedState = mutableState7;
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = ka.r_2.a;
        // If any condition fails, c does nothing and returns unit: a null item, a target of
        // another type (including null, since instanceof is false for null), or skipCompletion set
        // to true.
        if (this.item != null && (this.playbackTarget instanceof ResolvedResult) && !this.skipCompletion) {
            PlayerScreenKt.handleItemSelected(this.controller, this.navigator, this.selectedState, this.playState, this.titleState, this.volumeState, this.positionState, this.durationState, this.speedState, this.item);
        }
        return unit;
    }
}
