/*
 * Carries a repository, a source id and a label between calls to SourceRepository.detectAuthority.
 * r saves its argument in result, sets label's sign bit and calls detectAuthority again with two
 * nulls and itself.
 */
package app.authority;

public final class AuthorityDetectContinuation extends qa.c_2 {
    public SourceRepository savedRepository;
    public String sourceId;
    public Object result;
    public int label;
    public final SourceRepository owner;

    public AuthorityDetectContinuation(SourceRepository sourceRepository, qa.c_2 continuation) {
        super(continuation);
        this.owner = sourceRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.detectAuthority(null, null, this);
    }
}
