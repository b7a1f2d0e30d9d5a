package unnamed

/** The size of [items] when known, else [default], to size a list made from them. */
object CollectionSizes {
    fun capacityFor(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
