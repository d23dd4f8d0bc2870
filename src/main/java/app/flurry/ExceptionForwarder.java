/*
 * Uncaught-exception handler that passes each throwable first to the owning registry's handlers
 * and then to its default handler.
 */
package app.flurry;

final class ExceptionForwarder
    implements java.lang.Thread.UncaughtExceptionHandler
{

    final ExceptionHandlerRegistry owner;

    ExceptionForwarder(ExceptionHandlerRegistry owner, DummyTag tag)
    {
        this.owner = owner;
    }

    public final void uncaughtException(Thread thread, Throwable throwable)
    {
        ExceptionHandlerRegistry.notifyHandlers(owner, thread, throwable);
        ExceptionHandlerRegistry.notifyDefaultHandler(owner, thread, throwable);
    }
}
