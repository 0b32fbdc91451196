/*
 * Defines a board colour pack and, in its companion, the catalogue of purchasable packs plus a
 * lookup by id. brickColorIntForHp divides (hp - 1) by 5 with integer division and clamps the
 * result into the palette. hp 1 to 5 gives index 0, hp 6 to 10 gives index 1, and hp 31 gives 6,
 * clamped to 5 for a six-colour palette. hp 0 gives -1 / 5 = 0. The palette must not be empty,
 * because coerceIn(0, -1) throws.
 */
package com.renvoto.brickblast.domain.model

/**
 * A colour pack for the board: background, launcher, ball and trajectory colours (ARGB), the
 * brick palette from low to high hp, and the drawing effects it switches on.
 */
class BoardVisualTheme(
    val id: String,
    val price: Int,
    val isPremium: Boolean,
    val bgDark: Int,
    val bgLight: Int,
    val launcherColor: Int,
    val ballColor: Int,
    val trajectoryColor: Int,
    private val brickColors: IntArray,
    val features: Set<BoardFeature>
) {
    /** Bricks step through the palette every 5 hp and keep its last colour from there on. */
    fun brickColorIntForHp(hp: Int): Int =
        brickColors[((hp - 1) / 5).coerceIn(0, brickColors.size - 1)]

    /**
     * The companion holds the catalogue shared by every caller; fromPackId only reads it.
     */
    companion object {
        /**
         * AppSettings uses this id as the default selected and owned pack, and fromPackId falls
         * back to the pack with it.
         */
        const val CLASSIC_ID = "classic"

        @JvmStatic
        val classic = BoardVisualTheme(
            CLASSIC_ID, 0, false,
            0xFF101828.toInt(), 0xFFF2F4F7.toInt(), 0xFF00B8D4.toInt(), 0xFFFFFFFF.toInt(), 0xFF80DEEA.toInt(),
            intArrayOf(0xFF4CAF50.toInt(), 0xFF03A9F4.toInt(), 0xFF3F51B5.toInt(), 0xFF9C27B0.toInt(), 0xFFE91E63.toInt(), 0xFFF44336.toInt()),
            emptySet()
        )

        /**
         * fromPackId returns the first entry whose id matches, so ids must be unique. Every
         * palette has six colours, so any brick with hp 26 or more uses the last one: (26 - 1) / 5
         * = 5. Prices run from 0 to 1500, and voxel and ember are marked premium.
         */
        @JvmStatic
        val all: List<BoardVisualTheme> = listOf(
            classic,
            BoardVisualTheme(
                "neon", 500, false,
                0xFF0A0A1A.toInt(), 0xFFE8EAF6.toInt(), 0xFFFF00E5.toInt(), 0xFF00FFF0.toInt(), 0xFFFF80F5.toInt(),
                intArrayOf(0xFF00E5FF.toInt(), 0xFF76FF03.toInt(), 0xFFFFEA00.toInt(), 0xFFFF9100.toInt(), 0xFFFF1744.toInt(), 0xFFD500F9.toInt()),
                setOf(BoardFeature.GLOW_BRICKS, BoardFeature.BALL_GLOW, BoardFeature.GRID_BG, BoardFeature.STARFIELD_BG)
            ),
            BoardVisualTheme(
                "ocean", 800, false,
                0xFF06263A.toInt(), 0xFFE0F7FA.toInt(), 0xFF26C6DA.toInt(), 0xFFB2EBF2.toInt(), 0xFF4DD0E1.toInt(),
                intArrayOf(0xFF80DEEA.toInt(), 0xFF26C6DA.toInt(), 0xFF0097A7.toInt(), 0xFF00838F.toInt(), 0xFF1565C0.toInt(), 0xFF0D47A1.toInt()),
                setOf(BoardFeature.WAVE_OVERLAY, BoardFeature.ANIMATED_BG, BoardFeature.SHIMMER_HIGH_HP)
            ),
            BoardVisualTheme(
                "voxel", 1200, true,
                0xFF1B2A3A.toInt(), 0xFF87CEEB.toInt(), 0xFF8D6E63.toInt(), 0xFFFFFFFF.toInt(), 0xFFFFF59D.toInt(),
                intArrayOf(0xFF7CB342.toInt(), 0xFF8D6E63.toInt(), 0xFF9E9E9E.toInt(), 0xFFFFB300.toInt(), 0xFF00ACC1.toInt(), 0xFF6D4C41.toInt()),
                setOf(BoardFeature.VOXEL_WORLD_BG, BoardFeature.BLOCKY_BRICKS)
            ),
            BoardVisualTheme(
                "ember", 1500, true,
                0xFF1A0A05.toInt(), 0xFFFFF3E0.toInt(), 0xFFFF6D00.toInt(), 0xFFFFD180.toInt(), 0xFFFFAB40.toInt(),
                intArrayOf(0xFFFFD54F.toInt(), 0xFFFFB300.toInt(), 0xFFFB8C00.toInt(), 0xFFF4511E.toInt(), 0xFFD84315.toInt(), 0xFFB71C1C.toInt()),
                setOf(BoardFeature.EMBER_DRIFT, BoardFeature.LAUNCHER_AURA, BoardFeature.GLOW_BRICKS, BoardFeature.BALL_GLOW)
            )
        )

        /** The pack with this id; classic for an unknown id. */
        @JvmStatic
        fun fromPackId(id: String): BoardVisualTheme = all.firstOrNull { it.id == id } ?: classic
    }
}
