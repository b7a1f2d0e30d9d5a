package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException

/**
 * The user's resources, kept in the app's files under resources/<kind>: sounds (audio files),
 * avatars (square images) and images (other images).
 */
class ResourceRepository(context: Context) {
    /**
     * The kind folders are created on first import, not here.
     */
    private val root = File(context.filesDir, "resources")

    /** Each kind's files, by name. */
    fun list(): Map<String, List<File>> =
        KINDS.associateWith { kind -> File(root, kind).listFiles()?.sortedBy { it.name } ?: emptyList() }

    fun delete(file: File) {
        // Returns without error whether or not the file was removed.
        file.delete()
    }

    /** Copies the file at uri into its kind's folder, giving the share copied so far to progress. */
    fun import(context: Context, uri: Uri, progress: (Float) -> Unit) {
        val resolver = context.contentResolver
        // An unknown type becomes empty, which matches no kind and fails below.
        val type = resolver.getType(uri) ?: ""
        // Used when the provider gives no display name.
        var name = uri.lastPathSegment ?: "resource"
        // -1 means the size is unknown, and progress is then never reported.
        var size = -1L
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { name = cursor.getString(it) }
                cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }?.let { size = cursor.getLong(it) }
            }
        }
        val kind = when {
            type.startsWith("audio/") -> "sounds"
            // Square images go to avatars; an image that cannot be decoded counts as not square.
            type.startsWith("image/") -> if (isSquare(context, uri)) "avatars" else "images"
            else -> throw IOException("Unsupported file type: $type")
        }
        // File(name).name keeps only the last path part, so the copy stays in the kind's folder. A
        // file of the same name is overwritten.
        val target = File(File(root, kind).apply { mkdirs() }, File(name).name)
        val input = resolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        input.use {
            target.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var copied = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    copied += read
                    // Capped at 1 in case the reported size is smaller than the bytes actually
                    // read.
                    if (size > 0) progress((copied.toFloat() / size).coerceAtMost(1f))
                }
            }
        }
    }

    private fun isSquare(context: Context, uri: Uri): Boolean {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        // outWidth is -1 when decoding fails, so the > 0 check rejects it.
        return options.outWidth > 0 && options.outWidth == options.outHeight
    }

    companion object {
        /**
         * This order sets the order of the sections on screen.
         */
        val KINDS = listOf("sounds", "images", "avatars")
    }
}
