/*
 * Draws an animated ring-shaped progress indicator with a numeric label, and wraps it in a
 * clickable column under a title. The ring's animated value starts at 0 and, once a one-shot
 * effect sets a flag after first composition, tweens toward the target fraction. The arc sweep and
 * the centre label both read that same animated value, so they move together. ProgressWithTitle
 * passes its percentage and ciclerMax through to the ring and calls onEvent when the column is
 * clicked.
 */
package br.com.torrovex.HomeScreen.home.ui.composable.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import br.com.torrovex.HomeScreen.home.ui.composable.theme.cinzaProgress
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppins
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppinsRegular
import br.com.torrovex.HomeScreen.home.ui.composable.theme.verdeAquaProgress

/**
 * percentage is a fraction of a full turn, so 0.75 sweeps 270 degrees.
 */
@Composable
fun CircularProgress(
    percentage: Float,
    number: Int,
    fontSize: TextUnit = poppinsRegular.subtitle2.fontSize,
    radius: Dp = 50.dp,
    color: Color = verdeAquaProgress,
    strokeWidth: Dp = 8.dp,
    animDuration: Int = 1000,
    animDelay: Int = 0,
) {
    // Starting false makes the first target 0f, and remember keeps the flag set so the opening
    // animation runs only once.
    var animationPlayed by remember {
        mutableStateOf(false)
    }

    // Any later change to percentage also animates from the current value with the same duration
    // and delay.
    val curPercetage = animateFloatAsState(
        targetValue = if (animationPlayed) percentage else 0f,
        animationSpec = tween(
            durationMillis = animDuration,
            delayMillis = animDelay
        )
    )

    // The constant key means this runs once on entering composition, switching the target and
    // starting the tween.
    LaunchedEffect(key1 = true) {
        animationPlayed = true
    }

    Box(
        modifier = Modifier
            .size(87.dp, 85.dp),
        contentAlignment = Alignment.Center
    ) {
        // With the default radius of 50.dp the canvas is 75.dp square, inside the 87 by 85 box.
        Canvas(modifier = Modifier.size(radius * 1.5f)) {

            // Grey full circle drawn first so the coloured arc paints over it.
            drawArc(
                color = cinzaProgress,
                startAngle = -90f,
                sweepAngle = 360f,
                useCenter = false,
                style = Stroke(strokeWidth.toPx(), cap = StrokeCap.Butt)
            )
        }

        Canvas(modifier = Modifier.size(radius * 1.5f)) {

            // Starting at -90 degrees puts the arc's origin at the top, sweeping clockwise.
            drawArc(
                color = color,
                startAngle = -90f,
                sweepAngle = 360f * curPercetage.value,
                useCenter = false,
                style = Stroke(strokeWidth.toPx(), cap = StrokeCap.Butt)
            )
        }
        // Center text for percentage completed
        Text(
            text = "${(curPercetage.value * number).toInt()}%",
            color = Color.White,
            style = TextStyle(
                color = Color.White,
                fontSize = fontSize,
                fontFamily = poppins
            )
        )
    }
}

@Composable
fun ProgressWithTitle(
    modifier: Modifier = Modifier.padding(0.dp),
    title: String = "Titulo",
    percentage: Float = 0f,
    ciclerMax: Int = 100,
    onEvent: () -> Unit,
) {
    Column(
        modifier = modifier.clickable {
            onEvent()
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = Color.White,
                fontSize = poppinsRegular.body2.fontSize,
                fontFamily = poppins
            )
        )
        // Padding of 5.dp on an empty spacer yields a 10.dp gap.
        Spacer(modifier = Modifier.padding(5.dp))
        CircularProgress(
            percentage = percentage,
            number = ciclerMax
        )
    }
}
