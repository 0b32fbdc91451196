/*
 * Flags for optional drawing effects; each BoardVisualTheme names the ones it turns on in its
 * features set.
 */
package com.renvoto.brickblast.domain.model

/** Optional drawing effects a board theme switches on. */
enum class BoardFeature {
    VOXEL_WORLD_BG, ANIMATED_BG, EMBER_DRIFT, STARFIELD_BG, GRID_BG, WAVE_OVERLAY,
    BLOCKY_BRICKS, GLOW_BRICKS, SHIMMER_HIGH_HP, BALL_GLOW, LAUNCHER_AURA
}
