/*
 * Shares one catalog viewing intent through a static state holder that starts with a null source
 * and a null section, plus a second object built over that holder. setIntent stores a new intent;
 * otherSectionsFor reads the stored intent to settle one section for the given source and gathers
 * the remaining sections.
 */
package app.sync4;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current catalog viewing intent and orders the catalog sections
 * for a source, the remembered section first.
 */
public abstract class CatalogIntentStore {

    public static final jb.h0_2 intentState = jb.h_2.b(new CatalogViewingIntent(null, null));

    public static final jb.u_2 intentFlow = new jb.u_2(CatalogIntentStore.intentState);

    public static ArrayList otherSectionsFor(String sourceId) {
        ya.j_2.e("sourceId", sourceId);
        CatalogViewingIntent intent = (CatalogViewingIntent)CatalogIntentStore.intentState.getValue();
        CatalogSection section = intent.section;
        // A stored section counts only when the stored source matches sourceId. For example, an
        // intent saved for source "a" yields no section for "b", and LIVE is used instead.
        if (!ya.j_2.a(intent.sourceId, sourceId)) {
            section = null;
        }
        if (section == null) {
            section = CatalogSection.LIVE;
        }
        List list = ka.c_2.N(section);
        // other gets each CatalogSection except the settled one, in values() order, so it never
        // repeats that section.
        ArrayList other = new ArrayList<>();
        java.util.Iterator iterator = java.util.Arrays.asList(CatalogSection.values()).iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((CatalogSection)next != section) {
                other.add(next);
            }
        }

        return la.n_2.P0(list, other);
    }

    public static void setIntent(String sourceId, CatalogSection section) {
        // A null section is accepted, and otherSectionsFor then falls back to LIVE for this
        // source.
        CatalogViewingIntent value = new CatalogViewingIntent(sourceId, section);
        jb.h0_2 state = CatalogIntentStore.intentState;
        state.l(null, value);
    }
}
