/*
 * Pairs a group title with a channel count as an immutable value whose equals, hashCode and
 * toString cover both fields.
 */
package app.db;

import ya.j_2;

public final class GroupCount {

    public final String groupTitle;

    public final int channelCount;

    /**
     * Only groupTitle is passed to j_2.e; channelCount is stored as given, with no range check.
     */
    public GroupCount(String groupTitle, int channelCount) {
        j_2.e("groupTitle", groupTitle);
        this.groupTitle = groupTitle;
        this.channelCount = channelCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupCount)) {
            return false;
        }
        GroupCount groupCount = (GroupCount) other;
        if (!j_2.a(this.groupTitle, groupCount.groupTitle)) {
            return false;
        }
        return this.channelCount == groupCount.channelCount;
    }

    @Override
    public final int hashCode() {
        // Example: for count 5 the result is the title's hash times 31, plus 5.
        return Integer.hashCode(this.channelCount) + (this.groupTitle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GroupCount(groupTitle=" + this.groupTitle + ", channelCount=" + this.channelCount + ")";
    }
}
