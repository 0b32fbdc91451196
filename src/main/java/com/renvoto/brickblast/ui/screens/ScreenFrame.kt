package com.renvoto.brickblast.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvoto.brickblast.R
import unnamed.ThemeLocals
import unnamed.asColor

/** A screen with a back button and [title] above a scrolling list of [content]. */
@Composable
internal fun ScreenFrame(title: String, onBack: () -> Unit, content: LazyListScope.() -> Unit) {
    val colors = ThemeLocals.LOCAL_THEME.current.colors
    Column(Modifier.fillMaxSize().background(colors.background.asColor()).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
            Text(title, color = colors.text.asColor(), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
    }
}

/** One line of a list: [label] with [value] underneath in the muted colour, and an optional action at the end. */
@Composable
internal fun ItemRow(label: String, value: String, action: @Composable () -> Unit = {}) {
    val colors = ThemeLocals.LOCAL_THEME.current.colors
    Row(
        Modifier.fillMaxWidth().background(colors.surface.asColor()).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(label, color = colors.text.asColor(), fontWeight = FontWeight.SemiBold)
            if (value.isNotEmpty()) Text(value, color = colors.mutedText.asColor(), fontSize = 13.sp)
        }
        action()
    }
}
