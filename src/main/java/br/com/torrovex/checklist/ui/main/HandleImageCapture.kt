/*
 * Function object that passes each captured image Uri to the fragment's handleImageCapture.
 */
package br.com.torrovex.checklist.ui.main

import android.net.Uri

class HandleImageCapture(private val receiver: CheckListFragment) : (Uri) -> Unit {
    override fun invoke(p0: Uri) {
        receiver.handleImageCapture(p0)
    }
}
