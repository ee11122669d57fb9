/*
 * Two Material Shapes sets that give rounded corners by radius.
 */
package br.com.torrovex.HomeScreen.home.ui.composable.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val AtalhoCorners = Shapes(
    small = RoundedCornerShape(25.dp),
    medium = RoundedCornerShape(35.dp)
)

/**
 * Only small is set here; medium and large keep the Shapes defaults.
 */
val AtalhoCard = Shapes(
    small = RoundedCornerShape(12.dp)
)
