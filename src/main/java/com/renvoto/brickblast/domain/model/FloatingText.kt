package com.renvoto.brickblast.domain.model

/** A short text that rises and fades out over the board. */
class FloatingText(
    val id: Long,
    val x: Float,
    val y: Float,
    val text: String,
    var offsetY: Float = 0f,
    var alpha: Float = 1f
)
