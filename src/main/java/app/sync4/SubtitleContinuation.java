package app.sync4;

/** Suspended state of PlaybackProbe.fetchMetadataUrl. */
public final class SubtitleContinuation extends qa.c_2 {
   public Object result;
   public int label;
   public final PlaybackProbe owner;

   public SubtitleContinuation(PlaybackProbe owner, qa.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // Re-enters fetchMetadataUrl on owner with this object as its continuation. The other two
      // arguments are passed as null.
      return this.owner.fetchMetadataUrl(null, null, this);
   }
}
