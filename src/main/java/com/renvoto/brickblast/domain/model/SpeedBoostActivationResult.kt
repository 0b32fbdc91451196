/*
 * How a speed-boost request ended: a free boost was used, the boost was paid for with coins, or it
 * was refused for lack of coins.
 */
package com.renvoto.brickblast.domain.model

enum class SpeedBoostActivationResult { ActivatedFree, ActivatedPaid, InsufficientCoins }
