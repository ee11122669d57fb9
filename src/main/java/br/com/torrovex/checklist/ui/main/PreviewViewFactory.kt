/*
 * Returns the same pre-built PreviewView on every call and ignores the Context.
 */
package br.com.torrovex.checklist.ui.main

import android.content.Context
import androidx.camera.view.PreviewView

internal class PreviewViewFactory(
    private val previewView: PreviewView
) {

    operator fun invoke(context: Context) = previewView
}
