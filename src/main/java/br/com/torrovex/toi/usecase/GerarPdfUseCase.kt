package br.com.torrovex.toi.usecase

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.content.ContentValues

import androidx.annotation.RequiresApi

import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.CklDAO

import com.itextpdf.text.BaseColor
import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Image
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Rectangle
import com.itextpdf.text.Utilities
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.draw.LineSeparator

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okio.buffer
import okio.sink
import okio.source

/**
 * Builds a narrow PDF report from an order and its checklist answers, writes it to the app's
 * external Downloads folder, copies it into the shared Downloads collection and registers the
 * app-private file with DownloadManager.
 */
class GerarPdfUseCase (
    private val repository: MaxlineDatabase
) {
    /**
     * Returns a user-facing message. "ERRO INTERNO" is returned when the file is missing after
     * writing. The fields come from the order and, where the order has none, from the answers of
     * its checklist with the field's label.
     */
    suspend operator fun invoke(context: Context, atividade: AtividadeDAO, respostas: List<CklDAO>): String {
        // Every field not read from atividade goes through this lookup by checklist label, so a
        // label must match the checklist text exactly, accents included.
        val r = { label: String -> respostaDe(respostas, label) }

        val path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
        val data = SimpleDateFormat("yyyyMMdd").format(Date())

        // The name is "PDF_TOI ", an eight-digit day stamp and a random UUID joined with no
        // separator, so two reports made on the same day never share a name; nomePdf has no
        // extension and is later reused as the shared copy's display name.
        val nomePdf = "PDF_TOI $data${UUID.randomUUID()}"
        val file = File(path, "$nomePdf.pdf")
        // This stream must stay open until document.close() has flushed the last page into it.
        val fileOutPutStream = FileOutputStream(file)

        // page width of 96 mm, in points
        val mm = Utilities.millimetersToInches(96.toFloat()) * 72

        // 96 mm is 96 / 25.4 × 72 ≈ 272 points wide; with the 820-point height this gives a tall
        // receipt-like strip.
        val rectangle = Rectangle(mm, 820F)

        // Margins are 10 points left, right and top and none at the bottom.
        val document = Document(rectangle, 10f, 10f, 10f, 0f)
        // The writer has to be attached before open(); from then on each document.add streams
        // content into the file.
        PdfWriter.getInstance(document, fileOutPutStream)
        document.open()




        val table = PdfPTable(2)
        table.widthPercentage = 100f
        // The widths are relative: of the ≈252 usable points (272 minus two 10-point margins), the
        // logo column gets a quarter (≈63) and the title column three quarters (≈189).
        table.setWidths(intArrayOf(1, 3))
        table.addCell(createImageHeaderCell("copasa.png",context))
        table.addCell(createTextHeaderCell("Termo de ocorrêcia de Infração \n Regularizado pela Copasa"))
        document.add(table)

        document.add(dadosOS("Numero da OS: ",atividade.ba ?: ""))
        document.add(dadosOS("Data da Vistoria: ",atividade.dtExecucao ?: ""))
        document.add(dadosOS("Gerencia Regional: ",r("Gerência Regional")))
        document.add(dadosOS("Localidade:  ",r("Localidade")))

        val table2 = PdfPTable(5)
        table2.widthPercentage = 100f
        // With colspan 5 this header fills the whole first row; the next five cells form the label
        // row and the loop below fills the value row, because PdfPTable places cells left to right
        // in the order they are added.
        table2.addCell(headerCelulaTabelaUnidadeCategoria(5,"Número de Unidades por Categoria"))
        table2.addCell(dadosCelulaTabelaUnidadeCategoria("Comercial"))
        table2.addCell(dadosCelulaTabelaUnidadeCategoria("Industrial"))
        table2.addCell(dadosCelulaTabelaUnidadeCategoria("Pública"))
        table2.addCell(dadosCelulaTabelaUnidadeCategoria("Residencial"))
        table2.addCell(dadosCelulaTabelaUnidadeCategoria("Social"))
        // The loop order must match the label cells above so each value lands under its own
        // category.
        for (categoria in listOf("Comercial", "Industrial", "Pública", "Residencial", "Social"))
            table2.addCell(dadosCelulaTabelaUnidadeCategoria(r(categoria).ifEmpty { " " }))

        document.add(space())
        document.add(table2)
        document.add(space())

        document.add(dadosOS("Endereço da unidade usuária: ",atividade.endereco ?: ""))
        document.add(dadosOS("Data da Vistoria: ",atividade.dtExecucao ?: ""))
        document.add(dadosOS("Gerencia Regional: ",r("Gerência Regional")))
        document.add(dadosOS("Localidade:  ",r("Localidade")))

        // Each call adds a spacer, a faint rule, the bold label and then the answer on its own
        // line.
        campoResposta(document, "Nome Testemunha 1:", r("Nome Testemunha 1"))
        campoResposta(document, "Nome Testemunha 2:", r("Nome Testemunha 2"))
        campoResposta(document, "Nome Testemunha 3:", r("Nome Testemunha 3"))

        campoResposta(document,"Recusou o recebimento em mãos:", r("Recusou o recebimento em mãos"))

        // Closing the document before the stream ensures the file is complete before exists() and
        // length() read it.
        document.close()
        fileOutPutStream.close()

        if(!file.exists()){
            return "ERRO INTERNO"
        }

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // The shared copy is made before registration; its display name is nomePdf without ".pdf",
        // and the MIME type is passed separately.
        download(file,nomePdf, "application/pdf", context)
        // Arguments in order: title and description (both the file name), scannable by the media
        // scanner, MIME type, path of the app-private file, its size, and showNotification true,
        // which is the notification the returned message points to.
        downloadManager.addCompletedDownload(
            file.name,
            file.name,
            true,
            "application/pdf",
            file.absolutePath,
            file.length(),
            true
        )

        return "Abra o PDF em suas notificações"

    }

    /**
     * API 29 (Q) and later go through MediaStore; older versions write straight into the public
     * Downloads directory.
     */
    suspend fun download(url: File, filename: String, mimeType: String, context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadQ(url, filename, mimeType, context)
        } else {
            downloadLegacy(url, filename, mimeType, context)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun downloadQ(url: File, filename: String, mimeType: String, context: Context) = withContext(Dispatchers.IO) {
        val uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        // entry stays pending until the file content has been written
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, filename)
            put(MediaStore.Downloads.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val resolver = context.contentResolver
        // A null insert ends in a RuntimeException that propagates out of invoke.
        val insertUri = resolver.insert(uri, values) ?: throw RuntimeException("MediaStore failed for some reason")
        // If openOutputStream returns null the copy is skipped, and the entry is still marked
        // complete below.
        resolver.openOutputStream(insertUri)?.use { os ->
            val bufferedSink = os.sink().buffer()
            url.source().use { bufferedSink.writeAll(it) }
            // Closing the buffered sink flushes its remaining bytes into os before use closes os.
            bufferedSink.close()
        }
        // Clearing first means the update changes only IS_PENDING; setting it to 0 makes the entry
        // visible to other apps.
        values.clear()
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(insertUri, values, null, null)
    }

    /**
     * The deprecated public-directory API is only reached below Q; the scan adds the new file to
     * the media database so other apps can see it, with no completion callback.
     */
    @Suppress("DEPRECATION")
    private suspend fun downloadLegacy(url: File, filename: String, mimeType: String, context: Context) = withContext(Dispatchers.IO) {
        val downloadFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), filename)
        downloadFile.sink().buffer().use { out ->
            url.source().use { out.writeAll(it) }
        }
        MediaScannerConnection.scanFile(context, arrayOf(downloadFile.absolutePath), arrayOf(mimeType), null)
    }

    fun createImageHeaderCell(path: String, context: Context): PdfPCell {
        val cell = PdfPCell()

        // The cell always shows R.drawable.copasa; the bitmap is re-encoded as PNG bytes because
        // Image.getInstance reads encoded image data, and PNG's lossless format makes the quality
        // value 100 have no effect.
        val image = BitmapFactory.decodeResource(context.resources, R.drawable.copasa)
        val stream = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.PNG, 100, stream)

        val img: Image? = Image.getInstance(stream.toByteArray())

        cell.border = Rectangle.NO_BORDER

        cell.addElement(img)

        return cell
    }

    /**
     * The title is bold 11-point black Helvetica, centered, with 8 points of top padding and no
     * border.
     */
    fun createTextHeaderCell(text: String?): PdfPCell {
        val cell = PdfPCell()

        val font = Font(Font.FontFamily.HELVETICA, 11f, Font.BOLD, BaseColor.BLACK)

        val chunk = Chunk(text, font)
        val paragraph = Paragraph(chunk)
        paragraph.alignment = Paragraph.ALIGN_CENTER

        cell.addElement(paragraph)
        cell.paddingTop = 8f
        cell.verticalAlignment = Element.ALIGN_MIDDLE
        cell.border = Rectangle.NO_BORDER

        return cell
    }

    /**
     * Label and value share one line, label bold dark gray and value plain gray; nothing is
     * inserted between them, so callers end each label with a space, as in "Numero da OS: ".
     */
    fun dadosOS(campo: String, valor: String): Paragraph{

        val campofont = Font(Font.FontFamily.HELVETICA, 11f, Font.BOLD, BaseColor.DARK_GRAY)
        val valorFont = Font(Font.FontFamily.HELVETICA, 11f, Font.NORMAL, BaseColor.GRAY)

        val chunkOne = Chunk(campo,campofont)
        val chunkTwo = Chunk(valor,valorFont)

        val paragraph = Paragraph()
        paragraph.add(chunkOne)
        paragraph.add(chunkTwo)

        return paragraph

    }

    /**
     * Centered text on a light gray background; colspan sets how many table columns the cell
     * covers.
     */
    fun headerCelulaTabelaUnidadeCategoria(colspan: Int, texto: String): PdfPCell{
        val cell = PdfPCell()

        val chunk = Chunk(texto)
        val paragraph = Paragraph(chunk)
        paragraph.alignment = Paragraph.ALIGN_CENTER

        cell.addElement(paragraph)
        cell.paddingBottom = 12f
        cell.verticalAlignment = Element.ALIGN_MIDDLE
        cell.backgroundColor = BaseColor.LIGHT_GRAY
        cell.colspan = colspan

        return cell
    }

    /**
     * Keeps the default cell border, unlike the header cells, so the category grid shows lines.
     */
    fun dadosCelulaTabelaUnidadeCategoria(texto: String): PdfPCell{
        val cell = PdfPCell()

        val chunk = Chunk(texto)
        val paragraph = Paragraph(chunk)
        paragraph.alignment = Paragraph.ALIGN_CENTER

        cell.addElement(paragraph)
        cell.paddingBottom = 6f
        cell.verticalAlignment = Element.ALIGN_MIDDLE

        return cell
    }

    /**
     * A paragraph holding one space acts as a blank line; each call returns a new instance.
     */
    fun space(): Paragraph{
        val paragraph = Paragraph(" ")

        return paragraph
    }

    fun campoResposta(document: Document,campo: String, nome:String){

        document.add(space())
        val line = LineSeparator()
        // Black with alpha 68 out of 255 draws a faint gray rule.
        line.lineColor = BaseColor(0, 0, 0, 68)
        document.add(line)

        val campofont = Font(Font.FontFamily.HELVETICA, 11f, Font.BOLD, BaseColor.DARK_GRAY)
        val valorFont = Font(Font.FontFamily.HELVETICA, 11f, Font.NORMAL, BaseColor.GRAY)

        val chunkOne = Chunk(campo,campofont)
        val chunkTwo = Chunk(nome,valorFont)

        document.add(Paragraph(chunkOne))
        val paragrafoNome = Paragraph(chunkTwo)
        paragrafoNome.setPaddingTop(3f)
        document.add(paragrafoNome)

    }

    /**
     * Loads the named asset as a bitmap, re-encodes it as PNG and forces it to 80 × 12 mm (≈227 ×
     * 34 points) regardless of its aspect ratio; a missing asset makes assets.open throw.
     */
    fun assinaturaTestemunha(document: Document,campo: String, assinatura: String, context: Context){

        document.add(space())
        val line = LineSeparator()
        line.lineColor = BaseColor(0, 0, 0, 68)
        document.add(line)

        val campofont = Font(Font.FontFamily.HELVETICA, 11f, Font.BOLD, BaseColor.DARK_GRAY)

        val chunkOne = Chunk(campo,campofont)

        document.add(Paragraph(chunkOne))

        val image = context.assets.open(assinatura).use { BitmapFactory.decodeStream(it) }
        val stream = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.PNG, 100, stream)

        val img: Image = Image.getInstance(stream.toByteArray())
        img.scaleAbsolute(Utilities.millimetersToPoints(80f),Utilities.millimetersToPoints(12f))

        document.add(img)

    }
}
