package com.zenteno.pengyouwan.ui.mainpage.fragment.mine;

/**
 * Calls refreshMenuBadges on the fragment when posted. It carries no data of its own.
 */
final class PersonalCenterRefreshRunnable implements Runnable {
    private final PersonalCenterFragment fragment;

    private PersonalCenterRefreshRunnable(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshMenuBadges();
    }

    public static Runnable create(PersonalCenterFragment fragment) {
        return new PersonalCenterRefreshRunnable(fragment);
    }
}
