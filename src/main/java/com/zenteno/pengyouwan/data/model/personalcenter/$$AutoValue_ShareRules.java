/*
 * Immutable value carrying sharing rule text, a tip and a share URL, all three required. The
 * constructor rejects nulls in that order. equals, hashCode and toString combine the three strings
 * in the same order.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

abstract class $$AutoValue_ShareRules extends ShareRules {

    private final String share_rules;
    private final String share_tip;
    private final String share_url;

    $$AutoValue_ShareRules(
            String share_rules,
            String share_tip,
            String share_url) {
        // Only the first null among share_rules, share_tip and share_url is reported, because each
        // check sits inside the previous one's else branch.
        if(share_rules == null) {
            throw new NullPointerException("Null share_rules");
        } else {
            this.share_rules = share_rules;
            if(share_tip == null) {
                throw new NullPointerException("Null share_tip");
            } else {
                this.share_tip = share_tip;
                if(share_url == null) {
                    throw new NullPointerException("Null share_url");
                } else {
                    this.share_url = share_url;
                }
            }
        }
    }


    @Override
    public String share_rules() {
        return this.share_rules;
    }

    @Override
    public String share_tip() {
        return this.share_tip;
    }

    @Override
    public String share_url() {
        return this.share_url;
    }

    @Override
    public String toString() {
        return "ShareRules{share_rules=" + this.share_rules + ", share_tip=" + this.share_tip + ", share_url=" + this.share_url + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else {
            boolean equal;
            if(o instanceof ShareRules) {
                ShareRules that = (ShareRules)o;
                // Any ShareRules instance is compared through its accessors, and the chain stops
                // at the first string that differs.
                if(this.share_rules.equals(that.share_rules()) && this.share_tip.equals(that.share_tip()) && this.share_url.equals(that.share_url())) {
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
        // Each string is mixed as h = (h * 1000003) ^ s.hashCode(), so equal objects always give
        // equal hashes, as equals requires.
        int h = 1;
        h *= 1000003;
        h ^= this.share_rules.hashCode();
        h *= 1000003;
        h ^= this.share_tip.hashCode();
        h *= 1000003;
        h ^= this.share_url.hashCode();
        return h;
    }
}
