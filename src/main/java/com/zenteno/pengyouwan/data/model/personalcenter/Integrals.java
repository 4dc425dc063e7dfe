package com.zenteno.pengyouwan.data.model.personalcenter;

import java.util.List;

/**
 * Response of integral/rank: {"objects": [ranking rows], "user": {"integral", "ranking"}}.
 */
public class Integrals {

    private List<IntegralModel> objects;
    private IntegralModel user;

    public List<IntegralModel> getObjects() {
        return objects;
    }

    public IntegralModel getUser() {
        return user;
    }
}
