/*
 * Three Material composables draw tappable shortcut tiles: a small square icon with a caption
 * below, a wide bordered card with a label and an image side by side, and a fixed 100 dp bordered
 * square with an image over a label. Each one takes a drawable resource id for its picture and a
 * single onEvent callback. Both the outer container and the inner Card run that callback. Colours,
 * corner shapes and the Poppins sizes come from the shared theme objects.
 */
package br.com.torrovex.HomeScreen.home.ui.composable.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.com.torrovex.HomeScreen.home.ui.composable.theme.AtalhoColor as atalhoColor
import br.com.torrovex.HomeScreen.home.ui.composable.theme.AtalhoCorners as atalhoCorners
import br.com.torrovex.HomeScreen.home.ui.composable.theme.cardBorder
import br.com.torrovex.HomeScreen.home.ui.composable.theme.cinzaText
import br.com.torrovex.HomeScreen.home.ui.composable.theme.imageButton
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppins
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppinsRegular

/**
 * The opt-in annotation is needed because Card with an onClick parameter is experimental in
 * Compose Material.
 */
@ExperimentalMaterialApi
@Composable
fun AtalhoBotao(
    modifier: Modifier = Modifier.size(65.dp),
    text: String = "Botão",
    image: Int,
    onEvent: () -> Unit
) {

    // The caller's modifier is not applied here but to the Card below, so it sizes only the icon
    // square (65 dp by default) and leaves the caption free. A tap on the Card is handled by the
    // Card's own onClick, and a tap on the spacer or caption falls through to this clickable, so
    // each tap calls onEvent once.
    Column(
        modifier = Modifier.clickable {
            onEvent()
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            onClick = { onEvent() },
            modifier = modifier,
            shape = atalhoCorners.small,
            elevation = 0.dp
        ) {
            // The 13 dp padding sits outside the clip and background, so the shaded rounded area
            // is inset from the card. At the 65 dp default size that leaves a 39 dp square around
            // the 20 dp icon.
            Box(
                modifier = Modifier
                    .padding(13.dp)
                    .clip(atalhoCorners.small)
                    .background(imageButton),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    painter = painterResource(id = image),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(20.dp),
                    tint = atalhoColor
                )
            }
        }
        Spacer(modifier = Modifier.height(5.dp))
        Text(
            text = text,
            color = cinzaText,
            fontSize = poppinsRegular.caption.fontSize,
            fontFamily = poppins,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Passing any modifier replaces the default padding as a whole, so a caller who still wants that
 * spacing must add it again.
 */
@ExperimentalMaterialApi
@Composable
fun AtalhoExpandedHorizontal(
    modifier: Modifier = Modifier.padding(start = 22.dp, top = 16.dp, end = 30.dp, bottom = 14.dp),
    text: String = "Botão",
    image: Int,
    onEvent: () -> Unit
) {

    // The padding comes before size, so 295 by 85 dp is the content area. With the default padding
    // the column takes 347 by 115 dp.
    Column(
        modifier = modifier
            .size(295.dp, 85.dp)
            .clickable { onEvent() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Card(
            onClick = { onEvent() },
            modifier = Modifier.border(1.dp, cardBorder, atalhoCorners.medium),
            shape = atalhoCorners.medium,
            elevation = 0.dp,
        ) {
            // These values match the default outer padding, but they apply inside the card border
            // whatever modifier the caller passes.
            Box(
                modifier = Modifier.padding(
                    start = 22.dp,
                    top = 16.dp,
                    end = 30.dp,
                    bottom = 14.dp
                ),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = text, style = TextStyle(
                            color = cinzaText,
                            fontSize = poppinsRegular.h5.fontSize,
                            fontFamily = poppins
                        )
                    )
                    // This fixed 76 dp gap, and not a weight, separates the label from the image,
                    // so a long label pushes the image further right instead of shrinking.
                    Spacer(modifier = Modifier.width(76.dp))
                    // The image has no size modifier, so it draws at the drawable's intrinsic
                    // size.
                    Image(painter = painterResource(id = image), contentDescription = null)
                }
            }
        }
    }
}

/**
 * This variant takes no modifier, so its size and spacing can only be changed here.
 */
@ExperimentalMaterialApi
@Composable
fun AtalhoVertical(
    text: String = "Botão",
    image: Int,
    onEvent: () -> Unit,
) {

    // The padding comes before clickable, so the 15 dp gap below the tile does not respond to
    // taps.
    Column(
        modifier = Modifier
            .padding(bottom = 15.dp)
            .clickable { onEvent() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            onClick = { onEvent() },
            modifier = Modifier
                .size(100.dp)
                .border(0.5.dp, cardBorder, atalhoCorners.small),
            shape = atalhoCorners.small,
            elevation = 0.dp,
        ) {
            // The 16 dp spacers, the 26 dp image and the caption must fit inside the 100 dp card.
            // A caption that wraps to more lines can be clipped at the bottom.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.size(16.dp))
                Image(
                    painter = painterResource(id = image),
                    contentDescription = null,
                    modifier = Modifier.size(26.dp)
                )
                Spacer(modifier = Modifier.size(16.dp))
                Text(
                    text = text,
                    color = cinzaText,
                    fontSize = poppinsRegular.body1.fontSize,
                    fontFamily = poppins,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
