package unnamed

/** Takes stage 11's input and work. */
interface rw0 {
    suspend fun a(input: Any?, work: n)
}
