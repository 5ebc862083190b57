/*
 * Holds many small function bodies in one class, and the value of k fixed at construction picks
 * which body invoke runs. Each branch casts its argument to the type it expects, so an argument of
 * the wrong type throws ClassCastException. Branches 0 to 7 read either the sort order or the row
 * id of a SeriesEntity. Branches 16 to 21 work out spans around a cursor offset packed in a
 * selection. Any value of k without its own branch lists the activities that can process text.
 */
package app.sync4

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.db.SeriesEntity

// Shared function object; [k] selects which body runs.
class DispatchFunction(val k: Int) : Function1<Any?, Any?> {
    /**
     * Any k outside 0..28, negative values included, falls through to the else branch, which
     * expects a Context.
     */
    override fun invoke(p0: Any?): Any? = when (k) {
        0 -> (p0 as SeriesEntity).sortOrder
        1 -> (p0 as SeriesEntity).seriesRowId
        2 -> (p0 as SeriesEntity).sortOrder
        3 -> (p0 as SeriesEntity).seriesRowId
        4 -> (p0 as SeriesEntity).sortOrder
        5 -> (p0 as SeriesEntity).seriesRowId
        6 -> (p0 as SeriesEntity).sortOrder
        7 -> (p0 as SeriesEntity).seriesRowId
        8 -> p0 == null
        9 -> e7.b_2(androidx.lifecycle.k0_2.c(p0 as n4.b_2))
        10 -> {
            val destination = p0 as b7.u_2
            val parent = destination.N
            // Returns the parent only when its Q.L equals the destination's M.a, and null
            // otherwise; branch 11 runs the same test.
            if (parent != null && parent.Q.L == destination.M.a) parent else null
        }
        11 -> {
            val destination = p0 as b7.u_2
            val parent = destination.N
            if (parent != null && parent.Q.L == destination.M.a) parent else null
        }
        12 -> {
            (p0 as b7.e0_2).c = true
            Unit
        }
        13 -> (p0 as b7.u_2).M.a
        14 -> {
            p0 as x2.k0_2?
            g0.m_2.a
            Unit
        }
        15 -> {
            p0 as c3.z_2?
            Unit
        }
        16 -> {
            val selection = p0 as r0.m0_2
            val text = selection.g.M
            x2.m0_2.c
            // The mask keeps only the low 32 bits of f before toInt, so f = 0x0000000500000003
            // gives end 3.
            val end = (selection.f and 0xffffffffL).toInt()
            // Start of the character before the cursor, or -1 at the beginning of the text
            val precedingIndex = if (end > 0) {
                val emoji = g0.x_2.u()
                if (emoji == null) {
                    Character.offsetByCodePoints(text, end, -1)
                } else {
                    // When the emoji helper exists, its start for the character before end is used
                    // first; a negative result falls back to stepping back one code point, so a
                    // surrogate pair counts as one character.
                    val start = emoji.b(text, end - 1)
                    if (start < 0) Character.offsetByCodePoints(text, end, -1) else start
                }
            } else {
                -1
            }
            // The span points backward: end 5 and precedingIndex 3 give the values 2 and 0. At
            // offset 0 there is nothing before the cursor, so the result is null.
            if (precedingIndex != -1) c3.e_2((selection.f and 0xffffffffL).toInt() - precedingIndex, 0) else null
        }
        17 -> {
            val selection = p0 as r0.m0_2
            val text = selection.g.M
            x2.m0_2.c
            // A result of -1 gives null; otherwise the second value is the distance forward, so
            // next index 7 with end 5 gives 2.
            val nextIndex = g0.x_2.q(text, (selection.f and 0xffffffffL).toInt())
            if (nextIndex != -1) c3.e_2(0, nextIndex - (selection.f and 0xffffffffL).toInt()) else null
        }
        // Branches 18 to 21 share one shape: a null offset gives null, branches 18 and 20 give the
        // backward span end minus offset, and branches 19 and 21 give the forward span offset
        // minus end.
        18 -> {
            val selection = p0 as r0.m0_2
            val offset = selection.e()
            if (offset != null) {
                x2.m0_2.c
                c3.e_2((selection.f and 0xffffffffL).toInt() - offset.toInt(), 0)
            } else {
                null
            }
        }
        19 -> {
            val selection = p0 as r0.m0_2
            val offset = selection.d()
            if (offset != null) {
                x2.m0_2.c
                c3.e_2(0, offset.toInt() - (selection.f and 0xffffffffL).toInt())
            } else {
                null
            }
        }
        20 -> {
            val selection = p0 as r0.m0_2
            val offset = selection.c()
            if (offset != null) {
                x2.m0_2.c
                c3.e_2((selection.f and 0xffffffffL).toInt() - offset.toInt(), 0)
            } else {
                null
            }
        }
        21 -> {
            val selection = p0 as r0.m0_2
            val offset = selection.b()
            if (offset != null) {
                x2.m0_2.c
                c3.e_2(0, offset.toInt() - (selection.f and 0xffffffffL).toInt())
            } else {
                null
            }
        }
        22 -> {
            val list = p0 as List<*>
            g0.y1_2.g
            // list[0] must be the Float and list[1] the Boolean, where true means Vertical; a list
            // shorter than two throws IndexOutOfBoundsException.
            val orientation = if (list[1] as Boolean) v.e1_2.Vertical else v.e1_2.Horizontal
            g0.y1_2(orientation, list[0] as Float)
        }
        23 -> {
            val range = p0 as x2.e_2
            val item = range.a
            val styles = if (item is x2.m_2) item.a() else null
            // The range is split only when its item is an x2.m_2 whose a() has at least one of a
            // to d set. The added range keeps b and c and takes that a() result's a, or a new
            // x2.f0_2 when that is null.
            if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                val style = (range.a as x2.m_2).a()?.a ?: x2.f0_2()
                listOf(range, x2.e_2(range.b, range.c, style))
            } else {
                listOf(range)
            }
        }
        24 -> {
            (p0 as u2.w).a(u2.s_2.A, Unit)
            Unit
        }
        25 -> p0 as g8.i?
        26 -> (p0 as ga.m1_2).a
        27 -> (p0 as ga.m1_2).a
        // Gives null instead of throwing when the argument is null or an oa.f_2 that is not a
        // gb.v_2.
        28 -> (p0 as oa.f_2?) as? gb.v_2
        else -> {
            val context = (p0 as Context)
            val send = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
            val of = context.packageManager.queryIntentActivities(send, 0)

            // The list is sized to the query result, since the filter can only make it smaller.
            val result = ArrayList<ResolveInfo>(of.size).apply {
                addAll(
                    of.filter {
                        // && binds tighter than ||, so an activity from this app is always kept;
                        // an activity from another app must be exported and either need no
                        // permission or have its permission already granted.
                        context.packageName == it.activityInfo.packageName ||
                                it.activityInfo.exported &&
                                (it.activityInfo.permission == null ||
                                        context.checkSelfPermission(it.activityInfo.permission) == PackageManager.PERMISSION_GRANTED)
                    }
                )
            }
            result
        }
    }
}
