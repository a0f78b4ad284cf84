/*
 * Returns agent teams as one PaginableList observable; getAgentTeams takes no paging arguments.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.agent.AgentTeam;

import io.reactivex.Observable;

public interface AgentTeamRepository {
    Observable<PaginableList<AgentTeam>> getAgentTeams();
}
