/*
 * Mutable boolean box. The constructor unboxes its argument, so passing null throws
 * NullPointerException.
 */
package app.model;

public class BooleanHolder {
    public boolean value = false;

    public BooleanHolder(Boolean value) {
        this.value = value;
    }
}
