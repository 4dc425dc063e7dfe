/*
 * Wraps a LOGIN or LOGOUT UserState; the constructor always overwrites the LOGOUT default, even
 * with null.
 */
package com.zenteno.pengyouwan.bean;

public class UserStateBean {
    public UserState userState = UserState.LOGOUT;

    public UserStateBean(UserState userState) {
        this.userState = userState;
    }

    public static enum UserState {LOGIN, LOGOUT}
}
