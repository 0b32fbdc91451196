// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public final class CacheKey {
    public final Candidate candidate;

    public CacheKey(Candidate candidate) {
        this.candidate = candidate;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && ObjectsUtil.areEqual(((CacheKey) other).candidate, candidate);
    }

    @Override
    public int hashCode() {
        return candidate == null ? 0 : candidate.hashCode();
    }
}
