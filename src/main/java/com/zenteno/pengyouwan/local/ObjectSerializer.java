/*
 * Converts objects to the text kept in the data column, and back.
 */
package com.zenteno.pengyouwan.local;

public interface ObjectSerializer {


    <T> String serialize(T object);

    <T> T deserialize(Class<T> clazz, String xml);

}
