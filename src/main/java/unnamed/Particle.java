/*
 * A plain mutable record that ParticlePool overwrites field by field when it reuses a slot, so
 * emitting allocates no objects.
 */
package unnamed;

/** One pooled particle. age and lifetime are in seconds; color is a packed Compose colour. */
public final class Particle {
    public float x;
    public float y;
    public float vx;
    public float vy;
    public float age;
    public float lifetime;
    public float radius;
    public long color;
    public ParticleShape shape;
}
