package com.renvoto.brickblast.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvoto.brickblast.domain.model.AppSettings
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.SettingsRepository

/** Settings: the stored switches and the app language (blank tag: the system's). */
class SettingsViewModel(private val settingsRepository: SettingsRepository) : ViewModel() {
    val settings: StateFlow<AppSettings> = settingsRepository.settings
        .stateIn(viewModelScope, SharingStarted.Eagerly, AppSettings())
    val languageTag: StateFlow<String> = settingsRepository.languageTag
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    fun update(transform: (AppSettings) -> AppSettings) = viewModelScope.launch {
        settingsRepository.updateSettings(transform)
    }

    /** Saves the language and applies it at once. */
    fun setLanguage(tag: String) = viewModelScope.launch {
        settingsRepository.setLanguage(tag)
    }

    companion object {
        /** The languages offered besides the system default. */
        val LANGUAGES = listOf("en", "fa")
    }
}
