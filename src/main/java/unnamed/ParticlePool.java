/*
 * Emits brick bursts and pickup sparks into preallocated Particle slots. freeSlots works as a
 * stack: emit pops a slot index, fills every field of that particle, and appends the index to
 * activeSlots. clear pushes all active indices back onto the stack.
 */
package unnamed;

import kotlin.random.Random;

/**
 * A fixed pool of particles. activeSlots[0..activeCount) index the live particles in slots, and
 * freeSlots[0..freeCount) the free ones; emitting takes free slots and does nothing when none is
 * left.
 */
public final class ParticlePool {
    public Particle[] slots;
    public int[] activeSlots;
    public int activeCount;
    public int[] freeSlots;
    public int freeCount;

    /** A radial burst where a brick breaks: 12 dots, or 24 dots and glows when rich. */
    public final void emitBurst(float x, float y, long color, boolean rich) {
        // With rich set, i % 3 == 0 holds for i = 0, 3, ..., 21, which gives 8 glows and 16 dots.
        int count = rich ? 24 : 12;
        for (int i = 0; i < count; i++) {
            ParticleShape shape = rich && i % 3 == 0 ? ParticleShape.GLOW : ParticleShape.DOT;
            // Burst particles get speed 150 to 450, lifetime 0.5 to 0.9 s and radius 3 to 6.
            emit(x, y, 150f + Random.Default.nextFloat() * 300f, 0.5f + Random.Default.nextFloat() * 0.4f,
                    3f + Random.Default.nextFloat() * 3f, color, shape);
        }
    }

    /** A few small sparks where a pickup is taken. */
    public final void emitSparks(float x, float y, int count, long color) {
        for (int i = 0; i < count; i++) {
            // Sparks are slower, shorter-lived and smaller than bursts: speed 100 to 250, lifetime
            // 0.3 to 0.5 s and radius 2 to 3.
            emit(x, y, 100f + Random.Default.nextFloat() * 150f, 0.3f + Random.Default.nextFloat() * 0.2f,
                    2f + Random.Default.nextFloat(), color, ParticleShape.SPARK);
        }
    }

    private void emit(float x, float y, float speed, float lifetime, float radius, long color, ParticleShape shape) {
        if (freeCount == 0) return;
        int slot = freeSlots[--freeCount];
        Particle p = slots[slot];
        // A uniform angle in [0, 2π) gives a random direction, while cos and sin keep the
        // velocity's length equal to speed.
        double angle = Random.Default.nextDouble() * Math.PI * 2.0;
        p.x = x;
        p.y = y;
        p.vx = (float) Math.cos(angle) * speed;
        p.vy = (float) Math.sin(angle) * speed;
        p.age = 0f;
        p.lifetime = lifetime;
        p.radius = radius;
        p.color = color;
        p.shape = shape;
        activeSlots[activeCount++] = slot;
    }

    /** Frees every live particle. */
    public final void clear() {
        for (int i = 0; i < activeCount; i++) {
            freeSlots[freeCount++] = activeSlots[i];
        }
        activeCount = 0;
    }
}
