package com.renvoto.brickblast.ui.screens

import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvoto.brickblast.R
import com.renvoto.brickblast.domain.model.AppSettings
import com.renvoto.brickblast.ui.viewmodel.SettingsViewModel
import java.util.Locale

/** The sound, effect and notice switches and the app language; each change is saved at once. */
@Composable
fun SettingsScreen(navController: NavController) {
    val vm: SettingsViewModel = viewModel()
    val settings by vm.settings.collectAsState()
    val language by vm.languageTag.collectAsState()
    val switches: List<Triple<Int, Boolean, AppSettings.(Boolean) -> AppSettings>> = listOf(
        Triple(R.string.settings_sound, settings.soundEnabled) { copy(soundEnabled = it) },
        Triple(R.string.settings_music, settings.musicEnabled) { copy(musicEnabled = it) },
        Triple(R.string.settings_particles, settings.particleEffects) { copy(particleEffects = it) },
        Triple(R.string.settings_rich_explosions, settings.richExplosions) { copy(richExplosions = it) },
        Triple(R.string.settings_trajectory, settings.showTrajectory) { copy(showTrajectory = it) },
        Triple(R.string.settings_auto_dismiss, settings.achievementAutoDismiss) { copy(achievementAutoDismiss = it) }
    )
    val languages = listOf("" to stringResource(R.string.settings_language_system)) +
        SettingsViewModel.LANGUAGES.map { it to Locale.forLanguageTag(it).let { l -> l.getDisplayName(l) } }
    ScreenFrame(stringResource(R.string.settings_title), { navController.popBackStack() }) {
        items(switches) { (label, checked, change) ->
            val name = stringResource(label)
            ItemRow(name, "") {
                Switch(checked, { on -> vm.update { it.change(on) } }, Modifier.semantics { contentDescription = name })
            }
        }
        item { ItemRow(stringResource(R.string.settings_language), "") }
        items(languages) { (tag, name) ->
            ItemRow(name, "") {
                RadioButton(tag == language, { vm.setLanguage(tag) }, Modifier.semantics { contentDescription = name })
            }
        }
    }
}
