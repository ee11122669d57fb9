package br.com.torrovex.HomeScreen.home.ui.composable.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import br.com.torrovex.mobile_copasa.R

/**
 * Poppins in its two weights, from res/font.
 */
val poppins = FontFamily(Font(R.font.poppins_regular))

val poppinsmedium = FontFamily(Font(R.font.poppins_medium, FontWeight.Medium))

/**
 * Material's default styles (body1, body2, caption, h5, subtitle1, subtitle2 ...) set in Poppins;
 * the home reads their font sizes.
 */
val poppinsRegular = Typography(defaultFontFamily = poppins)

val poppinsMedium = Typography(defaultFontFamily = poppinsmedium)
