/*
 * Each constant carries everything needed to build its sound, so callers pass only the event. For
 * example, GAME_OVER is the longest and lowest tone, at 500 ms and 196 Hz.
 */
package unnamed

/**
 * The game's sounds, each a tone made by [PolicyAndToneGenerator.generateToneWav]: length in ms,
 * frequency in Hz, noise share 0..1 and volume 0..1.
 */
enum class GameEvent(val durationMs: Int, val frequency: Float, val noise: Float, val volume: Float) {
    LAUNCH(60, 660f, 0.1f, 0.35f),
    BRICK(50, 880f, 0.3f, 0.4f),
    BALL_PICKUP(90, 990f, 0f, 0.4f),
    COIN(90, 1320f, 0f, 0.4f),
    POWER_UP(160, 520f, 0.1f, 0.5f),
    ROUND(120, 440f, 0f, 0.4f),
    ACHIEVEMENT(300, 784f, 0f, 0.5f),
    GAME_OVER(500, 196f, 0.2f, 0.5f),
    VICTORY(400, 1046f, 0f, 0.5f)
}
