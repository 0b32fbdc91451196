package com.renvoto.brickblast.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvoto.brickblast.domain.model.PlayerStatistics
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.FlowStateMapper
import unnamed.HighScoreRepository
import unnamed.PlayerDataRepository

/** Statistics: lifetime totals, the best score and the top ten scores as (score, round, mode). */
class StatisticsViewModel(
    playerDataRepository: PlayerDataRepository,
    highScoreRepository: HighScoreRepository
) : ViewModel() {
    val stats: StateFlow<PlayerStatistics> = playerDataRepository.statsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PlayerStatistics())

    @Suppress("UNCHECKED_CAST")
    val topScores: StateFlow<List<Triple<Int, Int, String>>> =
        flow<Any?> { highScoreRepository.topScores.collect(FlowStateMapper(this, 3)) }
            .map { it as List<Triple<Int, Int, String>> }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val bestScore: StateFlow<Int> = highScoreRepository.topScores
        .map { highScoreRepository.getHighScore() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)
}
