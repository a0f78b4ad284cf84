/*
 * Abstract view state for the main screen: create passes the user and twelve flags to
 * MainModelImpl, in the order of its parameters, and the abstract getters read them back for
 * rendering.
 */
package com.ralnoro.android.presentation.section.main;

import com.ralnoro.android.domain.entity.person.Person;

/**
 * What MainActivity.render shows: the drawer header's user, which drawer sections show, and the
 * toolbar's search and logout states. MainPresenter.updateView builds it.
 */
public abstract class MainModel {

    /**
     * Package-private, so only code in this package can build a model. The flags are positional
     * booleans, so swapping two of them still compiles but renders the wrong state.
     */
    static MainModel create(Person user,
                            boolean ticketsSectionVisible,
                            boolean chatSectionVisible,
                            boolean crmSectionVisible,
                            boolean keyboardVisible,
                            boolean clearSearchVisible,
                            boolean logoutInProgress,
                            boolean syncInProgress,
                            boolean toolbarInDefaultState,
                            boolean toolbarTitleVisible,
                            boolean searchInputVisible,
                            boolean drawerToggleColorInDefaultState,
                            boolean drawerToggleProgressInDefaultState) {
        return new MainModelImpl(user, ticketsSectionVisible, chatSectionVisible, crmSectionVisible,
                keyboardVisible, clearSearchVisible, logoutInProgress, syncInProgress,
                toolbarInDefaultState, toolbarTitleVisible, searchInputVisible,
                drawerToggleColorInDefaultState, drawerToggleProgressInDefaultState);
    }

    public abstract Person person();

    public abstract boolean isTicketsSectionVisible();

    public abstract boolean isChatSectionVisible();

    public abstract boolean isCRMSectionVisible();

    public abstract boolean isKeyboardVisible();

    public abstract boolean isClearSearchVisible();

    /**
     * These two flags lack the "is" prefix that the others have, so callers must use these exact
     * names.
     */
    public abstract boolean logoutInProgress();

    public abstract boolean syncInProgress();

    public abstract boolean isToolbarInDefaultState();

    public abstract boolean isToolbarTitleVisible();

    public abstract boolean isSearchInputVisible();

    /**
     * The drawer toggle has two separate flags, so its colour and its progress indicator can leave
     * their default state independently.
     */
    public abstract boolean isDrawerToggleColorInDefaultState();

    public abstract boolean isDrawerToggleProgressInDefaultState();
}
