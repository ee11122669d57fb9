/*
 * Draws a labelled progress block in one full-width column: a row with icon and title, a linear
 * bar, and a status caption. progressColor tints both the icon and the filled part of the bar,
 * which ties the row to its bar. The text sizes come from the Poppins Typography poppinsRegular.
 */
package br.com.torrovex.HomeScreen.home.ui.composable.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import br.com.torrovex.HomeScreen.home.ui.composable.theme.cinzaText
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppins
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppinsRegular
import br.com.torrovex.HomeScreen.home.ui.composable.theme.roxoText

/**
 * Icon and title, a bar filled to progress (0 to 1), and a status line under it. The track is
 * progressBackgroundColor at the Material track opacity, so a bar and track of one colour still
 * show how far it went.
 */
@Composable
fun LinearProgressCardWithTitle(
    text: String,
    icon: Int,
    progress: Float,
    subText: String,
    progressColor: Color,
    progressBackgroundColor: Color
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With contentDescription null, accessibility services skip the icon and read only the
            // title beside it.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = progressColor
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The title colour stays roxoText whatever progressColor is; its size is subtitle1
            // from poppinsRegular.
            Text(
                text = text,
                style = TextStyle(
                    color = roxoText,
                    fontSize = poppinsRegular.subtitle1.fontSize,
                    fontFamily = poppins
                )
            )
        }
        // There are 10 dp between the title row and the bar, and 8 dp between the bar and the
        // status line.
        Spacer(modifier = Modifier.height(10.dp))
        // This overload draws a determinate bar, and Compose coerces progress into 0 to 1, so 1.5
        // draws a full bar and -0.2 an empty one.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier.fillMaxWidth(),
            color = progressColor,
            backgroundColor = progressBackgroundColor.copy(alpha = ProgressIndicatorDefaults.IndicatorBackgroundOpacity)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The status line uses the smaller caption size in the cinzaText tone.
        Text(
            text = subText,
            style = TextStyle(
                color = cinzaText,
                fontSize = poppinsRegular.caption.fontSize,
                fontFamily = poppins
            )
        )
    }
}
