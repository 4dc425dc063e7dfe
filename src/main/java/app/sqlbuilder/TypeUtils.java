/*
 * Converts a primitive class to its wrapper class, for example int.class to Integer.class, and
 * returns any other class unchanged, so callers only need to compare against wrapper classes.
 */
package app.sqlbuilder;

public class TypeUtils {

    public static Class toWrapper(Class type) {

        if (type == int.class) {
            type = Integer.class;
        } else if (type == long.class) {
            type = Long.class;
        } else if (type == short.class) {
            type = Short.class;
        } else if (type == char.class) {
            type = Character.class;
        } else if (type == double.class) {
            type = Double.class;
        } else if (type == float.class) {
            type = Float.class;
        } else if (type == boolean.class) {
            type = Boolean.class;
        } else if (type == byte.class) {
            type = Byte.class;
        }

        return type;
    }


}
