/*
 * Finds the program airing at a fixed position and hands it to onFound. c() scans the list in
 * order and always calls onFound once, with null when nothing matches.
 */
package app.player;

import app.db.EpgProgramEntity;

import java.util.Iterator;
import java.util.List;

public final class PositionLookup implements xa.a_2 {

    public final xa.c_2 onFound;
    public final List programs;
    public final long position;

    public PositionLookup(xa.c_2 function1, List list, long time) {
        this.onFound = function1;
        this.programs = list;
        this.position = time;
    }

    @Override
    public final Object c() {
        Object obj;
        Iterator it = this.programs.iterator();
        // Finds the first program running at the given position, or null.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            EpgProgramEntity epgProgramEntity = (EpgProgramEntity) obj;
            // Start is inclusive and end exclusive. A program from 1000 to 2000 matches positions
            // 1000 to 1999, so two back-to-back programs never both match.
            if (epgProgramEntity.startMs <= this.position && epgProgramEntity.endMs > this.position) {
                break;
            }
        }
        this.onFound.a(obj);
        return ka.r_2.a;
    }
}
