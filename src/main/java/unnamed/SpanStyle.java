package unnamed;

/** A character style pushed onto an AnnotatedStringBuilder. */
public final class SpanStyle {
}
