/*
 * Renders one photo item as a label followed by a row with delete, thumbnail and camera controls,
 * emitting both straight into the caller's layout. cklDAO.valor holds a file name inside the
 * directory from FileUtils.getOutputDirectory. When valor is null or empty, the thumbnail shows a
 * placeholder and the delete and preview taps do nothing. The camera button always fires, passing
 * idTemplateItem as text. Taking, showing and removing photos is left to the callbacks.
 */
package br.com.torrovex.checklist.ui.main.composables

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.dao.CklDAO
import br.com.torrovex.utils.FileUtils
import coil.compose.AsyncImage
import java.io.File

val iconeApagar: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Delete,
        contentDescription = "Delete",
        tint = Color.Black,
    )
}

val iconeFoto: @Composable () -> Unit = {
    Icon(
        Icons.Filled.PhotoCamera,
        contentDescription = "Foto",
        tint = Color.Black,
    )
}

/**
 * Spacing unit in dp. The label gets 10dp vertical padding, the row 60dp on each side, and the
 * thumbnail is 60x60.
 */
private const val SPACE = 20

@Composable
fun PhotoPickerRow(
    cklDAO: CklDAO,
    openCamera: (idTemplateItem: String) -> Unit,
    showImage: (CklDAO) -> Unit,
    deleteImage: (CklDAO) -> Unit,
) {
    // A mandatory item (isObrigatorio == true) gets a red label, while false or null gives dark
    // gray.
    Text(text = cklDAO.label,
         modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = SPACE.dp/2),
         color = if (cklDAO.isObrigatorio == true) Color.Red else Color.DarkGray)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = SPACE.dp*3, top = SPACE.dp/2, end = SPACE.dp*3, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // deleteImage is called only when a photo file name is stored, so tapping with no photo is
        // ignored.
        IconButton(
            onClick = {
                if (!cklDAO.valor.isNullOrEmpty()) {
                    deleteImage(cklDAO)
                }
            }
        ) {

            Icon(
                painter = painterResource(id = R.drawable.ic_trash),
                contentDescription = stringResource(R.string.remover_imagem),
                tint = Color.White,
            )
        }

        val outputDirectory = FileUtils.getOutputDirectory(LocalContext.current)
        // With no file name this resolves to the directory itself, but the model below then uses
        // the placeholder, so that File is never loaded.
        val file = File(outputDirectory, cklDAO.valor ?: "")

        AsyncImage(
            model = if (!cklDAO.valor.isNullOrEmpty()) file else R.drawable.ic_placeholder,
            contentDescription = stringResource(R.string.foto),
            modifier = Modifier
                .size(SPACE.dp*3)
                .clickable {
                           // Preview opens only for a stored photo; tapping the placeholder does
                           // nothing.
                           if (!cklDAO.valor.isNullOrEmpty()) {
                               showImage(cklDAO)
                           }
                },
        )

        // Fires on every tap whether or not a photo already exists, so replacing a stored photo is
        // up to the caller.
        IconButton(
            onClick = {
                    openCamera(cklDAO.idTemplateItem.toString())
            }
        ) {

            Icon(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.ic_photo_camera),
                contentDescription = stringResource(R.string.foto),
                tint = Color.White,
            )
        }
    }
}
