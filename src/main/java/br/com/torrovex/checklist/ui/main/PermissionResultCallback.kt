/*
 * Permission request callback that logs only when access is granted; it does nothing on a denial.
 */
package br.com.torrovex.checklist.ui.main

import android.util.Log
import androidx.activity.result.ActivityResultCallback

object PermissionResultCallback : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            Log.i("kilo", "Permission granted")
        }
    }
}
