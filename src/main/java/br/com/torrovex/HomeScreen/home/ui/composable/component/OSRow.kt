/*
 * Shows one line made of a small icon followed by white caption text in the Poppins font, so that
 * tool entries share the same look. The caller passes the drawable resource id and the text, and
 * the defaults fill in whatever is left out.
 */
package br.com.torrovex.HomeScreen.home.ui.composable.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppins
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppinsRegular
import br.com.torrovex.mobile_copasa.R

@Composable
fun OSTools(
    text: String = "Escreva aqui",
    image: Int = R.drawable.ic_ferramentas
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription means accessibility services skip the icon, so the text next
        // to it carries the meaning.
        Image(painter = painterResource(id = image), contentDescription = null, modifier = Modifier.size(14.dp))
        // Inside a Row, this 7dp square acts as a 7dp horizontal gap between the icon and the
        // text.
        Spacer(modifier = Modifier.size(7.dp))

        // fillMaxWidth lets the text take all the width the icon and spacer leave free, so it
        // wraps within that space. Anything past two lines is cut off.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 2,
            style = TextStyle(
                color = Color.White,
                fontSize = poppinsRegular.caption.fontSize,
                fontFamily = poppins
            )
        )
    }
}
