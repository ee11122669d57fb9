/*
 * Draws an image stacked over a line of centered text inside a Column, with the caller's modifier
 * and arrangement deciding where the pair sits in its parent.
 */
package br.com.torrovex.supervisor.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * image goes straight to painterResource as a resource id, so it must name a drawable the app can
 * load.
 */
@Composable
fun emptyData(
    modifier: Modifier = Modifier,
    vertical: Arrangement.Vertical = Arrangement.Center,
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    image: Int = 0,
    text: String = ""
) {
    Column(
        modifier = modifier,
        verticalArrangement = vertical,
        horizontalAlignment = horizontal
    ) {

        Image(
            painter = painterResource(id = image),
            contentDescription = "empty_data",
            modifier = Modifier.padding(25.dp),
            alignment = Alignment.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Starts from the theme's subtitle1, overriding only weight and alignment; color stays
        // black whatever the theme.
        Text(
            text = text,
            color = Color.Black,
            style = MaterialTheme.typography.subtitle1.copy(
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        )
    }
}
