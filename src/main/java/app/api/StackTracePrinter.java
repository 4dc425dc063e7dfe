package app.api;

/**
 * Shared instance that prints a Throwable's stack trace; the argument must be a Throwable.
 */
final class StackTracePrinter implements jk.c_2 {
    private static final jk.c_2 INSTANCE = new StackTracePrinter();

    private StackTracePrinter() {
    }

    public static jk.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object x0) {
        ((Throwable) x0).printStackTrace();
    }
}
