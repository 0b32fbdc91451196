/*
 * Full-width buttons shared by the app's screens: a filled one in the theme accent and an outlined
 * one, both coloured from ThemeLocals.LOCAL_THEME.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** The body of [ResultData.primaryButton]: a full-width filled button in the theme's accent. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    val colors = ThemeLocals.LOCAL_THEME.current.colors
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = colors.primaryAccent.asColor(), contentColor = colors.background.asColor())
    ) {
        Text(text, fontWeight = FontWeight.Bold)
    }
}

/** The body of [ResultData.secondaryButton]: a full-width outlined button. */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    OutlinedButton(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled) {
        // A colour set on Text overrides the button's content colour, so the label keeps the theme
        // text colour.
        Text(text, color = ThemeLocals.LOCAL_THEME.current.colors.text.asColor())
    }
}
