package app.flurry;

/**
 * Marker type passed to the {@link ExceptionForwarder} constructor.
 */
class DummyTag {
}
