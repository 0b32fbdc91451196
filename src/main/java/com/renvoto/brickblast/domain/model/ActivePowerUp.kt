package com.renvoto.brickblast.domain.model

/** A timed power-up in effect. */
class ActivePowerUp(val type: PowerUpType, var remainingSeconds: Float)
