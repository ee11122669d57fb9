/*
 * Draws a full-width, flat, rounded button with a caller-chosen background colour. ButtonItem
 * builds a modifier with full width and a 10dp bottom gap and passes it to the file-private
 * SubmitButton. ButtonItem always sets loading to false, so the button stays enabled and shows its
 * text. SubmitButton puts a Material Button inside a Row and fills it from the caller's colour and
 * click handler.
 */
package br.com.torrovex.supervisor.dados.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import br.com.torrovex.supervisor.dados.utils.blueLight

@Composable
fun ButtonItem(
    text: String,
    color: Color,
    onClick: () -> Unit
) {

    // This modifier goes on the outer Row, so the 10dp bottom padding spaces out stacked buttons.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 10.dp)

    // With loading set to false, the button stays enabled and shows the label rather than the
    // spinner.
    SubmitButton(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        text = text,
        loading = false,
        colors = color,
        onClick = onClick
    )
}

@Composable
private fun SubmitButton(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    text: String,
    loading: Boolean,
    colors: Color,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // The elevation is zero in every state, so the button stays flat. The 0dp transparent
        // border draws nothing visible.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .border(0.dp, Color.Transparent, RoundedCornerShape(15.dp)),
            enabled = !loading,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(15.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colors
            )
        ) {
            // The loading flag both disables the button through enabled = !loading and swaps the
            // label for a 35dp spinner.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(35.dp)
                        .padding(5.dp),
                    color = blueLight
                )
            } else {
                // The label uses the theme's surface colour whatever background the caller passes.
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(5.dp),
                    color = MaterialTheme.colors.surface,
                    style = MaterialTheme.typography.button,
                )
            }
        }
    }
}
