/*
 * Rx action that casts each emitted item to a Context and asks its converter to show the
 * version-error dialog for that context.
 */
package app.api;

import android.content.Context;

final class VersionErrorDialogCallback implements rx.functions.Action1 {
    private final GsonResponseBodyConverter owner;

    private VersionErrorDialogCallback(GsonResponseBodyConverter owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(GsonResponseBodyConverter owner) {
        return new VersionErrorDialogCallback(owner);
    }

    @Override
    public void call(Object x0) {
        owner.showVersionDialog((Context) x0);
    }
}
