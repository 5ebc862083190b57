/*
 * Reacts to new layout coordinates for a text field by storing them on the shared ComposeState and
 * on its current layout result. When enabled, it then refreshes the selection and handle
 * visibility for the current mode and runs Channel.update. Finally it sends the text value,
 * mapping, layout and bounds to the session, but only when the session is still the active one and
 * the state has focus. When enabled is false, only the coordinates are stored.
 */
package app.catalog;

import app.focus.ActionHandler;
import app.epg.ChannelFlows;

public final class SelectionSyncAction implements xa.c_2 {
    public final ComposeState state;
    public final boolean enabled;
    public final n2.u2_2 focusSource;
    public final r0.u0_2 selection;
    public final c3.z_2 textValue;
    public final c3.r_2 mapping;

    public SelectionSyncAction(ComposeState composeState, boolean enabled, n2.u2_2 focusSource, r0.u0_2 selection, c3.z_2 textValue, c3.r_2 mapping) {
        this.state = composeState;
        this.enabled = enabled;
        this.focusSource = focusSource;
        this.selection = selection;
        this.textValue = textValue;
        this.mapping = mapping;
    }

    @Override
    public final Object a(Object obj) {
        ComposeState composeState = this.state;
        v0.e1_2 mutableState = composeState.handleShown;
        k2.v_2 layoutCoordinates = (k2.v_2) obj;
        // The coordinates are stored first so that layoutResult and the bounds work below see
        // them.
        composeState.layoutCoordinates = layoutCoordinates;
        SeriesTitleRow d = composeState.layoutResult();
        if (d != null) {
            d.coordinates = layoutCoordinates;
        }
        if (this.enabled) {
            if (composeState.mode() == CatalogRepository.Selection) {
                // In selection mode, r() is called only when a show was requested and the focus
                // source reports true; otherwise o() is called. Handle visibility is recomputed
                // afterwards, so it reflects whichever call ran.
                if (((Boolean) composeState.showRequested.getValue()).booleanValue() && ((Boolean) ((n2.y1_2) this.focusSource).a.getValue()).booleanValue()) {
                    this.selection.r();
                } else {
                    this.selection.o();
                }
                composeState.startHandleShown.setValue(Boolean.valueOf(ChannelFlows.handleInView(this.selection, true)));
                composeState.endHandleShown.setValue(Boolean.valueOf(ChannelFlows.handleInView(this.selection, false)));
                mutableState.setValue(x2.m0_2.c(this.textValue.b));
            } else if (composeState.mode() == CatalogRepository.Cursor) {
                // In cursor mode, only handleShown changes, using the same check as the start
                // handle.
                mutableState.setValue(ChannelFlows.handleInView(this.selection, true));
            }
            Channel.update(composeState, this.textValue, this.mapping);
            SeriesTitleRow d2 = composeState.layoutResult();
            if (d2 != null) {
                c3.e0_2 session = composeState.session;
                // The session update needs a session, focus, coordinates for which I() is true,
                // and container coordinates. If any of these is missing, the update is skipped.
                if (session != null && composeState.hasFocus()) {
                    k2.v_2 coordinates = d2.coordinates;
                    if (coordinates != null && coordinates.I()) {
                        k2.v_2 container = d2.containerCoordinates;
                        if (container != null) {
                            x2.k0_2 layout = d2.textLayout;
                            ActionHandler actionHandler = new ActionHandler(1, coordinates);
                            s1.c_2 bounds = ka.c_2.p0(coordinates);
                            // The field's bounds are taken relative to the container coordinates.
                            s1.c_2 containerBounds = coordinates.K(container, false);
                            // Only the session that is still the active one gets the update
                            if (ya.j_2.a((c3.e0_2) session.a.b.get(), session)) {
                                session.b.h(this.textValue, this.mapping, layout, actionHandler, bounds, containerBounds);
                            }
                        }
                    }
                }
            }
        }
        return ka.r_2.a;
    }
}
