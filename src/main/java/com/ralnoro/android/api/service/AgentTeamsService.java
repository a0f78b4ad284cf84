/*
 * Retrofit interface that fetches the agent teams list in one GET with no paging parameters,
 * wrapped in the shared Response envelope as an RxJava Observable.
 */
package com.ralnoro.android.api.service;

import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.domain.entity.agent.AgentTeam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface AgentTeamsService {

  @GET("/api/v2/agent_teams")
  Observable<Response<List<AgentTeam>>> getAgentTeams();
}
