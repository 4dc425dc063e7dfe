package com.zenteno.pengyouwan.data.model.order;

import app.dbmeta.Constraint;

/**
 * Base of the order responses that are kept in the local cache store. token is the key of the
 * stored row (the store takes the first @Constraint field as its key column); it is set by the
 * caller before saving, the server does not send it.
 */
public abstract class AbsUserBinder {

    @Constraint(enabled = false)
    protected String token;

    public AbsUserBinder() {
    }

    public void setToken(String token) {
        this.token = token;
    }
}
