/*
 * Shows the challenge levels as a grid of buttons based on ChallengeSelectViewModel's progress.
 * Each level is completed, unlocked or locked. Pressing an enabled button passes its number to the
 * caller's onSelect. CHALLENGE_LEVELS also caps the next level offered by GameResultScreen.
 */
package com.renvoto.brickblast.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.renvoto.brickblast.R
import com.renvoto.brickblast.ui.viewmodel.ChallengeSelectViewModel

/** The number of challenge levels (ChallengeProgress levels run 1..125). */
internal const val CHALLENGE_LEVELS = 125

/** Lists the challenge levels as locked, unlocked or completed; picking an open one starts it. */
@Composable
fun ChallengeSelectScreen(nav: NavHostController, onSelect: (Int) -> Any?) {
    // The view model comes from the back-stack entry's store, through Screen in NavGraph.
    val viewModel: ChallengeSelectViewModel = viewModel()
    val progress by viewModel.progress.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // The header row holds the back button, which pops this screen, and the title.
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { nav.popBackStack() }) { Text(stringResource(R.string.back)) }
            Text(stringResource(R.string.challenge_select_title), fontSize = 22.sp)
        }
        // Five fixed columns, so the 125 levels fill 25 rows.
        LazyVerticalGrid(
            GridCells.Fixed(5),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Builds the 1..125 list on every composition, with no key, so buttons are identified
            // by their position.
            items((1..CHALLENGE_LEVELS).toList()) { level ->
                val completed = level in progress.completed
                // Every level up to highestLevel is open: a highestLevel of 3 opens levels 1 to 3.
                val unlocked = level <= progress.highestLevel
                // The accessibility text checks completed first, so a completed level reads as
                // completed even when it is also unlocked.
                val description = when {
                    completed -> stringResource(R.string.challenge_level_completed, level)
                    unlocked -> level.toString()
                    else -> stringResource(R.string.challenge_level_locked, level)
                }
                // A completed level stays playable even if it is above highestLevel. Completed
                // levels use the tertiary colour.
                Button(
                    onClick = { onSelect(level) },
                    enabled = unlocked || completed,
                    colors = if (completed) ButtonDefaults.buttonColors(MaterialTheme.colorScheme.tertiary)
                    else ButtonDefaults.buttonColors(),
                    modifier = Modifier.semantics { contentDescription = description }
                ) {
                    // A check mark follows the number of a completed level.
                    Text(if (completed) "$level ✓" else level.toString())
                }
            }
        }
    }
}
