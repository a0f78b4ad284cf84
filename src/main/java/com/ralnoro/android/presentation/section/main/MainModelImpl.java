/*
 * Immutable value holding one full snapshot of the main screen state: the current person, which
 * drawer sections show, search and keyboard state, logout and sync progress, and which toolbar and
 * drawer toggle looks apply. MainActivity.render reads every accessor and turns each flag into a
 * view change. equals, hashCode and toString cover all thirteen fields, so two snapshots with the
 * same values compare equal wherever MainModel values are compared.
 */
package com.ralnoro.android.presentation.section.main;

import com.ralnoro.android.domain.entity.person.Person;

final class MainModelImpl extends MainModel {

    /**
     * May be null; equals and hashCode handle null, and MainActivity leaves the drawer header
     * unchanged when it is null.
     */
    private final Person user;
    private final boolean ticketsSectionVisible;
    private final boolean chatSectionVisible;
    private final boolean crmSectionVisible;
    private final boolean keyboardVisible;
    private final boolean clearSearchVisible;
    private final boolean logoutInProgress;
    private final boolean syncInProgress;
    /**
     * The default-state flags pick the normal look: a primary-colored toolbar with a white title,
     * a white toggle and the hamburger icon; false gives a white toolbar, black title, black
     * toggle and the arrow.
     */
    private final boolean toolbarInDefaultState;
    private final boolean toolbarTitleVisible;
    private final boolean searchInputVisible;
    private final boolean drawerToggleColorInDefaultState;
    private final boolean drawerToggleProgressInDefaultState;

    /**
     * All values are positional; twelve booleans of the same type are told apart only by their
     * order, so callers must follow this order exactly.
     */
    MainModelImpl(Person user,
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
        this.user = user;
        this.ticketsSectionVisible = ticketsSectionVisible;
        this.chatSectionVisible = chatSectionVisible;
        this.crmSectionVisible = crmSectionVisible;
        this.keyboardVisible = keyboardVisible;
        this.clearSearchVisible = clearSearchVisible;
        this.logoutInProgress = logoutInProgress;
        this.syncInProgress = syncInProgress;
        this.toolbarInDefaultState = toolbarInDefaultState;
        this.toolbarTitleVisible = toolbarTitleVisible;
        this.searchInputVisible = searchInputVisible;
        this.drawerToggleColorInDefaultState = drawerToggleColorInDefaultState;
        this.drawerToggleProgressInDefaultState = drawerToggleProgressInDefaultState;
    }

    @Override
    public Person person() {
        return user;
    }

    @Override
    public boolean isTicketsSectionVisible() {
        return ticketsSectionVisible;
    }

    @Override
    public boolean isChatSectionVisible() {
        return chatSectionVisible;
    }

    @Override
    public boolean isCRMSectionVisible() {
        return crmSectionVisible;
    }

    @Override
    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    @Override
    public boolean isClearSearchVisible() {
        return clearSearchVisible;
    }

    @Override
    public boolean logoutInProgress() {
        return logoutInProgress;
    }

    @Override
    public boolean syncInProgress() {
        return syncInProgress;
    }

    @Override
    public boolean isToolbarInDefaultState() {
        return toolbarInDefaultState;
    }

    @Override
    public boolean isToolbarTitleVisible() {
        return toolbarTitleVisible;
    }

    @Override
    public boolean isSearchInputVisible() {
        return searchInputVisible;
    }

    @Override
    public boolean isDrawerToggleColorInDefaultState() {
        return drawerToggleColorInDefaultState;
    }

    @Override
    public boolean isDrawerToggleProgressInDefaultState() {
        return drawerToggleProgressInDefaultState;
    }

    @Override
    public String toString() {
        // Labels follow the accessor names, for example isCRMSectionVisible=true; the person
        // prints through its own toString.
        return "MainModel{" +
                "person=" + user + ", " +
                "isTicketsSectionVisible=" + ticketsSectionVisible + ", " +
                "isChatSectionVisible=" + chatSectionVisible + ", " +
                "isCRMSectionVisible=" + crmSectionVisible + ", " +
                "isKeyboardVisible=" + keyboardVisible + ", " +
                "isClearSearchVisible=" + clearSearchVisible + ", " +
                "logoutInProgress=" + logoutInProgress + ", " +
                "syncInProgress=" + syncInProgress + ", " +
                "isToolbarInDefaultState=" + toolbarInDefaultState + ", " +
                "isToolbarTitleVisible=" + toolbarTitleVisible + ", " +
                "isSearchInputVisible=" + searchInputVisible + ", " +
                "isDrawerToggleColorInDefaultState=" + drawerToggleColorInDefaultState + ", " +
                "isDrawerToggleProgressInDefaultState=" + drawerToggleProgressInDefaultState +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MainModel) {
            MainModel that = (MainModel) o;
            return ((this.user == null) ? (that.person() == null) : this.user.equals(that.person()))
                    && this.ticketsSectionVisible == that.isTicketsSectionVisible()
                    && this.chatSectionVisible == that.isChatSectionVisible()
                    && this.crmSectionVisible == that.isCRMSectionVisible()
                    && this.keyboardVisible == that.isKeyboardVisible()
                    && this.clearSearchVisible == that.isClearSearchVisible()
                    && this.logoutInProgress == that.logoutInProgress()
                    && this.syncInProgress == that.syncInProgress()
                    && this.toolbarInDefaultState == that.isToolbarInDefaultState()
                    && this.toolbarTitleVisible == that.isToolbarTitleVisible()
                    && this.searchInputVisible == that.isSearchInputVisible()
                    && this.drawerToggleColorInDefaultState == that.isDrawerToggleColorInDefaultState()
                    && this.drawerToggleProgressInDefaultState == that.isDrawerToggleProgressInDefaultState();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
        // that field's hash; int overflow just wraps. Booleans hash to 1231 for true and 1237 for
        // false, as Boolean.hashCode does, and a null person hashes to 0. With a null person the
        // first steps give 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003. A field added to
        // equals must be added here the same way.
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= ticketsSectionVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= chatSectionVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= crmSectionVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= keyboardVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= clearSearchVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= logoutInProgress ? 1231 : 1237;
        h *= 1000003;
        h ^= syncInProgress ? 1231 : 1237;
        h *= 1000003;
        h ^= toolbarInDefaultState ? 1231 : 1237;
        h *= 1000003;
        h ^= toolbarTitleVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= searchInputVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= drawerToggleColorInDefaultState ? 1231 : 1237;
        h *= 1000003;
        h ^= drawerToggleProgressInDefaultState ? 1231 : 1237;
        return h;
    }
}
