/*
 * Uploads every photo record that Room reports as not yet synced, one per request, and reports
 * progress through broadcasts and a LiveData counter. For each record it shrinks the image file to
 * roughly 400x400 and JPEG quality 50, writes those bytes back over the same file, then posts that
 * file together with the record as JSON in a multipart request to the core URL. On a successful
 * response the record is deleted locally and the counter goes up by one. Any error whose message
 * contains "Bearer" clears the saved "token" preference. The sampling and file-reading helpers
 * work on their own.
 */
package br.com.torrovex.HomeScreen.home.ui.datasource

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import br.com.torrovex.RetrofitConfig
import br.com.torrovex.SincronizacaoPendenteActivity
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.utils.AndroidUtil
import br.com.torrovex.utils.Rede
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * Holds no state between calls besides the context and database, so each call reads the pending
 * photos again.
 */
class EnviarFotoDataSource(
    private val context: Context,
    private val database: MaxlineDatabase
) {
    /**
     * Blocks the calling thread because each upload uses the synchronous execute(), and data is
     * only ever updated through postValue.
     */
    operator fun invoke(clientCore: OkHttpClient, data: MutableLiveData<Int>) {
        val tic = System.nanoTime()
        val fotoRoom = database.photoRoom
        // The list is read before the try block, so a failing query is thrown to the caller
        // instead of being caught below.
        val fotoList = fotoRoom.fotoNotSync
        val size = fotoList.size

        try {
            if (fotoList.isNotEmpty()) {
                context.sendBroadcast(
                    Intent()
                        .putExtra("KEY_SYNC", "Enviando Fotos...")
                        .setAction("br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService")
                )
            }

            // The counter in the message starts at zero, so three photos are reported as "0 de 3",
            // "1 de 3" and "2 de 3".
            for ((i, dao) in fotoList.withIndex()) {
                context.sendBroadcast(
                    Intent()
                        .putExtra("KEY_SYNC", "Enviando Foto: $i de $size")
                        .setAction("br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService")
                )

                // A record with no file path cannot be uploaded, so it is removed from the table
                // rather than left to be found again on the next run.
                if (dao.dados == null) {
                    fotoRoom.remover(dao)
                    continue
                }

                // The compressed JPEG is collected in memory first, so the file on disk is only
                // replaced once decoding and compressing have both worked.
                val fileOutputStream = ByteArrayOutputStream()
                try {
                    val bitmap: Bitmap = SincronizacaoPendenteActivity.decodeSampledBitmapFromResource(
                        dao.dados,
                        400,
                        400
                    )
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream)
                } catch (e: Exception) {
                    // If decoding or compressing one photo fails, that photo is skipped and the
                    // loop goes on to the next photo in the list.
                    continue
                }

                try {
                    // Overwrites the original file with the compressed bytes, so the upload below
                    // reads the smaller image; if this write fails, the upload still goes ahead
                    // with whatever is on disk.
                    FileOutputStream(dao.dados).use { fos -> fileOutputStream.writeTo(fos) }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                try {
                    // The file goes in the "Image" part under its own name, and the whole record
                    // goes as Gson JSON in the "json" part.
                    val filesToUpload: File = File(dao.dados)
                    val requestBody: RequestBody = filesToUpload
                        .asRequestBody("image/*".toMediaType())
                    val imageFileBody = MultipartBody.Part.createFormData(
                        "Image",
                        filesToUpload.name,
                        requestBody
                    )

                    val gson = Gson()
                    val daoToJson = gson.toJson(dao)
                    val daoBody = MultipartBody.Part.createFormData("json", daoToJson)

                    // A new Retrofit configuration is built for each photo, using the core URL
                    // rather than the plain one.
                    val retrofitConfig = RetrofitConfig(
                        Rede.getInstanceSync().getUrlCore(context),
                        clientCore
                    )

                    val processService = retrofitConfig.atividade
                    val call = processService.UploadPhotoNovo(daoBody, imageFileBody)
                    val response = call.execute()
                    val sent = response.raw().sentRequestAtMillis
                    val received = response.raw().receivedResponseAtMillis
                    Timber.d("UploadPhoto response time : " + (received - sent) + " ms")

                    // A failed response leaves the record in the table, so it can be picked up
                    // again on a later run.
                    if (response.isSuccessful) {
                        fotoRoom.delete(dao.nome)
                        // If the counter holds 2, 3 is posted; if it has no value yet, null stays
                        // null and null is posted.
                        val fotoEnviada = (data.value?.plus(1))
                        Timber.d(fotoEnviada.toString())
                        data.postValue(fotoEnviada)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val mensagemErro = e.message
                    // An exception whose message mentions "Bearer" drops the stored token; other
                    // upload errors are only printed before the loop moves on.
                    if (mensagemErro != null && mensagemErro.contains("Bearer")) {
                        AndroidUtil.savePreference(context.applicationContext, "token", null)
                    }
                }
            }
            val tac = System.nanoTime()
            Timber.d("method " + (tac - tic))
        } catch (e: Exception) {
            e.printStackTrace()
            val mensagemErro = e.message
            if (mensagemErro != null && mensagemErro.contains("Bearer")) {
                AndroidUtil.savePreference(context.applicationContext, "token", null)
            }
        }
    }

    /**
     * Reads only the image bounds first, then decodes again with the sample size worked out from
     * them, so the full-size bitmap is never held in memory.
     */
    fun decodeSampledBitmapFromResource(
        file: String,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap {
        return BitmapFactory.Options().run {
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(file, this)
            // Calculate inSampleSize
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)
            // Decode bitmap with inSampleSize set
            inJustDecodeBounds = false
            BitmapFactory.decodeFile(file, this)
        }
    }

    /**
     * Example: a 3000x4000 photo with a 400x400 request gives halves 1500 and 2000. The factor
     * goes 1 to 2 (750 and 1000 still fit) and then 2 to 4 (375 and 500), and it stops there
     * because 375 is below 400, so the result is 4.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.outHeight to options.outWidth
        var inSampleSize = 1

        // An image already within the requested size in both directions keeps a factor of 1.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Reads the whole file into memory in 4096-byte chunks; a read error is thrown to the caller.
     */
    @Throws(IOException::class)
    fun read(file: File): ByteArray? {
        var output: ByteArrayOutputStream? = null
        var input: InputStream? = null
        return try {
            val buffer = ByteArray(4096)
            output = ByteArrayOutputStream()
            input = FileInputStream(file)
            var read: Int
            while (input.read(buffer).also { read = it } != -1) output.write(buffer, 0, read)
            output.toByteArray()
        } finally {
            // Both streams are closed even if reading fails, and errors raised while closing are
            // ignored.
            if (output != null) try {
                output.close()
            } catch (logOrIgnore: IOException) {
            }
            if (input != null) try {
                input.close()
            } catch (e: IOException) {
            }
        }
    }
}
