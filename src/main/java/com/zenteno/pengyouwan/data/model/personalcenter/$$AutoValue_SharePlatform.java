/*
 * Immutable pairing of an int platform_icon with a required platform_name. equals, hashCode and
 * toString all use both fields.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

abstract class $$AutoValue_SharePlatform extends SharePlatform {

    private final int platform_icon;
    private final String platform_name;

    $$AutoValue_SharePlatform(
        int platform_icon,
        String platform_name) {
        // platform_icon is an int and is stored unchecked. Only platform_name can be null, and
        // that case throws before the object exists.
        this.platform_icon = platform_icon;
        if(platform_name == null) {
            throw new NullPointerException("Null platform_name");
        } else {
            this.platform_name = platform_name;
        }
    }


    @Override
    public int platform_icon() {
        return this.platform_icon;
    }

    @Override
    public String platform_name() {
        return this.platform_name;
    }

    @Override
    public String toString() {
        return "SharePlatform{platform_icon=" + this.platform_icon + ", platform_name=" + this.platform_name + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else {
            if(o instanceof SharePlatform) {
                SharePlatform that = (SharePlatform)o;
                if(this.platform_icon == that.platform_icon() && this.platform_name.equals(that.platform_name())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The icon int is xored in directly. With platform_icon = 0 the first step leaves h at
        // 1000003 before the name is mixed in.
        h ^= this.platform_icon;
        h *= 1000003;
        h ^= this.platform_name.hashCode();
        return h;
    }
}
