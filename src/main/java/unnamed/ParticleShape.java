/*
 * Selects the drawing style for each particle. ParticlePool gives GLOW and DOT to bursts and SPARK
 * to sparks.
 */
package unnamed;

/** How a particle is drawn: SPARK grows with age, DOT keeps its radius, GLOW is drawn at twice it. */
public enum ParticleShape {
    SPARK,
    DOT,
    GLOW
}
