package unnamed

import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.security.MessageDigest

/**
 * Hashes [file] (for a folder, its files in path order) as lowercase hex SHA-256, the form the
 * server gives release and loader hashes in.
 */
class FileHashTask(private val file: File, private val unused: Any?, private val index: Int) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // Sorting by path keeps a folder's hash the same whatever order the file system lists
        // files in; a single file yields just itself.
        file.walkTopDown().filter { it.isFile }.sortedBy { it.path }.forEach { part ->
            part.inputStream().use { input ->
                val buffer = ByteArray(65536)
                // Reads in 64 KiB chunks, so large files are never held in memory whole.
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
        }
        // Each byte becomes two hex digits, so 0x0a gives "0a" and the result is always 64
        // characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
