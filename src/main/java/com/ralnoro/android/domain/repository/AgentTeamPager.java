/*
 * Refreshable holder of agent teams. A page is set as a PaginableList and queried through a
 * DataStore.Filter, and its Pagination can be read back.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.callback.Refreshable;
import com.ralnoro.android.domain.store.DataStore;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.agent.AgentTeam;

import java.util.List;

public interface AgentTeamPager extends Refreshable {
    List<AgentTeam> filterAgentTeams(DataStore.Filter<AgentTeam> filter);
    void setAgentTeamPage(PaginableList<AgentTeam> agentTeams);
    Pagination getPagination();
}
