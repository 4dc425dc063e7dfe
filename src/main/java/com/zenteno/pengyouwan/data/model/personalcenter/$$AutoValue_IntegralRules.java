/*
 * Immutable value holding a title, an image URL and a content string, all required. Construction
 * stops with a NullPointerException that names the first null argument. The three fields then
 * drive equals, hashCode and toString in the same order: title, img_url, content.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

abstract class $$AutoValue_IntegralRules extends IntegralRules {

    private final String title;
    private final String img_url;
    private final String content;

    $$AutoValue_IntegralRules(
            String title,
            String img_url,
            String content) {
        // Because every field is checked here, the later methods dereference them freely.
        if(title == null) {
            throw new NullPointerException("Null title");
        } else {
            this.title = title;
            if(img_url == null) {
                throw new NullPointerException("Null img_url");
            } else {
                this.img_url = img_url;
                if(content == null) {
                    throw new NullPointerException("Null content");
                } else {
                    this.content = content;
                }
            }
        }
    }


    @Override
    public String title() {
        return this.title;
    }

    @Override
    public String img_url() {
        return this.img_url;
    }

    @Override
    public String content() {
        return this.content;
    }

    @Override
    public String toString() {
        return "IntegralRules{title=" + this.title + ", img_url=" + this.img_url + ", content=" + this.content + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else {
            boolean equal;
            // Any IntegralRules instance is accepted, so equality depends only on the three
            // accessor values and not on the concrete class.
            if(o instanceof IntegralRules) {
                IntegralRules that = (IntegralRules)o;
                if(this.title.equals(that.title()) && this.img_url.equals(that.img_url()) && this.content.equals(that.content())) {
                    equal = true;
                } else {
                    equal = false;
                }

                if(equal) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each field is mixed in as h = (h * 1000003) ^ field.hashCode(). Because order matters,
        // swapping title and content generally changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.img_url.hashCode();
        h *= 1000003;
        h ^= this.content.hashCode();
        return h;
    }
}
