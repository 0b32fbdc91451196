package com.renvoto.brickblast.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.renvoto.brickblast.R
import com.renvoto.brickblast.navigation.MainMenuRoute
import com.renvoto.brickblast.navigation.SplashRoute
import unnamed.CoreUtils
import unnamed.ScreenTransitionSequence

/** Fades the title in and out, then the main menu replaces it on the back stack. */
@Composable
fun SplashScreen(nav: NavHostController) {
    val alpha = remember { Animatable(0f) }
    // With system animations off the title shows at once.
    val instant = CoreUtils.isReducedMotion(currentComposer)
    LaunchedEffect(Unit, block = ScreenTransitionSequence(instant, alpha) {
        nav.navigate(MainMenuRoute.INSTANCE) { popUpTo<SplashRoute> { inclusive = true } }
    })
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(Modifier.alpha(alpha.value), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.title_brick_blast), fontSize = 40.sp, fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.primary)
            Text(stringResource(R.string.tagline_break_bounce_blast), fontSize = 16.sp)
        }
    }
}
