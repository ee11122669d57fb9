/*
 * Draws a white top app bar only while the shared wichScreen state holds 1. Its title is the view
 * model's title, the back arrow finishes the hosting activity, and the done icon calls
 * confirmarGravacao on the fragment. Because wichScreen.value is read inside the composable, a
 * change to it recomposes this content and adds or removes the bar.
 */
package br.com.torrovex.checklist.ui.main

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import br.com.torrovex.mobile_copasa.R

class TopBarContent(
    private val wichScreen: MutableState<Int>,
    private val fragment: CheckListFragment
) {
    @Composable
    operator fun invoke() {
        // Any other value, such as 0 or 2, emits nothing.
        if (wichScreen.value == 1) {
            // When the fragment is detached, activity is null and the back arrow does nothing.
            TopAppBar(
                title = {
                    Text(text = fragment.viewModel.title)
                }, navigationIcon = {
                    IconButton(
                        content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) },
                        onClick = {
                            fragment.activity?.finish()
                        }
                    )
                },
                actions = {
                    IconButton(
                        content = { Icon(Icons.Filled.Done, contentDescription = null) },
                        onClick = {
                            fragment.confirmarGravacao()
                        }
                    )
                },
                backgroundColor = Color.White,
                contentColor = colorResource(id = R.color.colorLbl)
            )
        }
    }

}
