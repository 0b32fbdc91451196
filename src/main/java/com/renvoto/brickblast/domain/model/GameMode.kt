/*
 * The four modes; routes carry them as name strings, which GameScreen turns back into a value with
 * GameMode.valueOf.
 */
package com.renvoto.brickblast.domain.model

enum class GameMode { CLASSIC, TIME_ATTACK, HARDCORE, CHALLENGE }
