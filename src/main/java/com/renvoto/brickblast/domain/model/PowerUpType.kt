/*
 * Kinds of power-up. Saves store them by enum name and read them back with valueOf, so renaming an
 * entry makes older saves fail to decode.
 */
package com.renvoto.brickblast.domain.model

enum class PowerUpType { MULTI_SPLIT, BOMB, FIRE_COLUMN, DOUBLE_BALLS, DOUBLE_DAMAGE }
