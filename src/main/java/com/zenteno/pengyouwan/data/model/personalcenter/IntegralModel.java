package com.zenteno.pengyouwan.data.model.personalcenter;

/**
 * One row of the integral ranking: {"ranking", "nickname", "integral"}. The signed-in user's own
 * place comes in the same shape, without a nickname.
 */
public class IntegralModel {

    private int ranking;
    private String nickname;
    private int integral;

    public int getRanking() {
        return ranking;
    }

    public String getNickname() {
        return nickname;
    }

    public int getIntegral() {
        return integral;
    }
}
