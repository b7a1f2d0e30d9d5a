package unnamed

/** What stage 2 does with each element it takes. */
interface wb {
    suspend fun a(target: is1)
}
