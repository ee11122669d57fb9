/*
 * Builds the home screen header. A Scaffold with a fixed height holds a flat TopAppBar and nothing
 * else. The bar's title is one annotated text with two styles: a greeting on the first line and
 * the user name on the second. The bar's only action is a message icon that calls the caller's
 * messageEvent callback.
 */
package br.com.torrovex.HomeScreen.home.ui.composable.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import br.com.torrovex.HomeScreen.home.ui.composable.theme.homeColor
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppinsMedium
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppinsRegular
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppinsmedium
import br.com.torrovex.HomeScreen.home.ui.composable.theme.roxoText
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.utils.MaxUtils.MaxStringUtils

/**
 * messageEvent has no default, so every caller must supply it. Caller modifiers come before the
 * fixed sizing below in the chain.
 */
@Composable
fun HomeTopBar(
    modifier: Modifier = Modifier,
    userName: String = "user_name",
    userStatus: String = "user_status",
    messageEvent: () -> Unit
) {

    // Because fillMaxWidth already fixes the width to the available maximum, the later
    // size(115.dp) only sets the height. On a 360dp-wide screen, for example, the header is 360 by
    // 115dp. The empty content lambda leaves the Scaffold showing only the bar.
    Scaffold(
        modifier = modifier.fillMaxWidth().size(115.dp),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = buildAnnotatedString {
                            // The greeting comes from MaxStringUtils.getSaudacaoDia(). The
                            // appended newline pushes the user name onto a second line within the
                            // same Text.
                            withStyle(
                                SpanStyle(
                                    color = roxoText,
                                    fontSize = poppinsRegular.subtitle2.fontSize,
                                    fontFamily = poppinsmedium
                                )
                            ) {
                                append(MaxStringUtils.getSaudacaoDia() + "\n")
                            }
                            // The name uses the same color and font as the greeting but takes its
                            // size from subtitle1 of the poppinsMedium typography, not subtitle2
                            // of poppinsRegular.
                            withStyle(
                                SpanStyle(
                                    color = roxoText,
                                    fontSize = poppinsMedium.subtitle1.fontSize,
                                    fontFamily = poppinsmedium
                                )
                            ) {
                                append(userName)
                            }
                        },
                        modifier = Modifier.padding(top = 10.dp)
                    )
                },
                actions = {
                    IconButton(onClick = { messageEvent() }) {
                        // Screen readers announce "Mensagens" for this icon. The roxoText tint
                        // gives the icon the same color as the title text.
                        Icon(painterResource(R.drawable.ic_mensagem), contentDescription = "Mensagens", tint = roxoText)
                    }
                },
                backgroundColor = homeColor,
                elevation = 0.dp
            )
        },
        content = {
        }
    )
}
