/*
 * Shows a centered loading state: a hard-coded message above an indeterminate spinner tinted with
 * the app's active color.
 */
package br.com.torrovex.checklist.ui.main.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.torrovex.mobile_copasa.R

@Composable
fun LoadingScreen() {
    // Box fills the screen so align(Center) on the Column centers it on both axes.
    Box(modifier = Modifier.fillMaxSize()) {
        // The Column only wraps its content, so Top arrangement just orders the text above the
        // spinner; the centering comes from the Box.
        Column(modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(text = "Enviando dados da OS",
                modifier = Modifier.padding(12.dp),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )

            // No progress value is passed, so it keeps spinning for as long as this composable is
            // shown.
            CircularProgressIndicator(
                modifier = Modifier.padding(8.dp),
                color = colorResource(R.color.colorActive),
                strokeWidth = 2.dp
            )
        }
    }

}
