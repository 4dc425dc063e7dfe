/*
 * Immutable value holding a header flag, an optional data item of type T and an optional header
 * string. equals and hashCode cover all three fields, so equal instances hash alike.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.support.annotation.Nullable;

/**
 * <b>描       述</b>：分区类
 */
abstract class $AutoValue_SectionEntity<T> extends SectionEntity<T> {

    private final boolean isHeader;
    private final T data;
    private final String header;

    $AutoValue_SectionEntity(boolean isHeader, @Nullable T data, @Nullable String header) {
        this.isHeader = isHeader;
        this.data = data;
        this.header = header;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    @Nullable
    @Override
    public T data() {
        return data;
    }

    @Nullable
    @Override
    public String header() {
        return header;
    }

    @Override
    public String toString() {
        return "SectionEntity{"
                + "isHeader=" + isHeader + ", "
                + "data=" + data + ", "
                + "header=" + header
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any SectionEntity through its accessors, treating two null data values,
        // or two null header values, as equal.
        if (o instanceof SectionEntity) {
            SectionEntity<?> that = (SectionEntity<?>) o;
            return (this.isHeader == that.isHeader())
                    && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
                    && ((this.header == null) ? (that.header() == null) : this.header.equals(that.header()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false. This flag is
        // mixed in before data and header using the same multiply-then-XOR steps.
        h ^= isHeader ? 1231 : 1237;
        h *= 1000003;
        h ^= (data == null) ? 0 : this.data.hashCode();
        h *= 1000003;
        h ^= (header == null) ? 0 : this.header.hashCode();
        return h;
    }

}
