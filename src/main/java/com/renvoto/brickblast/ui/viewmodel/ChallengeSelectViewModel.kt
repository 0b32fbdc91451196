package com.renvoto.brickblast.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvoto.brickblast.domain.model.ChallengeProgress
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import unnamed.ChallengeRepository

/** Challenge-select view model: the unlocked and completed levels. */
class ChallengeSelectViewModel(challengeRepository: ChallengeRepository) : ViewModel() {
    val progress: StateFlow<ChallengeProgress> = challengeRepository.progress
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ChallengeProgress(1, emptySet()))
}
