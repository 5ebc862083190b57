/*
 * Immutable value that pairs a channel with an optional XMLTV identifier, with equality, hashing
 * and text form built from both fields.
 */
package app.player;

import app.db.ChannelEntity;

public final class GuideChannelRef {
  public final ChannelEntity channel;

  /**
   * May be null; hashCode then uses 0 for it and toString prints null.
   */
  public final String xmltvId;

  public GuideChannelRef(ChannelEntity channel, String xmltvId) {
    this.channel = channel;
    this.xmltvId = xmltvId;
  }

  @Override
  public boolean equals(Object other) {
    boolean equal = true;
    if(this == other) {
      return equal;
    }
    if(!(other instanceof GuideChannelRef)) {
      return false;
    }
    Object that = other;
    ChannelEntity channel = ((GuideChannelRef)that).channel;
    if(!ya.j_2.a(this.channel, channel)) {
      return false;
    }
    String str = ((GuideChannelRef)that).xmltvId;
    if(!ya.j_2.a(this.xmltvId, str)) {
      return false;
    }
    return equal;
  }

  @Override
  public int hashCode() {
    // channel must be non-null, since its hashCode is called directly.
    int hashCode = this.channel.hashCode();
    int i = hashCode * 31;
    String xmltvId = this.xmltvId;
    if(xmltvId == null) {
      hashCode = 0;
    } else {
      hashCode = xmltvId.hashCode();
    }
    // Example: a channel hash of 7 and a null xmltvId give 7 * 31 + 0 = 217. Large hashes wrap
    // around as ordinary int overflow.
    return (i + hashCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    ChannelEntity channel = this.channel;
    String xmltvId = this.xmltvId;
    String str = String.valueOf(channel);
    StringBuilder returnType = sb.append("GuideChannelRef(channel=");
    returnType = returnType.append(str);
    returnType = returnType.append(", xmltvId=");
    returnType = returnType.append(xmltvId);
    returnType = returnType.append(")");
    return returnType.toString();
  }

}
