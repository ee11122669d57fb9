/*
 * Resolves app-specific folders for pictures and documents and builds file paths inside them.
 */
package br.com.torrovex.utils

import android.content.Context
import android.os.Environment
import java.io.File

class FileUtils {
    companion object {
        /**
         * Creates the external Pictures folder if needed; if getExternalFilesDir gives null or the
         * folder still does not exist, it returns the internal filesDir instead.
         */
        fun getOutputDirectoryPictures(context: Context): File {
            val appContext = context.applicationContext
            val mediaDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let {
                File(it, "").apply { mkdirs() }
            }
            return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
        }

        /**
         * Where the checklist keeps its photos: the same folder as getOutputDirectoryPictures.
         */
        fun getOutputDirectory(context: Context): File = getOutputDirectoryPictures(context)

        /**
         * Same fallback as the pictures folder, applied to the Documents directory.
         */
        fun getOutputDirectoryDoc(context: Context): File {
            val appContext = context.applicationContext
            val mediaDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.let {
                File(it, "").apply { mkdirs() }
            }
            return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
        }

        /**
         * Joins guid and extension as given, so the extension must carry its dot, e.g. "abc" +
         * ".jpg" gives abc.jpg.
         */
        fun createFile(baseFolder: File, guid: String, extension : String) =
            File(baseFolder, guid + extension)
    }
}
