/*
 * Fixed palette of Compose colours, each written as 0xAARRGGBB with alpha FF, so every one is
 * fully opaque; several names share a value, such as cardColor and AtalhoColor.
 */
package br.com.torrovex.HomeScreen.home.ui.composable.theme

import androidx.compose.ui.graphics.Color

val cinzaText = Color(0xFF464646)

val verdeText = Color(0xFF00603C)

val roxoText = Color(0xFF01002D)

val vermelhoText = Color(0xFFF1161C)

val greyText = Color(0xFFDFDFDF)

val verdeButton = Color(0xFF089F54)

val azulButton = Color(0xFF475FB9)

val imageButton = Color(0xFFC1E2FF)

/**
 * Same value as cinzaText but a separate constant, so editing one leaves the other unchanged.
 */
val cinzaIcon = Color(0xFF464646)

val cardColor = Color(0xFF00305A)

val cardBorder = Color(0xFF707070)

val cinzaProgress = Color(0xFFDEDEDE)

val verdeAquaProgress = Color(0xFF005D53)

val verdeProgress = Color(0xFF006804)

val azulProgress = Color(0xFF3B4F9B)

val vermelhoProgress = Color(0xFFF1161C)

val cinzaLinha = Color(0xFF707070)

val brancoColor = Color(0xFFFFFFFF)

val homeColor = Color(0xFFF5F5F5)

val AtalhoColor = Color(0xFF00305A)
