/*
 * Loads agent teams from AgentTeamsService and maps the reply into a page through
 * DelegatingMapper, which is created with this handler.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.api.service.AgentTeamsService;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.repository.AgentTeamRepository;

import io.reactivex.Observable;

import java.util.List;

public class ResponseHandler implements AgentTeamRepository {

    private final AgentTeamsService api;

    public ResponseHandler(AgentTeamsService api) {
        this.api = api;
    }

    @Override
    public Observable<PaginableList<AgentTeam>> getAgentTeams() {
        return api.getAgentTeams()
                .map(DelegatingMapper.create(this));
    }

    /**
     * Same rule as the organization repository: with no pagination in the metadata, all items form
     * one page, e.g. 4 teams give Pagination.create(4, 1, 4, 1). Being final, it cannot be
     * overridden by a subclass.
     */
    final <T> PaginableList<T> toPaginableList(Response<List<T>> response) {
        Pagination pagination = response.getMetadata().pagination();

        List<T> data = response.getData();

        if (pagination == null) {
            pagination = Pagination.create(data.size(), 1, data.size(), 1);
        }

        return PaginableList.create(data, pagination);
    }
}
