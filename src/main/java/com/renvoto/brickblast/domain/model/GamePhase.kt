/*
 * Stages of a run. GameScreen counts AIMING, LAUNCHING and SIMULATING as play and treats VICTORY
 * as a win.
 */
package com.renvoto.brickblast.domain.model

enum class GamePhase { AIMING, LAUNCHING, SIMULATING, RECALLING, ROUND_END, PAUSED, GAME_OVER, VICTORY }
