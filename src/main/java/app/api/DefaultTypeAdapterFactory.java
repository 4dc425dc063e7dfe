package app.api;

import com.google.gson.TypeAdapterFactory;

public abstract class DefaultTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Creates the default type adapter factory.
     */
    public static TypeAdapterFactory createDefault() {
        // Each call returns a new ModelTypeAdapterFactory.
        return new ModelTypeAdapterFactory();
    }

}
