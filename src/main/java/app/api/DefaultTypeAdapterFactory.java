package app.api;

import com.google.gson.w_2;

public abstract class DefaultTypeAdapterFactory implements w_2 {

    /**
     * Creates the default type adapter factory.
     */
    public static w_2 createDefault() {
        // Each call returns a new ModelTypeAdapterFactory.
        return new ModelTypeAdapterFactory();
    }

}
