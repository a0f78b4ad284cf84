/*
 * Keeps paged agent teams in memory for the AgentTeamPager interface by forwarding each call to
 * one PaginatedListStore. Pages go in through setAgentTeamPage, while filterAgentTeams and
 * getPagination read back what has been added so far.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.repository.AgentTeamPager;
import com.ralnoro.android.domain.store.DataStore;
import com.ralnoro.android.domain.store.PaginableStore;
import com.ralnoro.android.data.repository.list.PaginatedListStore;

import java.util.List;

public class AgentTeamRepository implements AgentTeamPager {

    /**
     * Created with the repository and never replaced, so all four methods act on the same pages.
     */
    private final PaginableStore<AgentTeam> store = new PaginatedListStore<>();

    @Override
    public void refresh() {
        store.refresh();
    }

    @Override
    public List<AgentTeam> filterAgentTeams(final DataStore.Filter<AgentTeam> filter) {
        return store.findAll(filter);
    }

    @Override
    public Pagination getPagination() {
        return store.getPagination();
    }

    @Override
    public void setAgentTeamPage(final PaginableList<AgentTeam> list) {
        store.addPage(list);
    }
}
