/*
 * Shared Rx error action that prints the stack trace of whatever it receives; the argument must be
 * a Throwable, or the cast fails.
 */
package app.api;

final class StackTracePrinter implements rx.functions.Action1 {
    private static final rx.functions.Action1 INSTANCE = new StackTracePrinter();

    private StackTracePrinter() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object x0) {
        ((Throwable) x0).printStackTrace();
    }
}
