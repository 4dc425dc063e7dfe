/*
 * Runnable posted to an Activity's UI thread; each run calls showDialog on the converter it was
 * built with.
 */
package app.api;

final class ShowDialogRunnable implements Runnable {
    private final GsonResponseBodyConverter owner;

    private ShowDialogRunnable(GsonResponseBodyConverter owner) {
        this.owner = owner;
    }

    public static Runnable create(GsonResponseBodyConverter owner) {
        return new ShowDialogRunnable(owner);
    }

    @Override
    public void run() {
        owner.showDialog();
    }
}
